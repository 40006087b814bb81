package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names activity_video_to_word: its root is the one view and nothing is bound. */
public class ActivityVideoToWordBindingImpl extends NoVariableBinding {
    public ActivityVideoToWordBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
