/*
 * Shows activity_material on a plain BaseVM; initData is empty and the one listener, on ivBack,
 * calls finish(), so the screen reads no extras and returns no result.
 */
package com.selsaria.tici.material;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.databinding.ActivityMaterialBinding;

/** Opens activity_material with its title; the back button closes it. */
public class MaterialActivity extends BaseActivity<BaseVM, ActivityMaterialBinding> {
    @Override
    public int getContentViewId() {
        return R.layout.activity_material;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
