/*
 * Base for ActivityMd5BindingImpl, which supplies setVm and all view wiring; this class only holds
 * the Md5VM that the back click and the title binding read.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.md5.Md5VM;

/** View holder for activity_md5: back calls vm.ivBack; the title shows vm.titleName. */
public abstract class ActivityMd5Binding extends ViewDataBinding {
  /**
   * Read when the back button is tapped and on each bind, so it may stay null until setVm runs.
   */
  @Bindable
  protected Md5VM mVm;

  protected ActivityMd5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable Md5VM vm);
}
