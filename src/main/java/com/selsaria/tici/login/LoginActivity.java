package com.selsaria.tici.login;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.databinding.ActivityLoginBinding;

/** Sign-in: the typed account signs in through LoginVM; a stored user closes the screen. */
public class LoginActivity extends BaseActivity<LoginVM, ActivityLoginBinding> {
    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        viewModel.loginSuccess.observe(this, success -> finish());
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnLogin.setOnClickListener(v -> viewModel.login(binding.etAccount.getText().toString()));
    }
}
