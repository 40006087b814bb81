package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names activity_book_video_detail: its root is the one view and nothing is bound. */
public class ActivityBookVideoDetailBindingImpl extends NoVariableBinding {
    public ActivityBookVideoDetailBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
