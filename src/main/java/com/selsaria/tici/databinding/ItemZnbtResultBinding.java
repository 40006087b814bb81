/*
 * Declares the bindable ReferenceTitles field behind item_znbt_result; ItemZnbtResultBindingImpl
 * implements setData and writes the row's title into the view.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.data.ReferenceTitles;

/** View holder for item_znbt_result: one ReferenceTitles row, set through setData. */
public abstract class ItemZnbtResultBinding extends ViewDataBinding {
  @Bindable
  protected ReferenceTitles mData;

  protected ItemZnbtResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented to store the row and schedule a rebind.
   */
  public abstract void setData(@Nullable ReferenceTitles data);
}
