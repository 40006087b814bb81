/*
 * Shows the activity_md5 screen bound to Md5VM and closes itself when the view model's back event
 * fires. Any value posted to backSuccess, true or false, triggers finish, and ivBack in the view
 * model is what posts it.
 */
package com.selsaria.tici.md5;

import androidx.lifecycle.Observer;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.databinding.ActivityMd5Binding;

public class Md5Activity extends BaseActivity<Md5VM, ActivityMd5Binding> {
    @Override
    public int getContentViewId() {
        return R.layout.activity_md5;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        binding.setVm(viewModel);

        viewModel.backSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean backsuccess) {
                finish();
            }
        });
    }
}
