/*
 * Fills ActivityTcBinding from a four-slot map: the root at slot 0 becomes clRoot, and slots 1 to
 * 3 come by id. The one observed field is viewModel.fmTitle. setViewModel or a change to that
 * LiveData sets bit 1 in dirty. executeBindings then writes the title, showing "提词器" when the
 * model or its value is null.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selsaria.tici.R;
import com.selsaria.tici.tc.TcVM;

/** Binds viewModel.fmTitle (local field 0, 提词器 while unset) into tvTitle; the root is clRoot. */
public class ActivityTcBindingImpl extends ActivityTcBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.flMain, 3);
    }
    private long dirty = -1L;

    public ActivityTcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus ivBack, tvTitle and flMain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityTcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // b[0] is the root view, so clRoot and getRoot() refer to the same view.
        super(bindingComponent, root, 1, (ImageView) b[1], (ConstraintLayout) b[0], (FrameLayout) b[3],
                (TextView) b[2]);
        root.setTag(null);
        setRootTag(root);
        // The first bind shows the fallback title until a view model with a title is set.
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
        // Variable id 2 is the only one accepted here, whereas the Md5 and setting bindings take
        // 3.
        if (variableId != 2) return false;
        setViewModel((TcVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable TcVM viewModel) {
        mViewModel = viewModel;
        notifyPropertyChanged(2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            // A change to fmTitle arrives as localFieldId 0 and sets bit 1.
            dirty |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long d;
        synchronized (this) {
            // Copied and cleared under the lock so that a change during the bind is kept for the
            // next pass.
            d = dirty;
            dirty = 0;
        }
        if ((d & 1) != 0) {
            // A null model gives a null LiveData, so value returns null and the fallback text is
            // shown.
            String title = value(0, mViewModel == null ? null : mViewModel.fmTitle);
            TextViewBindingAdapter.setText(tvTitle, title == null ? "提词器" : title);
        }
    }

    /**
     * Moves slot 0's observer to the given LiveData, or drops it on null, before reading the
     * current value.
     */
    private <T> T value(int localFieldId, LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData == null ? null : liveData.getValue();
    }
}
