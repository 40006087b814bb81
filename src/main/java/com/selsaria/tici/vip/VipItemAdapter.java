/*
 * Binds the static feature tiles (icon resource id and label) to grid cells through data binding.
 */
package com.selsaria.tici.vip;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsaria.tici.data.HomeItemBean;
import com.selsaria.tici.databinding.ItemVipBinding;

public class VipItemAdapter extends BaseQuickAdapter<HomeItemBean, BaseDataBindingHolder<ItemVipBinding>> {
    public VipItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Lets the item layout bind an int drawable resource id to an ImageView through the
     * android:setImgId attribute; data binding requires the method to be static.
     */
    @BindingAdapter("android:setImgId")
    public static void setImgId(ImageView iv, int id) {
        iv.setImageResource(id);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemVipBinding> holder, HomeItemBean itemBean) {
        holder.getDataBinding().setData(itemBean);

    }
}
