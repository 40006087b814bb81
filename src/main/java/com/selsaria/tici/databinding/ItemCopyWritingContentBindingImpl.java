package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names item_copy_writing_content: its root is the one view and nothing is bound. */
public class ItemCopyWritingContentBindingImpl extends NoVariableBinding {
    public ItemCopyWritingContentBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
