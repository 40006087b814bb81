package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names activity_smart_title: its root is the one view and nothing is bound. */
public class ActivitySmartTitleBindingImpl extends NoVariableBinding {
    public ActivitySmartTitleBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
