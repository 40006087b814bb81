/*
 * Base for ActivityVipBindingImpl. It exposes the rvItem and rvItemVip lists and the tvUserXy text
 * for callers to fill, and holds the VipVM that the bound user info, agreement box and click
 * handlers read. setViewModel is implemented to store the model and rebind every field.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.vip.VipVM;

/** View holder for activity_vip: user line, goods and feature grids, agreement and pay button bound to viewModel. */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final RecyclerView rvItemVip;

  @NonNull
  public final TextView tvUserXy;

  @Bindable
  protected VipVM mViewModel;

  /**
   * rvItem and rvItemVip arrive from slots 7 and 6 respectively, in this parameter order.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvItem,
      RecyclerView rvItemVip, TextView tvUserXy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
    this.rvItemVip = rvItemVip;
    this.tvUserXy = tvUserXy;
  }

  public abstract void setViewModel(@Nullable VipVM viewModel);
}
