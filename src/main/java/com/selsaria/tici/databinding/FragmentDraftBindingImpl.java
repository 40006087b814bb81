package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Only the mapper names fragment_draft: its root is the one view and nothing is bound. */
public class FragmentDraftBindingImpl extends ViewDataBinding {
    public FragmentDraftBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, Object v) { return false; }
    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }
    @Override protected void executeBindings() { }
}
