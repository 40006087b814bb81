/*
 * Shows the membership screen: the signed-in user's avatar, name and membership level, a fixed
 * grid of member features, and a selectable grid of purchasable goods. VipVM holds the state, and
 * this activity binds it to the layout and observes it. The goods list arrives asynchronously from
 * VipVM.getGoodsList(). Each time the list arrives or an item is tapped, the activity writes the
 * chosen goods id into viewModel.goodsId, which VipVM's payment flow reads when an order is
 * created. The screen closes when backSuccess becomes true.
 */
package com.selsaria.tici.vip;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.data.GoodsListBean;
import com.selsaria.tici.data.HomeItemBean;
import com.selsaria.tici.databinding.ActivityVipBinding;
import com.selsaria.tici.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<VipVM, ActivityVipBinding> {


    /**
     * The user info is refreshed on every resume, not only at creation, so a return from the login
     * screen or from a payment shows the current name and level. The returned LiveData is not
     * observed; the view model updates its own fields instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.getUserInfo(VipActivity.this);
    }

    @Override
    public void initData() {
        binding.setViewModel(viewModel);
        initAdapter();
        // VipVM.init() sets backSuccess to false, so this observer gets false first and does
        // nothing; only ivBack() setting true finishes the activity.
        viewModel.backSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    finish();

            }
        });
    }

    @Override
    public void initListener() {
        // Opens the agreement page in WebViewActivity, passing a fixed document id together with
        // the title and type extras that WebViewActivity reads.
        binding.tvUserXy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipActivity.this, WebViewActivity.class);
                intent.putExtra("id", "f36886ff7a914c7c96b6309d57b29b6f");
                intent.putExtra("title", "会员协议");
                intent.putExtra("type", "会员协议");
                startActivity(intent);
            }
        });
    }

    /**
     * Builds two grids: a static four-column list of eight feature tiles, and a three-column goods
     * list filled when the server responds.
     */
    private void initAdapter() {
        List<HomeItemBean> list = new ArrayList<>();
        list.add(new HomeItemBean(R.mipmap.icon_back_write_1, "台词转换"));
        list.add(new HomeItemBean(R.mipmap.icon_back_write_2, "书单视频"));
        list.add(new HomeItemBean(R.mipmap.icon_back_write_3, "文案库"));
        list.add(new HomeItemBean(R.mipmap.icon_vippage_tq04, "文本翻译"));
        list.add(new HomeItemBean(R.mipmap.icon_back_write_5, "AI配音"));
        list.add(new HomeItemBean(R.mipmap.icon_back_write_6, "素材库"));
        list.add(new HomeItemBean(R.mipmap.icon_vippage_tq07, "语音翻译"));
        list.add(new HomeItemBean(R.mipmap.icon_back_write_8, "视频去水印"));
        binding.rvItem.setLayoutManager(new GridLayoutManager(this, 4));
        VipItemAdapter adapter = new VipItemAdapter(R.layout.item_vip);
        binding.rvItem.setAdapter(adapter);
        adapter.setNewInstance(list);

        binding.rvItemVip.setLayoutManager(new GridLayoutManager(this, 3));
        VipAdapter vipAdapter = new VipAdapter(R.layout.item_vip_item);
        binding.rvItemVip.setAdapter(vipAdapter);
        // Selection is kept as a flag on each goods item. When a fresh list arrives, only index 0
        // is flagged, and its id becomes goodsId, so a purchase works without a tap. For example,
        // with three goods the flags become true, false, false.
        viewModel.getGoodsList().observe(this, new Observer<List<GoodsListBean.DataDTO>>() {
            @Override
            public void onChanged(List<GoodsListBean.DataDTO> dataDTOS) {
                for (int i = 0; i < dataDTOS.size(); i++) {
                    dataDTOS.get(i).setSelect(i == 0);
                }
                viewModel.goodsId.setValue(dataDTOS.get(0).getId());
                vipAdapter.setNewInstance(dataDTOS);
            }
        });

        // Moves the single selection to the tapped item and updates goodsId. notifyDataSetChanged
        // redraws every row so the previously selected item is drawn unselected. For example,
        // tapping position 2 of three items gives flags false, false, true, and goodsId becomes
        // the third item's id.
        vipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < vipAdapter.getData().size(); i++) {
                    vipAdapter.getData().get(i).setSelect(i == position);
                }
                viewModel.goodsId.setValue(vipAdapter.getData().get(position).getId());
                vipAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void dealCommon() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_vip;
    }
}
