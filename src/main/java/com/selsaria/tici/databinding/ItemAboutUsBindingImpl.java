package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names item_about_us: its root is the one view and nothing is bound. */
public class ItemAboutUsBindingImpl extends NoVariableBinding {
    public ItemAboutUsBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
