/*
 * Holds the audio translation screen's list and sound view, plus a bindable AudioTransVM that the
 * Impl subclass stores and uses on back clicks.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.audio_trans.AudioTransVM;
import com.selsaria.tici.widget.SoundView;

/** View holder for activity_audio_trans with an AudioTransVM. */
public abstract class ActivityAudioTransBinding extends ViewDataBinding {
  @NonNull public final RecyclerView rvItem;
  @NonNull public final SoundView soundView;

  /**
   * Null until setVm is called; the Impl reads it on each back click.
   */
  @Bindable
  protected AudioTransVM mVm;

  /**
   * The local field count comes from the Impl, which passes 0.
   */
  protected ActivityAudioTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItem, SoundView soundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
    this.soundView = soundView;
  }

  public abstract void setVm(@Nullable AudioTransVM vm);

  /**
   * Returns null before any view model is set.
   */
  @Nullable
  public AudioTransVM getVm() {
    return mVm;
  }
}
