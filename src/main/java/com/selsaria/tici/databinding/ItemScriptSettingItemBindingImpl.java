/*
 * Shows a ScriptFolderBean as two text lines, its title and its info. setData or setVariable(1, …)
 * stores the bean, sets the dirty flag and asks for a rebind. executeBindings clears the flag and
 * copies both strings once. The bean is not observed, so edits made to it after binding show only
 * after setData or invalidateAll runs again.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsaria.tici.data.ScriptFolderBean;

/** Binds data.title to slot 1 and data.info to slot 2. */
public class ItemScriptSettingItemBindingImpl extends ItemScriptSettingItemBinding {
    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * Guarded by this object's lock; invalidateAll in the constructor sets it so the first pass
     * binds.
     */
    private boolean mDirty;

    public ItemScriptSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemScriptSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        mboundView1 = (TextView) b[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) b[2];
        mboundView2.setTag(null);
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
        // Only id 1, the data variable, is applied; any other id returns false.
        if (variableId != 1) return false;
        setData((ScriptFolderBean) variable);
        return true;
    }

    @Override
    public void setData(@Nullable ScriptFolderBean data) {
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
        synchronized (this) { if (!mDirty) return; mDirty = false; }
        ScriptFolderBean d = mData;
        // A null bean sets both lines to null text, so no earlier folder's title or info stays
        // visible.
        TextViewBindingAdapter.setText(mboundView1, d == null ? null : d.getTitle());
        TextViewBindingAdapter.setText(mboundView2, d == null ? null : d.getInfo());
    }
}
