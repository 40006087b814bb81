/*
 * Declares the mine page's two grids, rvItem and rvVipMember, as final fields, plus a bindable
 * MyVM. The subclass finds the user card's views itself and binds them from this view model.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.my.MyVM;

/** View holder for fragment_my: the user card bound to viewModel, the VIP grid and the menu grid. */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final RecyclerView rvVipMember;

  /**
   * Replaced through setViewModel, which schedules a full rebind of the card.
   */
  @Bindable
  protected MyVM mViewModel;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvItem,
      RecyclerView rvVipMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
    this.rvVipMember = rvVipMember;
  }

  public abstract void setViewModel(@Nullable MyVM viewModel);
}
