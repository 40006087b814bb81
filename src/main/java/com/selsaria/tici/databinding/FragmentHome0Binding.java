/*
 * Declares the tools page's views (six shortcut images, the rvTool list and the tvToMine text) and
 * a bindable Home0VM. The subclass fills every view field once at construction. It stores the view
 * model but binds nothing from it.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.home0.Home0VM;

/** View holder for fragment_home0: the tools page's shortcut cards, tvToMine and the hot tool grid. */
public abstract class FragmentHome0Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSpqsy;

  @NonNull
  public final ImageView ivTpzwz;

  @NonNull
  public final ImageView ivWatq;

  @NonNull
  public final ImageView ivXftcq;

  @NonNull
  public final ImageView ivZnbt;

  @NonNull
  public final ImageView ivZnpyx;

  @NonNull
  public final RecyclerView rvTool;

  @NonNull
  public final TextView tvToMine;

  /**
   * Set through setViewModel in the subclass, which stores it and raises variable id 2 without
   * scheduling a rebind.
   */
  @Bindable
  protected Home0VM mViewModel;

  /**
   * Parameters are taken in alphabetical field order, which differs from the slot numbers the
   * subclass uses.
   */
  protected FragmentHome0Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSpqsy,
      ImageView ivTpzwz, ImageView ivWatq, ImageView ivXftcq, ImageView ivZnbt, ImageView ivZnpyx,
      RecyclerView rvTool, TextView tvToMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpqsy = ivSpqsy;
    this.ivTpzwz = ivTpzwz;
    this.ivWatq = ivWatq;
    this.ivXftcq = ivXftcq;
    this.ivZnbt = ivZnbt;
    this.ivZnpyx = ivZnpyx;
    this.rvTool = rvTool;
    this.tvToMine = tvToMine;
  }

  public abstract void setViewModel(@Nullable Home0VM viewModel);
}
