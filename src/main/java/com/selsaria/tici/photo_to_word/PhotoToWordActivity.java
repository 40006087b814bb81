/*
 * Shows activity_photo_to_word on a plain BaseVM with nothing loaded in initData; the click
 * listener on ivBack calling finish() is its only behaviour, and no extras are read or results
 * returned.
 */
package com.selsaria.tici.photo_to_word;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.databinding.ActivityPhotoToWordBinding;

/** Opens activity_photo_to_word with its title; the back button closes it. */
public class PhotoToWordActivity extends BaseActivity<BaseVM, ActivityPhotoToWordBinding> {
    @Override
    public int getContentViewId() {
        return R.layout.activity_photo_to_word;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
