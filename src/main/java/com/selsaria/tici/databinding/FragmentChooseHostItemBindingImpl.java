package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names fragment_choose_host_item: its root is the one view and nothing is bound. */
public class FragmentChooseHostItemBindingImpl extends NoVariableBinding {
    public FragmentChooseHostItemBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
