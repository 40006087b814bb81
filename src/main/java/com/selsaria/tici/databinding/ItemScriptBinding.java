/*
 * Base type for one script list row: it exposes the title, info, time, action button and setting
 * icon as public final views for callers to use, and it keeps the ScriptBean being shown in a
 * @Bindable field. The subclass supplies the five views through the constructor and implements
 * setData, and getData returns the stored bean.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.data.ScriptBean;

/** View holder for item_script with its ScriptBean variable "data". */
public abstract class ItemScriptBinding extends ViewDataBinding {
  @NonNull public final TextView tvTitle;
  @NonNull public final ImageView ivSetting;
  @NonNull public final TextView tvInfo;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView btnScript;

  @Bindable
  protected ScriptBean mData;

  protected ItemScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ImageView ivSetting, TextView tvInfo, TextView tvTime, TextView btnScript) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivSetting = ivSetting;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.btnScript = btnScript;
  }

  public abstract void setData(@Nullable ScriptBean data);

  @Nullable
  public ScriptBean getData() {
    return mData;
  }
}
