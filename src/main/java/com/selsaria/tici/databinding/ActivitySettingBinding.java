/*
 * Base for ActivitySettingBindingImpl. It exposes btnLogout and clLogOff, which the implementation
 * stores here and then gives click listeners, and it keeps the SettingVM that those clicks and the
 * bound rows read.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.setting.SettingVM;

/** View holder for activity_setting: profile, cache and account rows bound to vm. */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final ConstraintLayout clLogOff;

  /**
   * Read at click time and on each bind; while null, taps do nothing and the rows receive null
   * values.
   */
  @Bindable
  protected SettingVM mVm;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLogout,
      ConstraintLayout clLogOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.clLogOff = clLogOff;
  }

  /**
   * The implementation stores vm and schedules a rebind of every row.
   */
  public abstract void setVm(@Nullable SettingVM vm);
}
