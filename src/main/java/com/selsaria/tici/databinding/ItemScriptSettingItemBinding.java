package com.selsaria.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.R;
import com.selsaria.tici.data.ScriptFolderBean;

/** View holder for item_script_setting_item: one ScriptFolderBean row, set through setData. */
public abstract class ItemScriptSettingItemBinding extends ViewDataBinding {
  @Bindable
  protected ScriptFolderBean mData;

  protected ItemScriptSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ScriptFolderBean data);

  @NonNull
  public static ItemScriptSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemScriptSettingItemBinding>inflateInternal(inflater, R.layout.item_script_setting_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemScriptSettingItemBinding bind(@NonNull View view) {
    return (ItemScriptSettingItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_script_setting_item);
  }
}
