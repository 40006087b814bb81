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

import com.selsaria.tici.R;

/** View holder for activity_book_video: a back button and a title, no variables. */
public abstract class ActivityBookVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  protected ActivityBookVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBookVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityBookVideoBinding>inflateInternal(inflater, R.layout.activity_book_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookVideoBinding bind(@NonNull View view) {
    return (ActivityBookVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_book_video);
  }
}
