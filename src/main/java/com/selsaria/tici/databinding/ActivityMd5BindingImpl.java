/*
 * Wires activity_md5 to an Md5VM. The constructor finds the views, hooks the back click and
 * schedules a first bind. setVm and changes to vm.titleName set bits in dirty. executeBindings
 * copies and clears those bits under the lock, then rewrites the title, using "MD5修改" when the
 * view model or its value is null. value() re-registers the LiveData observer on every bind, so a
 * replaced view model moves the observation to its own titleName.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selsaria.tici.R;
import com.selsaria.tici.md5.Md5VM;

/** Binds vm.titleName (local field 0) into the title; the back button calls vm.ivBack. */
public class ActivityMd5BindingImpl extends ActivityMd5Binding {
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, and 3 in the
     * call below is the array size.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    /**
     * Every bit starts set, so the first executeBindings passes each dirty test.
     */
    private long dirty = -1L;
    private final TextView title;

    public ActivityMd5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMd5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 1);
        // Slot 2 is tvTitle. Slot 1 is used only as the click target, and its listener reads mVm
        // at tap time, so a later setVm still takes effect.
        title = (TextView) b[2];
        ((View) b[1]).setOnClickListener(v -> { if (mVm != null) mVm.ivBack(v); });
        root.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which shows the fallback title until a view model supplies
        // one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is stored; any other id returns false and changes nothing.
        if (variableId != 3) return false;
        setVm((Md5VM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable Md5VM vm) {
        mVm = vm;
        notifyPropertyChanged(3);
        // A full rebind is needed because the new view model may carry a different titleName
        // LiveData.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id reports no change.
        if (fieldId != 0) return false;
        synchronized (this) {
            // For example, localFieldId 0 sets bit 1, the only bit executeBindings tests here.
            dirty |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long d;
        // Copy and clear under the lock, so a change arriving during the bind sets a fresh bit for
        // the next pass instead of being lost.
        synchronized (this) {
            d = dirty;
            dirty = 0;
        }
        if ((d & 1) != 0) {
            String name = value(0, mVm == null ? null : mVm.titleName);
            TextViewBindingAdapter.setText(title, name == null ? "MD5修改" : name);
        }
    }

    /**
     * Registers the slot's observer on this LiveData, or drops it when given null, before reading
     * it; a null LiveData yields null.
     */
    private <T> T value(int localFieldId, LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData == null ? null : liveData.getValue();
    }
}
