/*
 * Shows activity_remove_watermark backed by a plain BaseVM. initData leaves the screen as the
 * layout draws it, and the only handler in initListener, on ivBack, finishes the activity without
 * setting a result.
 */
package com.selsaria.tici.remove_watermark;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.databinding.ActivityRemoveWatermarkBinding;

/** Opens activity_remove_watermark with its title; the back button closes it. */
public class RemoveWatermarkActivity extends BaseActivity<BaseVM, ActivityRemoveWatermarkBinding> {
    @Override
    public int getContentViewId() {
        return R.layout.activity_remove_watermark;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
