package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names activity_uri_to_word: its root is the one view and nothing is bound. */
public class ActivityUriToWordBindingImpl extends NoVariableBinding {
    public ActivityUriToWordBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
