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
import com.selsaria.tici.data.AudioTransBean;

/** View holder for item_audio_trans: one AudioTransBean row, set through setData. */
public abstract class ItemAudioTransBinding extends ViewDataBinding {
  @Bindable
  protected AudioTransBean mData;

  protected ItemAudioTransBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable AudioTransBean data);

  @Nullable
  public AudioTransBean getData() {
    return mData;
  }

  @NonNull
  public static ItemAudioTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemAudioTransBinding>inflateInternal(inflater, R.layout.item_audio_trans, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAudioTransBinding bind(@NonNull View view) {
    return (ItemAudioTransBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_audio_trans);
  }
}
