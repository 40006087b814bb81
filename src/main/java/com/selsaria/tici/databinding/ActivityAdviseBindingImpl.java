package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names activity_advise: its root is the one view and nothing is bound. */
public class ActivityAdviseBindingImpl extends NoVariableBinding {
    public ActivityAdviseBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
