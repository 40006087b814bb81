/*
 * Holds eight views of activity_tici_plate for callers to drive directly: the root layout clRoot,
 * back and title, the play control tvPlay, scrollView, tvInfo, and the rvColor and rvSetting
 * lists. It declares no variables, so nothing here updates by itself; the implementation only
 * locates the views.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** View holder for activity_tici_plate: the plate (root, scroll view, text), play control and the two lists. */
public abstract class ActivityTiciPlateBinding extends NoVariableBinding {
  @NonNull public final LinearLayout clRoot;
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvPlay;
  @NonNull public final ScrollView scrollView;
  @NonNull public final TextView tvInfo;
  @NonNull public final RecyclerView rvColor;
  @NonNull public final RecyclerView rvSetting;

  /**
   * The implementation passes the views in slot order, and clRoot is the root found at slot 0.
   */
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
}
