package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.data.GoodsListBean;

/** View holder for item_vip_item: a goods entry (name, price, original price, selection) from data. */
public abstract class ItemVipItemBinding extends ViewDataBinding {
  @Bindable
  protected GoodsListBean.DataDTO mData;

  protected ItemVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable GoodsListBean.DataDTO data);
}
