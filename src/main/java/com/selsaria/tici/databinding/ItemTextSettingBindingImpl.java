package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names item_text_setting: its root is the one view and nothing is bound. */
public class ItemTextSettingBindingImpl extends NoVariableBinding {
    public ItemTextSettingBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
