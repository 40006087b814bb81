/*
 * Holds the main screen's tab bar, root, fragment container and title view, plus a bindable
 * MainVM; the Impl subclass observes the model's title and writes it into tvTitle.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.selsaria.tici.main.MainVM;

/** View holder for activity_main: title bound to viewModel.fmTitle, the fragment container and the tab bar. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout ctlMain;

  /**
   * The Impl fills this with the root view, slot 0, rather than with a child looked up by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel is called; the Impl reads it on each rebind.
   */
  @Bindable
  protected MainVM mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout ctlMain, ConstraintLayout clRoot, FrameLayout flMain, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlMain = ctlMain;
    this.clRoot = clRoot;
    this.flMain = flMain;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented in the Impl, which also schedules a full rebind.
   */
  public abstract void setViewModel(@Nullable MainVM viewModel);
}
