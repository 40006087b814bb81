package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names activity_about_us: its root is the one view and nothing is bound. */
public class ActivityAboutUsBindingImpl extends NoVariableBinding {
    public ActivityAboutUsBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
