package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names layout_book_video_color: its root is the one view and nothing is bound. */
public class LayoutBookVideoColorBindingImpl extends NoVariableBinding {
    public LayoutBookVideoColorBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
