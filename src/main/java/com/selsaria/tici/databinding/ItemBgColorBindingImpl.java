package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** item_bg_color is used through a plain view holder (ColorAdapter): nothing is bound. */
public class ItemBgColorBindingImpl extends NoVariableBinding {
    public ItemBgColorBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
