package com.selsaria.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.R;

/** View holder for activity_get_audio: back, title, the empty note and the audio list. */
public abstract class ActivityGetAudioBinding extends ViewDataBinding {
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvEmpty;
  @NonNull public final RecyclerView rvItem;

  protected ActivityGetAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, TextView tvEmpty, RecyclerView rvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvEmpty = tvEmpty;
    this.rvItem = rvItem;
  }

  @NonNull
  public static ActivityGetAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityGetAudioBinding>inflateInternal(inflater, R.layout.activity_get_audio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGetAudioBinding bind(@NonNull View view) {
    return (ActivityGetAudioBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_get_audio);
  }
}
