/*
 * Shows a LocalVideoVM's two LiveData strings in a fragment layout: the message goes into the
 * etInfo edit box, and the translation goes into an unnamed TextView that appears only when it has
 * text. setVm or setVariable stores the model, sets the one dirty flag and calls requestRebind,
 * which leads to executeBindings. That pass clears the flag, registers observers on both LiveData
 * and pushes their current values. A LiveData change reaches onFieldChange, which marks the
 * binding dirty again so the next pass reads fresh values.
 */
package com.selsaria.tici.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.yanjingtp.utils.widget.EditTextWithScrollView;

import com.selsaria.tici.R;
import com.selsaria.tici.tqyp.LocalVideoVM;

/**
 * Binds vm.msg one way into etInfo (slot 1) and vm.transResult into the translation view (slot 2),
 * which is hidden while the translation is empty. LiveData fields: 0 msg, 1 transResult.
 */
public class FragmentVideoToWordBindingImpl extends FragmentVideoToWordBinding {
    /**
     * Views that carry ids but no binding expression, each mapped to its slot (3 to 7) in the
     * array that mapBindings fills; slots 1 and 2 hold the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tvInput, 4);
        sViewsWithIds.put(R.id.tvCopy, 5);
        sViewsWithIds.put(R.id.tvTrans, 6);
        sViewsWithIds.put(R.id.tvSave, 7);
    }
    private final TextView mboundView2;
    private boolean mDirty;

    public FragmentVideoToWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentVideoToWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The local field count of 2 reserves room for the msg and transResult registrations made
        // in executeBindings, at indexes 0 and 1.
        super(bindingComponent, root, 2, (EditTextWithScrollView) b[1], (NestedScrollView) b[3],
            (TextView) b[5], (TextView) b[4], (TextView) b[7], (TextView) b[6]);
        etInfo.setTag(null);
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
        if (variableId != 3) return false;
        setVm((LocalVideoVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable LocalVideoVM vm) {
        mVm = vm;
        notifyPropertyChanged(3);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field id other than 0 is ignored, so only a change reported under id 0 dirties the
        // binding.
        if (fieldId != 0) return false;
        synchronized (this) { mDirty = true; }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flag is tested and cleared under the lock, so a change that arrives during this pass
        // sets it again and leads to another pass rather than being lost.
        synchronized (this) { if (!mDirty) return; mDirty = false; }
        LocalVideoVM vm = mVm;
        MutableLiveData<String> msg = vm == null ? null : vm.getMsg();
        MutableLiveData<String> trans = vm == null ? null : vm.getTransResult();
        // Registering again on every pass moves the observers when vm is replaced, and a null
        // model drops them, so an old model's LiveData no longer marks this binding dirty.
        updateLiveDataRegistration(0, msg);
        updateLiveDataRegistration(1, trans);
        String t = trans == null ? null : trans.getValue();
        TextViewBindingAdapter.setText(etInfo, msg == null ? null : msg.getValue());
        TextViewBindingAdapter.setText(mboundView2, t);
        // isEmpty treats null and "" alike, so a missing model, a null value or "" hides the view,
        // while "ok" shows it.
        mboundView2.setVisibility(TextUtils.isEmpty(t) ? View.GONE : View.VISIBLE);
    }
}
