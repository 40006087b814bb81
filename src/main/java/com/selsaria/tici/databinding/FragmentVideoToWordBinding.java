/*
 * Declares the video-to-word page's views (the etInfo editor, scrollView, and the copy, input,
 * save and trans texts) and a bindable LocalVideoVM. The views are fixed at construction. The view
 * model is set through the abstract setVm and read back with getVm.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.yanjingtp.utils.widget.EditTextWithScrollView;

import com.selsaria.tici.tqyp.LocalVideoVM;

/** View holder for fragment_video_to_word with a LocalVideoVM. */
public abstract class FragmentVideoToWordBinding extends ViewDataBinding {
  @NonNull public final EditTextWithScrollView etInfo;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final TextView tvCopy;
  @NonNull public final TextView tvInput;
  @NonNull public final TextView tvSave;
  @NonNull public final TextView tvTrans;

  /**
   * Protected so that the subclass implementing setVm can assign it.
   */
  @Bindable
  protected LocalVideoVM mVm;

  protected FragmentVideoToWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithScrollView etInfo, NestedScrollView scrollView, TextView tvCopy, TextView tvInput,
      TextView tvSave, TextView tvTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInfo = etInfo;
    this.scrollView = scrollView;
    this.tvCopy = tvCopy;
    this.tvInput = tvInput;
    this.tvSave = tvSave;
    this.tvTrans = tvTrans;
  }

  public abstract void setVm(@Nullable LocalVideoVM vm);

  /**
   * Returns mVm as it stands, which is null until something assigns it.
   */
  @Nullable
  public LocalVideoVM getVm() {
    return mVm;
  }
}
