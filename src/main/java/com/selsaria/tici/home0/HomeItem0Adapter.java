/*
 * Fills item_home0 rows by handing each FindItemBean to the generated binding.
 */
package com.selsaria.tici.home0;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsaria.tici.R;
import com.selsaria.tici.data.FindItemBean;
import com.selsaria.tici.databinding.ItemHome0Binding;

public class HomeItem0Adapter extends BaseQuickAdapter<FindItemBean, BaseDataBindingHolder<ItemHome0Binding>> {

    public HomeItem0Adapter() {
        super(R.layout.item_home0);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHome0Binding> baseViewHolder, FindItemBean bean) {
        baseViewHolder.getDataBinding().setData(bean);
    }

    /**
     * Static with the view first so binding code can call it; resId is the mipmap id stored in
     * each FindItemBean, such as R.mipmap.icon_yptq.
     */
    public static void setImgId(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
