package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names activity_folder_item: its root is the one view and nothing is bound. */
public class ActivityFolderItemBindingImpl extends NoVariableBinding {
    public ActivityFolderItemBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
