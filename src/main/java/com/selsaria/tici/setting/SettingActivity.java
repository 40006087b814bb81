/*
 * Settings screen that binds SettingVM to its layout, closes itself when the view model signals
 * backSuccess, and hides the logout and account log-off controls at startup while logging the
 * inherited isLogin value.
 */
package com.selsaria.tici.setting;

import android.view.View;

import androidx.lifecycle.Observer;

import cn.yanjingtp.utils.utils.LogUtilsKt;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity<SettingVM, ActivitySettingBinding> {

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        binding.setVm(viewModel);

        viewModel.backSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // SettingVM sets this to false at construction, so only a later true from back,
                // logout or cancellation success finishes the screen.
                if (aBoolean) {
                    finish();
                }
            }
        });

        binding.btnLogout.setVisibility(View.GONE);
        binding.clLogOff.setVisibility(View.GONE);
        LogUtilsKt.logE(isLogin.toString());

    }

    @Override
    public void initListener() {

    }

}
