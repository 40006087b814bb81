package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names activity_word_trans: its root is the one view and nothing is bound. */
public class ActivityWordTransBindingImpl extends NoVariableBinding {
    public ActivityWordTransBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
