/*
 * Gives the layout its SplashVM through setVm and waits on backSuccess; a value posted there
 * starts MainActivity and finishes this activity, so going back from the main screen does not
 * return to the splash.
 */
package com.selsaria.tici.splash;

import android.content.Intent;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.databinding.ActivitySplashBinding;
import com.selsaria.tici.main.MainActivity;

/** Launcher: shows activity_splash; SplashVM.goToMain opens MainActivity and closes this screen. */
public class SplashActivity extends BaseActivity<SplashVM, ActivitySplashBinding> {
    @Override
    public int getContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        binding.setVm(viewModel);
        viewModel.backSuccess.observe(this, toMain -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    @Override
    public void initListener() {
    }
}
