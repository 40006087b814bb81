/*
 * Base type for one folder row: it holds the ScriptFolderBean being shown in a @Bindable field and
 * leaves setData, which stores the bean and schedules a redraw, to the subclass.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.data.ScriptFolderBean;

/** View holder for item_script_setting_item: one ScriptFolderBean row, set through setData. */
public abstract class ItemScriptSettingItemBinding extends ViewDataBinding {
  @Bindable
  protected ScriptFolderBean mData;

  protected ItemScriptSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ScriptFolderBean data);
}
