/*
 * Base type for one translation row: it keeps the AudioTransBean being shown as a @Bindable field
 * and leaves setData, which stores the bean and redraws, to the subclass; getData just returns
 * what was stored.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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
}
