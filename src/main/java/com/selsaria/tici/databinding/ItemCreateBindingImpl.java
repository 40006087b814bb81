package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names item_create: its root is the one view and nothing is bound. */
public class ItemCreateBindingImpl extends NoVariableBinding {
    public ItemCreateBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
