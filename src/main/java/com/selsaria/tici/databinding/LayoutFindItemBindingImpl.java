package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names layout_find_item: its root is the one view and nothing is bound. */
public class LayoutFindItemBindingImpl extends NoVariableBinding {
    public LayoutFindItemBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
