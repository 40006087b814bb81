/*
 * Binds each MyItemBean in the VIP row to an item_my_vip binding, the same way MyAdapter binds its
 * rows. It also declares an imgRes binding adapter that sets an ImageView background from a
 * resource id, with the same attribute and signature as the one in MyAdapter.
 */
package com.selsaria.tici.my;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsaria.tici.data.MyItemBean;
import com.selsaria.tici.databinding.ItemMyVipBinding;

public class MyVipItemAdapter extends BaseQuickAdapter<MyItemBean, BaseDataBindingHolder<ItemMyVipBinding>> {
    public MyVipItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyVipBinding> holder, MyItemBean myItemBean) {
        holder.getDataBinding().setData(myItemBean);
    }

    @BindingAdapter("imgRes")
    public static void setImgRes(ImageView iv, int resId) {
        iv.setBackgroundResource(resId);
    }
}
