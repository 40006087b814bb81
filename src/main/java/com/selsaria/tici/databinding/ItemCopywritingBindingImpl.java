package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names item_copywriting: its root is the one view and nothing is bound. */
public class ItemCopywritingBindingImpl extends NoVariableBinding {
    public ItemCopywritingBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
