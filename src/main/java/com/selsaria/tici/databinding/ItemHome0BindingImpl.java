/*
 * Fills one cell with a FindItemBean's image and title. setData stores the bean, marks the binding
 * dirty and requests a rebind. executeBindings then clears the flag, passes the image id to
 * HomeItem0Adapter.setImgId and puts the title in the text view. Nothing inside the bean is
 * observed, so the cell changes only when setData or invalidateAll runs again.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsaria.tici.data.FindItemBean;
import com.selsaria.tici.home0.HomeItem0Adapter;

/** Binds data's icon (HomeItem0Adapter.setImgId) and title. */
public class ItemHome0BindingImpl extends ItemHome0Binding {
    private final ImageView icon;
    private final TextView title;
    /**
     * Starts true so the first pass binds. It is read and changed only under this object's lock,
     * which means a set during a pass forces one more pass.
     */
    private boolean dirty = true;

    public ItemHome0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemHome0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        icon = (ImageView) b[1];
        title = (TextView) b[2];
        icon.setTag(null);
        title.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1, the data variable, is accepted; any other id returns false so the caller
        // knows the value was not applied.
        if (variableId != 1) return false;
        setData((FindItemBean) variable);
        return true;
    }

    @Override
    public void setData(@Nullable FindItemBean data) {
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
        synchronized (this) {
            if (!dirty) return;
            dirty = false;
        }
        FindItemBean d = mData;
        // Without a bean, the image id passed is 0 and the title is null.
        HomeItem0Adapter.setImgId(icon, d == null ? 0 : d.getImgId());
        TextViewBindingAdapter.setText(title, d == null ? null : d.getTitle());
    }
}
