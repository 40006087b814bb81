package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names item_book_copy_writing: its root is the one view and nothing is bound. */
public class ItemBookCopyWritingBindingImpl extends NoVariableBinding {
    public ItemBookCopyWritingBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
