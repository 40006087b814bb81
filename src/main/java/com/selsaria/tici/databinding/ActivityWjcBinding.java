/*
 * Declares the wjc screen's views (input box, tvLjjc, result box and copy text) plus the bindable
 * WjcVM that the generated subclass reads. The views are fixed at construction, and only the view
 * model can be swapped, through setVm.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.wjcjc.WjcVM;

/** View holder for activity_wjc with a WjcVM. */
public abstract class ActivityWjcBinding extends ViewDataBinding {
  @NonNull public final EditText etContent;
  @NonNull public final TextView tvLjjc;
  @NonNull public final EditText etResult;
  @NonNull public final TextView tvCopy;

  /**
   * Written only by setVm in the subclass, which also schedules a rebind.
   */
  @Bindable
  protected WjcVM mVm;

  protected ActivityWjcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvLjjc, EditText etResult, TextView tvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvLjjc = tvLjjc;
    this.etResult = etResult;
    this.tvCopy = tvCopy;
  }

  public abstract void setVm(@Nullable WjcVM vm);
}
