package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names activity_get_video: its root is the one view and nothing is bound. */
public class ActivityGetVideoBindingImpl extends NoVariableBinding {
    public ActivityGetVideoBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
