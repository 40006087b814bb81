/*
 * Ties the znbt screen to a ZnbtVM: clicks on the back view go to vm.ivBack, and the title text
 * tracks the titleName LiveData. setVm, invalidateAll and LiveData changes all raise one dirty
 * flag and request a rebind. executeBindings consumes the flag, moves the LiveData listener to the
 * current view model and writes the title. The edit box, two texts and the result list are only
 * found by id.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.R;
import com.selsaria.tici.znbt.ZnbtVM;

/**
 * Slot 1, the back button, calls vm.ivBack; slot 2, the title, shows vm.titleName (LiveData field 0)
 * once it has a value, and keeps the layout's title until then.
 */
public class ActivityZnbtBindingImpl extends ActivityZnbtBinding {
    /**
     * Slots 3 to 6 are found by id; slots 1 and 2 are not listed, so they are located through the
     * layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etContent, 3);
        sViewsWithIds.put(R.id.tvCreat, 4);
        sViewsWithIds.put(R.id.tvWarn, 5);
        sViewsWithIds.put(R.id.resultRl, 6);
    }
    private final TextView mboundView2;
    /**
     * A single flag is enough because titleName is the only value bound.
     */
    private boolean mDirty;

    public ActivityZnbtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityZnbtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Local field count 1 gives titleName its LiveData slot, id 0.
        super(bindingComponent, root, 1, (EditText) b[3], (TextView) b[4], (TextView) b[5], (RecyclerView) b[6]);
        View back = (View) b[1];
        back.setTag(null);
        // The view model is read at click time, so a tap before setVm does nothing and a later
        // setVm takes effect without rebinding.
        back.setOnClickListener(v -> { if (mVm != null) mVm.ivBack(v); });
        mboundView2 = (TextView) b[2];
        mboundView2.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // Schedules an initial pass; with no view model yet, that pass only registers a null
        // title.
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
        // Variable id 3 is the only one handled, and any other id returns false.
        if (variableId != 3) return false;
        setVm((ZnbtVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable ZnbtVM vm) {
        mVm = vm;
        notifyPropertyChanged(3);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the whole-value change a LiveData reports; anything else is ignored.
        if (fieldId != 0) return false;
        synchronized (this) { mDirty = true; }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flag is taken and reset atomically, so an update during the write marks the binding
        // dirty again.
        synchronized (this) { if (!mDirty) return; mDirty = false; }
        MutableLiveData<String> title = mVm == null ? null : mVm.titleName;
        updateLiveDataRegistration(0, title);
        // A null value leaves the title untouched rather than clearing it, which keeps the
        // layout's text until the view model supplies one.
        if (title != null && title.getValue() != null) TextViewBindingAdapter.setText(mboundView2, title.getValue());
    }
}
