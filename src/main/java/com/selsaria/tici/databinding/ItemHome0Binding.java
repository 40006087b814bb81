package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.data.FindItemBean;

/** View holder for item_home0: a hot tool's icon and title from data. */
public abstract class ItemHome0Binding extends ViewDataBinding {
  @Bindable
  protected FindItemBean mData;

  protected ItemHome0Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable FindItemBean data);
}
