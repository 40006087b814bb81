/*
 * Wires the back view to the view model and binds nothing else, so all of its pending-binding
 * methods do no work.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.R;
import com.selsaria.tici.audio_trans.AudioTransVM;
import com.selsaria.tici.widget.SoundView;

/** Slot 1, the back button, calls vm.ivBack; nothing else is bound. */
public class ActivityAudioTransBindingImpl extends ActivityAudioTransBinding {
    /**
     * Slot 1 is not listed by id, yet the constructor still reads b[1] as the back view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvItem, 2);
        sViewsWithIds.put(R.id.soundView, 3);
    }

    public ActivityAudioTransBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityAudioTransBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (RecyclerView) b[2], (SoundView) b[3]);
        View back = (View) b[1];
        back.setTag(null);
        // mVm is read at click time, so a model set after construction is used, and clicks do
        // nothing while it is null.
        back.setOnClickListener(v -> { if (mVm != null) mVm.ivBack(v); });
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3 is the only one accepted; any other id returns false, so the caller knows
        // it was not set here.
        if (variableId != 3) return false;
        setVm((AudioTransVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable AudioTransVM vm) {
        mVm = vm;
        // Only notifies property observers; executeBindings is empty, so no view changes.
        notifyPropertyChanged(3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
