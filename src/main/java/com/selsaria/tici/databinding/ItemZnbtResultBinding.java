package com.selsaria.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.R;
import com.selsaria.tici.data.ReferenceTitles;

/** View holder for item_znbt_result: one ReferenceTitles row, set through setData. */
public abstract class ItemZnbtResultBinding extends ViewDataBinding {
  @Bindable
  protected ReferenceTitles mData;

  protected ItemZnbtResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ReferenceTitles data);

  @NonNull
  public static ItemZnbtResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemZnbtResultBinding>inflateInternal(inflater, R.layout.item_znbt_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemZnbtResultBinding bind(@NonNull View view) {
    return (ItemZnbtResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_znbt_result);
  }
}
