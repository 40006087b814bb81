/*
 * Fills item_home rows by handing each HomeItemBean to the generated binding, which does all the
 * view work.
 */
package com.selsaria.tici.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsaria.tici.R;
import com.selsaria.tici.data.HomeItemBean;
import com.selsaria.tici.databinding.ItemHomeBinding;

public class HomeItemAdapter extends BaseQuickAdapter<HomeItemBean, BaseDataBindingHolder<ItemHomeBinding>> {

    public HomeItemAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeBinding> baseViewHolder, HomeItemBean bean) {
        baseViewHolder.getDataBinding().setData(bean);
    }

    /**
     * Static with the view as its first parameter so binding code can call it; resId must be a
     * drawable or mipmap id, because setImageResource loads a resource.
     */
    public static void setImgId(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
