/*
 * Nothing is loaded here: initData is empty and the only listener closes the screen on back, while
 * BaseActivity binds the layout and builds a plain BaseVM that this screen never touches.
 */
package com.selsaria.tici.customer_service;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.databinding.ActivityCustomerServiceBinding;

/** Opens activity_customer_service with its title; the back button closes it. */
public class CustomerServiceActivity extends BaseActivity<BaseVM, ActivityCustomerServiceBinding> {
    @Override
    public int getContentViewId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
