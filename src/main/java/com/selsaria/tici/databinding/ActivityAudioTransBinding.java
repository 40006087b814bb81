package com.selsaria.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.R;
import com.selsaria.tici.audio_trans.AudioTransVM;
import com.selsaria.tici.widget.SoundView;

/** View holder for activity_audio_trans with an AudioTransVM. */
public abstract class ActivityAudioTransBinding extends ViewDataBinding {
  @NonNull public final RecyclerView rvItem;
  @NonNull public final SoundView soundView;

  @Bindable
  protected AudioTransVM mVm;

  protected ActivityAudioTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItem, SoundView soundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
    this.soundView = soundView;
  }

  public abstract void setVm(@Nullable AudioTransVM vm);

  @Nullable
  public AudioTransVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAudioTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAudioTransBinding>inflateInternal(inflater, R.layout.activity_audio_trans, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAudioTransBinding bind(@NonNull View view) {
    return (ActivityAudioTransBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_audio_trans);
  }
}
