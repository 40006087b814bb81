/*
 * Base for ActivitySplashBindingImpl. It keeps only the SplashVM whose goToMain the enter button
 * calls, and leaves setVm to the implementation.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.splash.SplashVM;

/** View holder for activity_splash: the enter button calls vm.goToMain. */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @Bindable
  protected SplashVM mVm;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable SplashVM vm);
}
