package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names item_home2: its root is the one view and nothing is bound. */
public class ItemHome2BindingImpl extends NoVariableBinding {
    public ItemHome2BindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
