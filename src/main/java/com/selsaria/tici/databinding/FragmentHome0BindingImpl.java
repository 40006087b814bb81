/*
 * Builds the tools page binding by finding eight views by id and passing them to the parent. It
 * accepts a Home0VM under variable id 2 but binds nothing, so its invalidate, pending and
 * executeBindings methods are empty and never report work.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.R;
import com.selsaria.tici.home0.Home0VM;

/** Nothing is bound: the shortcut images, tvToMine and rvTool are found by id. */
public class FragmentHome0BindingImpl extends FragmentHome0Binding {
    /**
     * Slots follow screen order, not the parent's parameter order: tvToMine is slot 1 but the last
     * argument, and ivSpqsy is slot 5 but the first.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvToMine, 1);
        sViewsWithIds.put(R.id.ivXftcq, 2);
        sViewsWithIds.put(R.id.ivWatq, 3);
        sViewsWithIds.put(R.id.ivTpzwz, 4);
        sViewsWithIds.put(R.id.ivSpqsy, 5);
        sViewsWithIds.put(R.id.ivZnpyx, 6);
        sViewsWithIds.put(R.id.ivZnbt, 7);
        sViewsWithIds.put(R.id.rvTool, 8);
    }

    public FragmentHome0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentHome0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Each slot is cast to its view type; ivZnbt takes slot 7 and ivZnpyx slot 6, matching the
        // map above.
        super(bindingComponent, root, 0, (ImageView) b[5], (ImageView) b[4], (ImageView) b[3], (ImageView) b[2],
                (ImageView) b[7], (ImageView) b[6], (RecyclerView) b[8], (TextView) b[1]);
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
        // Any other id returns false so the caller knows this binding did not take the value.
        if (variableId != 2) return false;
        setViewModel((Home0VM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable Home0VM viewModel) {
        mViewModel = viewModel;
        notifyPropertyChanged(2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
