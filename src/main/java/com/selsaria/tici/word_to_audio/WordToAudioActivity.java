/*
 * Gives its base activity a layout id and registers a single listener: the back button, which
 * finishes the screen.
 */
package com.selsaria.tici.word_to_audio;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.databinding.ActivityWordToAudioBinding;

/** Opens activity_word_to_audio with its title; the back button closes it. */
public class WordToAudioActivity extends BaseActivity<BaseVM, ActivityWordToAudioBinding> {
    @Override
    public int getContentViewId() {
        // The binding type named in the class header has to match this layout.
        return R.layout.activity_word_to_audio;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
