/*
 * Shows activity_import_file on the plain BaseVM: initData loads nothing and initListener only
 * wires ivBack, so no data, result or view model state passes through this screen.
 */
package com.selsaria.tici.import_file;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.databinding.ActivityImportFileBinding;

/** Opens activity_import_file with its title; the back button closes it. */
public class ImportFileActivity extends BaseActivity<BaseVM, ActivityImportFileBinding> {
    @Override
    public int getContentViewId() {
        return R.layout.activity_import_file;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
