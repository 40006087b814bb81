package com.selsaria.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.R;

/** View holder for activity_tici_plate: the plate (root, scroll view, text), play control and the two lists. */
public abstract class ActivityTiciPlateBinding extends ViewDataBinding {
  @NonNull public final LinearLayout clRoot;
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvPlay;
  @NonNull public final ScrollView scrollView;
  @NonNull public final TextView tvInfo;
  @NonNull public final RecyclerView rvColor;
  @NonNull public final RecyclerView rvSetting;

  protected ActivityTiciPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clRoot, ImageView ivBack, TextView tvTitle, TextView tvPlay, ScrollView scrollView,
      TextView tvInfo, RecyclerView rvColor, RecyclerView rvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvPlay = tvPlay;
    this.scrollView = scrollView;
    this.tvInfo = tvInfo;
    this.rvColor = rvColor;
    this.rvSetting = rvSetting;
  }

  @NonNull
  public static ActivityTiciPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTiciPlateBinding>inflateInternal(inflater, R.layout.activity_tici_plate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTiciPlateBinding bind(@NonNull View view) {
    return (ActivityTiciPlateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_tici_plate);
  }
}
