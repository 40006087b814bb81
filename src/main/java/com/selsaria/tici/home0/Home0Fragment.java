/*
 * Builds the landing page. Fixed shortcut images each open one tool activity, and a four-column
 * grid of six hot tools maps a clicked position to another activity. initData binds the view
 * model, wires the shortcuts, then calls initHotTool, which builds the list, attaches the adapter
 * and handles clicks by position. The photo-to-word shortcut and the file-import grid entry use
 * startActivityForResult with request code 1001; the other targets are started without expecting a
 * result.
 */
package com.selsaria.tici.home0;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseFragment;
import com.selsaria.tici.book_video.BookVideoActivity;
import com.selsaria.tici.copywriting.CopywritingActivity;
import com.selsaria.tici.data.FindItemBean;
import com.selsaria.tici.databinding.FragmentHome0Binding;
import com.selsaria.tici.import_file.ImportFileActivity;
import com.selsaria.tici.material.MaterialActivity;
import com.selsaria.tici.photo_to_word.PhotoToWordActivity;
import com.selsaria.tici.remove_watermark.RemoveWatermarkActivity;
import com.selsaria.tici.tc.TiciActivity;
import com.selsaria.tici.tqyp.TqypActivity;
import com.selsaria.tici.video_to_audio.VideoToAudioActivity;
import com.selsaria.tici.wjcjc.WjcActivity;
import com.selsaria.tici.word_to_audio.WordToAudioActivity;
import com.selsaria.tici.znbt.ZnbtActivity;

import java.util.ArrayList;
import java.util.List;

public class Home0Fragment extends BaseFragment<Home0VM, FragmentHome0Binding> {

    /**
     * Public so the fragment manager can create it again when the activity is recreated.
     */
    public Home0Fragment() {
    }

    public static Home0Fragment getInstance() {
        return new Home0Fragment();
    }

    @Override
    public void initData() {
        binding.setViewModel(viewModel);
        binding.ivWatq.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), TqypActivity.class));
        });
        binding.ivXftcq.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), TiciActivity.class));
        });
        binding.ivTpzwz.setOnClickListener(view -> {
            // Request code 1001 is shared with the ImportFileActivity launch in initHotTool, so a
            // result handler cannot tell the two apart by the code alone.
            startActivityForResult(new Intent(getContext(), PhotoToWordActivity.class), 1001);
        });
        binding.ivSpqsy.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), RemoveWatermarkActivity.class));
        });
        binding.ivZnpyx.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), WordToAudioActivity.class));
        });
        binding.ivZnbt.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), ZnbtActivity.class));
        });
        binding.tvToMine.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), TiciActivity.class);
            // The extra toFragment set to 1 is the only difference from the plain ivXftcq launch
            // of the same TiciActivity; TiciActivity reads it to pick a page.
            intent.putExtra("toFragment", 1);
            startActivity(intent);
        });

        initHotTool();
    }

    private void initHotTool() {
        // The order of this list must match the click switch below: item i is handled by case i,
        // so reordering entries means reordering the cases too.
        List<FindItemBean> list = new ArrayList<>();
        list.add(new FindItemBean(R.mipmap.icon_yptq, "提取音频"));
        list.add(new FindItemBean(R.mipmap.icon_wjcjc, "违禁词检测"));
        list.add(new FindItemBean(R.mipmap.icon_wjzwz, "文件转文字"));
        list.add(new FindItemBean(R.mipmap.icon_zncp, "书单视频"));
        list.add(new FindItemBean(R.mipmap.icon_spsc, "视频素材"));
        list.add(new FindItemBean(R.mipmap.icon_wnsc, "文案素材"));

        HomeItem0Adapter adapter = new HomeItem0Adapter();
        // With 4 columns the six tools fill one full row of four and a second row of two.
        binding.rvTool.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvTool.setAdapter(adapter);
        adapter.setList(list);

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // position is the adapter position; there is no default case, so any position outside
            // 0 to 5 does nothing.
            switch (position) {
                case 0:
                    startActivity(new Intent(getContext(), VideoToAudioActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(getContext(), WjcActivity.class));
                    break;
                case 2:
                    startActivityForResult(new Intent(getContext(), ImportFileActivity.class), 1001);
                    break;
                case 3:
                    startActivity(new Intent(getContext(), BookVideoActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(getContext(), MaterialActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(getContext(), CopywritingActivity.class));
                    break;
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home0;
    }
}
