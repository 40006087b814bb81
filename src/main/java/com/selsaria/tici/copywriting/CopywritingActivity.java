/*
 * Has no data of its own: initData is empty and the back button is the only listener, while
 * BaseActivity does the binding and creates a plain BaseVM that nothing here uses.
 */
package com.selsaria.tici.copywriting;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.databinding.ActivityCopywritingBinding;

/** Opens activity_copywriting with its title; the back button closes it. */
public class CopywritingActivity extends BaseActivity<BaseVM, ActivityCopywritingBinding> {
    @Override
    public int getContentViewId() {
        return R.layout.activity_copywriting;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
