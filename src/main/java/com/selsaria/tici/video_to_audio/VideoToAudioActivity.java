/*
 * Gives its base activity a layout id and one listener, the back button, which finishes the
 * screen.
 */
package com.selsaria.tici.video_to_audio;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.databinding.ActivityVideoToAudioBinding;

/** Opens activity_video_to_audio with its title; the back button closes it. */
public class VideoToAudioActivity extends BaseActivity<BaseVM, ActivityVideoToAudioBinding> {
    @Override
    public int getContentViewId() {
        // The binding type in the class header has to match this layout.
        return R.layout.activity_video_to_audio;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
