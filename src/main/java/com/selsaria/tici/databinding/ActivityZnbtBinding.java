/*
 * Declares the znbt screen's views (input box, tvCreat, tvWarn and the resultRl list) plus the
 * bindable ZnbtVM that the generated subclass reads. The views are fixed when the binding is
 * built, and the view model changes only through setVm.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.znbt.ZnbtVM;

/** View holder for activity_znbt with a ZnbtVM. */
public abstract class ActivityZnbtBinding extends ViewDataBinding {
  @NonNull public final EditText etContent;
  @NonNull public final TextView tvCreat;
  @NonNull public final TextView tvWarn;
  @NonNull public final RecyclerView resultRl;

  /**
   * Written only by setVm in the subclass, which also schedules a rebind.
   */
  @Bindable
  protected ZnbtVM mVm;

  protected ActivityZnbtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvCreat, TextView tvWarn, RecyclerView resultRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCreat = tvCreat;
    this.tvWarn = tvWarn;
    this.resultRl = resultRl;
  }

  public abstract void setVm(@Nullable ZnbtVM vm);
}
