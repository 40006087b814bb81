/*
 * Holds typed references to the views of the fragment_record_to_word layout and the LocalVoiceVM
 * they display, and offers the static entry points that build such a holder from a LayoutInflater
 * or from an existing View. Each inflate or bind overload without a component argument passes the
 * default binding component to its deprecated twin, which hands the layout id to ViewDataBinding.
 * The views are fixed at construction; only the view model can change afterwards, through setVm.
 */
package com.selsaria.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.yanjingtp.utils.widget.EditTextWithScrollView;

import com.selsaria.tici.R;
import com.selsaria.tici.tqyp.LocalVoiceVM;

public abstract class FragmentRecordToWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clStop;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditTextWithScrollView etInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvTrans;

  /**
   * Current view model, returned by getVm and assigned by the subclass's setVm, which also marks
   * the bindings dirty; it stays null until a model is set.
   */
  @Bindable
  protected LocalVoiceVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; each view argument is
   * stored once in its final field and never replaced.
   */
  protected FragmentRecordToWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRecord, TextView btnSave, ConstraintLayout clStop, ConstraintLayout clTitle,
      EditTextWithScrollView etInfo, NestedScrollView scrollView, TextView tvCopy,
      TextView tvLanguage, TextView tvTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecord = btnRecord;
    this.btnSave = btnSave;
    this.clStop = clStop;
    this.clTitle = clTitle;
    this.etInfo = etInfo;
    this.scrollView = scrollView;
    this.tvCopy = tvCopy;
    this.tvLanguage = tvLanguage;
    this.tvTrans = tvTrans;
  }

  public abstract void setVm(@Nullable LocalVoiceVM vm);

  @Nullable
  public LocalVoiceVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRecordToWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordToWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRecordToWordBinding>inflateInternal(inflater, R.layout.fragment_record_to_word, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordToWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordToWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached.
    return ViewDataBinding.<FragmentRecordToWordBinding>inflateInternal(inflater, R.layout.fragment_record_to_word, null, false, component);
  }

  public static FragmentRecordToWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordToWordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_record_to_word layout for the cast to hold.
    return (FragmentRecordToWordBinding)bind(component, view, R.layout.fragment_record_to_word);
  }
}
