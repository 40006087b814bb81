/*
 * A screen with no data of its own: initData does nothing and the only listener closes it, while
 * BaseActivity binds the layout and creates a plain BaseVM that nothing here uses.
 */
package com.selsaria.tici.book_video;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.databinding.ActivityBookVideoBinding;

/** Opens activity_book_video with its title; the back button closes it. */
public class BookVideoActivity extends BaseActivity<BaseVM, ActivityBookVideoBinding> {
    @Override
    public int getContentViewId() {
        return R.layout.activity_book_video;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
