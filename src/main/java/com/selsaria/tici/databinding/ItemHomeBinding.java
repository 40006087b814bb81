/*
 * Base type for one cell of the home grid: it holds the HomeItemBean being shown in a @Bindable
 * field and leaves setData, which stores and redraws, to its subclass.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.data.HomeItemBean;

/** View holder for item_home: an icon and title from data. */
public abstract class ItemHomeBinding extends ViewDataBinding {
  @Bindable
  protected HomeItemBean mData;

  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable HomeItemBean data);
}
