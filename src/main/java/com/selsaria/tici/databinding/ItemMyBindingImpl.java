/*
 * Renders one entry of the personal menu from a MyItemBean: the image resource goes to
 * MyAdapter.setImgRes and the title goes to the text view. setData stores the bean, flags the
 * binding dirty and requests a rebind. executeBindings then does the work once and clears the
 * flag. Nothing inside the bean is observed, so the row changes only when setData or invalidateAll
 * runs again.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsaria.tici.data.MyItemBean;
import com.selsaria.tici.my.MyAdapter;

/** Binds data's icon as background (MyAdapter.setImgRes) and title. */
public class ItemMyBindingImpl extends ItemMyBinding {
    private final ImageView icon;
    private final TextView title;
    /**
     * Starts true so the first pass binds; it is guarded by this object's lock, so a set during a
     * pass leads to one more pass.
     */
    private boolean dirty = true;

    public ItemMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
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
        // Variable id 1 is the data variable; any other id is refused with false.
        if (variableId != 1) return false;
        setData((MyItemBean) variable);
        return true;
    }

    @Override
    public void setData(@Nullable MyItemBean data) {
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
        MyItemBean d = mData;
        // With no bean, the resource passed is 0 and the title is null.
        MyAdapter.setImgRes(icon, d == null ? 0 : d.getImgRes());
        TextViewBindingAdapter.setText(title, d == null ? null : d.getTitle());
    }
}
