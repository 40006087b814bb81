/*
 * Exposes the get-audio screen's back button, title, empty-state text and list as final fields,
 * filled once by the Impl subclass.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** View holder for activity_get_audio: back, title, the empty note and the audio list. */
public abstract class ActivityGetAudioBinding extends NoVariableBinding {
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvEmpty;
  @NonNull public final RecyclerView rvItem;

  /**
   * This order is the order in which the Impl casts slots 1 to 4; the two TextViews would accept
   * each other's view without complaint.
   */
  protected ActivityGetAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, TextView tvEmpty, RecyclerView rvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvEmpty = tvEmpty;
    this.rvItem = rvItem;
  }
}
