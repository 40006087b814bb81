/*
 * Holds typed references to the views of the fragment_uri_to_word layout, among them two
 * EditTextWithScrollView fields, a JzvdStd player and several text views, together with the
 * UrlVideoVM bound to them. Static inflate and bind overloads build the holder. Each overload
 * without a component forwards the default binding component to a deprecated overload that names
 * the layout id. The views are assigned once in the constructor, while the model can be replaced
 * through the abstract setVm.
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

import cn.jzvd.JzvdStd;
import cn.yanjingtp.utils.widget.EditTextWithScrollView;

import com.selsaria.tici.R;
import com.selsaria.tici.tqyp.UrlVideoVM;

public abstract class FragmentUriToWordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditTextWithScrollView etResult;

  @NonNull
  public final EditTextWithScrollView etUrl;

  @NonNull
  public final JzvdStd player;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGetWord;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveVideo;

  @NonNull
  public final TextView tvTrans;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Model returned by getVm; the subclass's setVm stores it here and schedules a rebind, and it
   * stays null until then.
   */
  @Bindable
  protected UrlVideoVM mVm;

  /**
   * The arguments are stored in declaration order; the subclass in this document passes 1 as
   * _localFieldCount, for its single watched LiveData.
   */
  protected FragmentUriToWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, EditTextWithScrollView etResult, EditTextWithScrollView etUrl,
      JzvdStd player, NestedScrollView scrollView, TextView tvCopy, TextView tvGetWord,
      TextView tvResult, TextView tvSave, TextView tvSaveVideo, TextView tvTrans,
      TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etResult = etResult;
    this.etUrl = etUrl;
    this.player = player;
    this.scrollView = scrollView;
    this.tvCopy = tvCopy;
    this.tvGetWord = tvGetWord;
    this.tvResult = tvResult;
    this.tvSave = tvSave;
    this.tvSaveVideo = tvSaveVideo;
    this.tvTrans = tvTrans;
    this.tvVideoTitle = tvVideoTitle;
  }

  public abstract void setVm(@Nullable UrlVideoVM vm);

  @Nullable
  public UrlVideoVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUriToWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUriToWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentUriToWordBinding>inflateInternal(inflater, R.layout.fragment_uri_to_word, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUriToWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUriToWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached.
    return ViewDataBinding.<FragmentUriToWordBinding>inflateInternal(inflater, R.layout.fragment_uri_to_word, null, false, component);
  }

  public static FragmentUriToWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUriToWordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_uri_to_word layout for the cast to hold.
    return (FragmentUriToWordBinding)bind(component, view, R.layout.fragment_uri_to_word);
  }
}
