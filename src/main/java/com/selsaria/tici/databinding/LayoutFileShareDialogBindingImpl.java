package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names layout_file_share_dialog: its root is the one view and nothing is bound. */
public class LayoutFileShareDialogBindingImpl extends NoVariableBinding {
    public LayoutFileShareDialogBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
