/*
 * Builds the My tab: a VIP row and a grid of menu entries, both filled from local resource lists,
 * plus user details that come from MyVM. The view model reloads user info on every resume and
 * every hide or show, because MainActivity switches tabs by hiding fragments rather than replacing
 * them. A menu click opens customer service, settings, or WebViewActivity with an id, title and
 * type chosen by the item's position.
 */
package com.selsaria.tici.my;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.yanjingtp.utils.utils.StringUtilsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseFragment;
import com.selsaria.tici.customer_service.CustomerServiceActivity;
import com.selsaria.tici.data.MyItemBean;
import com.selsaria.tici.databinding.FragmentMyBinding;
import com.selsaria.tici.setting.SettingActivity;
import com.selsaria.tici.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment<MyVM, FragmentMyBinding> {

    /**
     * Public so the fragment manager can create it again when the activity is recreated.
     */
    public MyFragment() {
    }

    /**
     * Each call returns a new fragment; MainActivity calls it only when it has none stored.
     */
    public static MyFragment getInstance() {
        return new MyFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume fires when the activity comes back to the front, not on tab switches, which is
        // why onHiddenChanged also refreshes.
        viewModel.getUserInfo(getContext());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hiding and showing, so the request is also sent when the user leaves this
        // tab.
        viewModel.getUserInfo(getContext());
    }

    @Override
    public void initData() {
        binding.setViewModel(viewModel);

        initVipItem();

        initMyItem();
    }

    /**
     * Four entries in a four-column grid fill exactly one row; no click listener is set, so these
     * items are display only.
     */
    private void initVipItem() {
        List<MyItemBean> list = new ArrayList<>();
        list.add(new MyItemBean(R.mipmap.icon_myvip_01, StringUtilsKt.getString(getContext(), R.string.material)));
        list.add(new MyItemBean(R.mipmap.icon_myvip_02, StringUtilsKt.getString(getContext(), R.string.plugin)));
        list.add(new MyItemBean(R.mipmap.icon_myvip_03, StringUtilsKt.getString(getContext(), R.string.customer_service)));
        list.add(new MyItemBean(R.mipmap.icon_myvip_04, StringUtilsKt.getString(getContext(), R.string.no_count)));

        binding.rvVipMember.setLayoutManager(new GridLayoutManager(getContext(), 4));
        MyVipItemAdapter adapter = new MyVipItemAdapter(R.layout.item_my_vip);
        binding.rvVipMember.setAdapter(adapter);
        adapter.setNewInstance(list);
    }

    /**
     * Five entries in a four-column grid give a full first row and one item on the second.
     */
    private void initMyItem() {
        List<MyItemBean> list = new ArrayList<>();
        list.add(new MyItemBean(R.mipmap.icon_mylist_02, StringUtilsKt.getString(getContext(), R.string.connect_customer_service)));
        list.add(new MyItemBean(R.mipmap.icon_mylist_03, StringUtilsKt.getString(getContext(), R.string.advise)));
        list.add(new MyItemBean(R.mipmap.icon_mylist_04, StringUtilsKt.getString(getContext(), R.string.privacy_policy)));
        list.add(new MyItemBean(R.mipmap.icon_mylist_05, StringUtilsKt.getString(getContext(), R.string.service_agreement)));
        list.add(new MyItemBean(R.mipmap.icon_mylist_06, StringUtilsKt.getString(getContext(), R.string.setting)));

        binding.rvItem.setLayoutManager(new GridLayoutManager(getContext(), 4));
        MyAdapter myAdapter = new MyAdapter(R.layout.item_my);
        binding.rvItem.setAdapter(myAdapter);
        myAdapter.setNewInstance(list);

        // Positions follow the order of the list above, so reordering or inserting items must be
        // mirrored in this switch. Positions 0 and 4 open their activities directly.
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The WebViewActivity intent is built for every click but started only for
                // positions 1 to 3.
                Intent intent = new Intent(view.getContext(), WebViewActivity.class);
                switch (position) {
                    case 0:
                        startActivity(new Intent(getContext(), CustomerServiceActivity.class));
                        break;
                    case 1:
                        // The feedback entry passes a web address with type url, while the two
                        // document entries pass a fixed id and use their localized title as the
                        // type.
                        intent.putExtra("id", "http://feedback.example/form");
                        intent.putExtra("title", "意见反馈");
                        intent.putExtra("type", "url");
                        view.getContext().startActivity(intent);
                        break;
                    case 2:
                        intent.putExtra("id", "be3bab57ae6c4947a18aeac41f5a4802");
                        intent.putExtra("title", StringUtilsKt.getString(getContext(), R.string.privacy_policy));
                        intent.putExtra("type", StringUtilsKt.getString(getContext(), R.string.privacy_policy));
                        view.getContext().startActivity(intent);
                        break;
                    case 3:
                        intent.putExtra("id", "f36886ff7a914c7c96b6309d57b29b6f");
                        intent.putExtra("title", StringUtilsKt.getString(getContext(), R.string.service_agreement));
                        intent.putExtra("type", StringUtilsKt.getString(getContext(), R.string.service_agreement));
                        view.getContext().startActivity(intent);
                        break;
                    case 4:
                        startActivity(new Intent(getContext(), SettingActivity.class));
                        break;
                }
            }
        });
    }

}
