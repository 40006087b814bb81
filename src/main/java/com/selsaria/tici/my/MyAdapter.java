/*
 * Binds each MyItemBean to its row by handing it to the row's data binding. The static imgRes
 * adapter lets bound layouts set an ImageView background from a resource id, such as the mipmap
 * icons MyFragment puts in each bean.
 */
package com.selsaria.tici.my;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsaria.tici.data.MyItemBean;
import com.selsaria.tici.databinding.ItemMyBinding;

public class MyAdapter extends BaseQuickAdapter<MyItemBean, BaseDataBindingHolder<ItemMyBinding>> {
    public MyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyBinding> holder, MyItemBean item) {
        holder.getDataBinding().setData(item);
    }

    @BindingAdapter("imgRes")
    public static void setImgRes(ImageView iv, int resId) {
        iv.setBackgroundResource(resId);
    }
}
