/*
 * Builds the script home page binding: it finds six views by id and keeps four as public fields.
 * It wires tvAddFolder and tvSetting to the HomeVM's addFolder and setting. No values are copied
 * into views, so the rebind hooks are empty and the binding never reports pending work.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selsaria.tici.R;
import com.selsaria.tici.home.HomeVM;

/** tvAddFolder and tvSetting call viewModel.addFolder and viewModel.setting; nothing else is bound. */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    /**
     * tvAddFolder and tvSetting (slots 2 and 3) are looked up only to attach listeners and are not
     * kept as fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stLayout, 1);
        sViewsWithIds.put(R.id.tvAddFolder, 2);
        sViewsWithIds.put(R.id.tvSetting, 3);
        sViewsWithIds.put(R.id.tvToVip, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.clAdd, 6);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Arguments follow the parent's parameter order, so clAdd comes from slot 6 and stLayout
        // from slot 1.
        super(bindingComponent, root, 0, (ConstraintLayout) b[6], (SlidingTabLayout) b[1], (TextView) b[4],
                (ViewPager) b[5]);
        ((View) b[2]).setOnClickListener(v -> { if (mViewModel != null) mViewModel.addFolder(v); });
        ((View) b[3]).setOnClickListener(v -> { if (mViewModel != null) mViewModel.setting(v); });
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
        if (variableId != 2) return false;
        setViewModel((HomeVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable HomeVM viewModel) {
        // Stored without a rebind; the click lambdas read the field when tapped, so a new view
        // model is used from the next tap on.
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
