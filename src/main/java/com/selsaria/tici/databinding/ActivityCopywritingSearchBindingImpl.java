package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names activity_copywriting_search: its root is the one view and nothing is bound. */
public class ActivityCopywritingSearchBindingImpl extends NoVariableBinding {
    public ActivityCopywritingSearchBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
