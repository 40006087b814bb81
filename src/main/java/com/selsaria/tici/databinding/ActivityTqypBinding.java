/*
 * Exposes back, title, the tab labels tvLocalVideo, tvLocalVoice and tvUrlVideo, and the flMain
 * frame for callers to wire. With no variables, the binding sets no text and attaches no
 * listeners.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** View holder for activity_tqyp: back, title, the three tab labels and the fragment frame. */
public abstract class ActivityTqypBinding extends NoVariableBinding {
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvLocalVideo;
  @NonNull public final TextView tvLocalVoice;
  @NonNull public final TextView tvUrlVideo;
  @NonNull public final FrameLayout flMain;

  /**
   * The implementation passes the views from slots 1 to 6 in order; the root is not kept as a
   * field.
   */
  protected ActivityTqypBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, TextView tvLocalVideo, TextView tvLocalVoice,
      TextView tvUrlVideo, FrameLayout flMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvLocalVideo = tvLocalVideo;
    this.tvLocalVoice = tvLocalVoice;
    this.tvUrlVideo = tvUrlVideo;
    this.flMain = flMain;
  }
}
