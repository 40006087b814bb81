/*
 * Shows one ReferenceTitles title in the single bound TextView. setData stores the row and sets
 * mDirty; executeBindings clears the flag under the lock and writes the title, or null when there
 * is no row. mDirty starts false, but the constructor calls invalidateAll, so the view is bound
 * once before any row arrives.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsaria.tici.data.ReferenceTitles;

/** Binds data.title to slot 1. */
public class ItemZnbtResultBindingImpl extends ItemZnbtResultBinding {
    private final TextView mboundView1;
    private boolean mDirty;

    public ItemZnbtResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the tagged TextView lands at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemZnbtResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        mboundView1 = (TextView) b[1];
        mboundView1.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirty = true; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirty; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids other than 1 are refused with false.
        if (variableId != 1) return false;
        setData((ReferenceTitles) variable);
        return true;
    }

    @Override
    public void setData(@Nullable ReferenceTitles data) {
        mData = data;
        notifyPropertyChanged(1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Once cleared, further calls do nothing until setData or invalidateAll raises the flag
        // again.
        synchronized (this) { if (!mDirty) return; mDirty = false; }
        ReferenceTitles d = mData;
        TextViewBindingAdapter.setText(mboundView1, d == null ? null : d.getTitle());
    }
}
