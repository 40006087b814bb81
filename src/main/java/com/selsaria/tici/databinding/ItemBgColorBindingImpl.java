package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** item_bg_color is used through a plain view holder (ColorAdapter): nothing is bound. */
public class ItemBgColorBindingImpl extends ViewDataBinding {
    public ItemBgColorBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, Object v) { return false; }
    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }
    @Override protected void executeBindings() { }
}
