/*
 * Base for ActivityTcBindingImpl. It exposes the back, root, fragment frame and title views and
 * holds the TcVM whose fmTitle the title shows. clRoot is the layout root itself, taken from slot
 * 0. setViewModel is left to the implementation, which stores the model and schedules a rebind.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.tc.TcVM;

/** View holder for activity_tc: back, title bound to viewModel.fmTitle and the fragment container. */
public abstract class ActivityTcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TcVM mViewModel;

  /**
   * The implementation passes the views in this order: ivBack, the root as clRoot, flMain, then
   * tvTitle.
   */
  protected ActivityTcBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
      ConstraintLayout clRoot, FrameLayout flMain, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.clRoot = clRoot;
    this.flMain = flMain;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable TcVM viewModel);
}
