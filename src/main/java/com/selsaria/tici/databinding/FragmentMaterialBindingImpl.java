package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names fragment_material: its root is the one view and nothing is bound. */
public class FragmentMaterialBindingImpl extends NoVariableBinding {
    public FragmentMaterialBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
