package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names fragment_draft: its root is the one view and nothing is bound. */
public class FragmentDraftBindingImpl extends NoVariableBinding {
    public FragmentDraftBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
