/*
 * Hooks btnGoMain to SplashVM.goToMain and binds nothing else. With no observed fields,
 * invalidateAll and executeBindings are empty and hasPendingBindings returns false. The click
 * reads mVm when tapped, so setVm needs no rebind.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selsaria.tici.R;
import com.selsaria.tici.splash.SplashVM;

/** btnGoMain calls vm.goToMain; nothing else is bound. */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnGoMain, 1);
    }

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root plus btnGoMain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Zero local fields, since no LiveData is observed.
        super(bindingComponent, root, 0);
        ((View) b[1]).setOnClickListener(v -> { if (mVm != null) mVm.goToMain(v); });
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
        // Only id 3 is accepted; other ids return false.
        if (variableId != 3) return false;
        setVm((SplashVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable SplashVM vm) {
        // Only stored, and the next tap uses it; while it is null, tapping does nothing.
        mVm = vm;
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
