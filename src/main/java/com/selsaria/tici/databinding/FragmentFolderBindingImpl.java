package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names fragment_folder: its root is the one view and nothing is bound. */
public class FragmentFolderBindingImpl extends NoVariableBinding {
    public FragmentFolderBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
