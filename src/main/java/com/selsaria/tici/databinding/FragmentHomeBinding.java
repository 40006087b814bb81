/*
 * Declares the script home page's views (the clAdd area, the SlidingTabLayout tab strip, the
 * tvToVip text and the ViewPager) and a bindable HomeVM. The subclass fills the view fields once
 * at construction. It uses the view model only as the target of two click handlers.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selsaria.tici.home.HomeVM;

/** View holder for fragment_home: script tabs and pager, the VIP banner and the new-script button. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final SlidingTabLayout stLayout;

  @NonNull
  public final TextView tvToVip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read at click time, so changing it takes effect without a rebind.
   */
  @Bindable
  protected HomeVM mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAdd, SlidingTabLayout stLayout, TextView tvToVip, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAdd = clAdd;
    this.stLayout = stLayout;
    this.tvToVip = tvToVip;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomeVM viewModel);
}
