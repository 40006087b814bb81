/*
 * Keeps tvTitle in step with the view model's fmTitle LiveData through a dirty bit mask: changes
 * set bits, and executeBindings clears them and writes the title again.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.flyco.tablayout.CommonTabLayout;
import com.selsaria.tici.R;
import com.selsaria.tici.main.MainVM;

/** Binds viewModel.fmTitle (local field 0) into tvTitle; the root is clRoot. */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.flMain, 2);
        sViewsWithIds.put(R.id.ctlMain, 3);
    }
    /**
     * -1 sets all bits, so the first executeBindings pass writes the title.
     */
    private long dirty = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // A local field count of 1 reserves one LiveData slot, index 0, which value below uses.
        super(bindingComponent, root, 1, (CommonTabLayout) b[3], (ConstraintLayout) b[0], (FrameLayout) b[2],
                (TextView) b[1]);
        root.setTag(null);
        setRootTag(root);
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
        // Id 2 is the view model variable; other ids return false.
        if (variableId != 2) return false;
        setViewModel((MainVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable MainVM viewModel) {
        mViewModel = viewModel;
        notifyPropertyChanged(2);
        // Marks everything dirty, so the new model's fmTitle is read and observed on the next
        // bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, a whole-object change, marks the field dirty; other property ids are
        // ignored.
        if (fieldId != 0) return false;
        synchronized (this) {
            // For local field 0 this sets bit 1 << 0 = 1, the bit that executeBindings checks.
            dirty |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long d;
        synchronized (this) {
            d = dirty;
            // Takes a snapshot and clears it under the lock, so a change that arrives during the
            // bind sets fresh bits for the next pass.
            dirty = 0;
        }
        MainVM vm = mViewModel;
        // With no model, value receives null, drops any earlier LiveData observation, and the
        // title is set from null.
        if ((d & 1) != 0) TextViewBindingAdapter.setText(tvTitle, value(0, vm == null ? null : vm.fmTitle));
    }

    private <T> T value(int localFieldId, LiveData<T> liveData) {
        // Moves the observer for slot 0 to this LiveData, so its later changes reach
        // onFieldChange.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData == null ? null : liveData.getValue();
    }
}
