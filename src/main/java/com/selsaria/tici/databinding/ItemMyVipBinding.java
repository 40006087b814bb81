package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.data.MyItemBean;

/** View holder for item_my_vip: a member benefit's icon and title from data. */
public abstract class ItemMyVipBinding extends ViewDataBinding {
  @Bindable
  protected MyItemBean mData;

  protected ItemMyVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable MyItemBean data);
}
