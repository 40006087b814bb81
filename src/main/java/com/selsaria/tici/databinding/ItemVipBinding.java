package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.data.HomeItemBean;

/** View holder for item_vip: a VIP feature's icon and title from data. */
public abstract class ItemVipBinding extends ViewDataBinding {
  @Bindable
  protected HomeItemBean mData;

  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable HomeItemBean data);
}
