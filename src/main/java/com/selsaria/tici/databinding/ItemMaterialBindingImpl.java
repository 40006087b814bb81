package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names item_material: its root is the one view and nothing is bound. */
public class ItemMaterialBindingImpl extends NoVariableBinding {
    public ItemMaterialBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
