/*
 * Ties activity_vip to a VipVM. The constructor takes slots 1 to 3 from binding tags and slots 4
 * to 11 by id. It attaches four click handlers and a checkbox listener, then schedules a first
 * bind. Each of the four LiveData fields owns one dirty bit; executeBindings pushes avatar, name
 * and level into their views and syncs cbXy. The box works both ways: a tap writes into
 * viewModel.cbXy, and the resulting rebind finds the box already matching and leaves it alone.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.R;
import com.selsaria.tici.vip.VipVM;

/** Binds viewModel's avatarId, userName, userLevel and cbXy (two-way, the agreement box) as local fields 0 to 3;
 * back, 会员说明, 我已阅读并同意 and the pay button call ivBack, vipXy, xy and btnPayClick. */
public class ActivityVipBindingImpl extends ActivityVipBinding {
    /**
     * Only slots 4 to 11 are listed; slots 1 to 3 are the tagged avatar, name and level views, and
     * 12 below is the array size.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvVipXy, 5);
        sViewsWithIds.put(R.id.rvItemVip, 6);
        sViewsWithIds.put(R.id.rvItem, 7);
        sViewsWithIds.put(R.id.cbXy, 8);
        sViewsWithIds.put(R.id.tvXy, 9);
        sViewsWithIds.put(R.id.tvUserXy, 10);
        sViewsWithIds.put(R.id.tvPay, 11);
    }
    private long dirty = -1L;
    private final ImageFilterView avatar;
    private final TextView userName;
    private final TextView userLevel;
    private final CheckBox cbXy;

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Four local fields: avatarId, userName, userLevel and cbXy. The lists come from slots 7
        // and 6 to match the base's parameter order.
        super(bindingComponent, root, 4, (RecyclerView) b[7], (RecyclerView) b[6], (TextView) b[10]);
        avatar = (ImageFilterView) b[1];
        userName = (TextView) b[2];
        userLevel = (TextView) b[3];
        // The checkbox is found by id through slot 8, unlike the three tagged views below.
        cbXy = (CheckBox) b[8];
        // Drops the tags that mapBindings used to find the three bound views.
        avatar.setTag(null);
        userName.setTag(null);
        userLevel.setTag(null);
        ((View) b[4]).setOnClickListener(v -> { if (mViewModel != null) mViewModel.ivBack(v); });
        ((View) b[5]).setOnClickListener(v -> { if (mViewModel != null) mViewModel.vipXy(v); });
        ((View) b[9]).setOnClickListener(v -> { if (mViewModel != null) mViewModel.xy(v); });
        ((View) b[11]).setOnClickListener(v -> { if (mViewModel != null) mViewModel.btnPayClick(v); });
        // Carries user taps back into the view model; it does nothing while there is no view model
        // or no cbXy LiveData.
        cbXy.setOnCheckedChangeListener((v, checked) -> {
            // Writes only when the new state differs from the stored value, and a null stored
            // value counts as different. For example, with true stored, a tap to false gives false
            // ≠ true, so setValue(false) runs.
            if (mViewModel != null && mViewModel.cbXy != null &&
                    !Boolean.valueOf(checked).equals(mViewModel.cbXy.getValue())) {
                mViewModel.cbXy.setValue(checked);
            }
        });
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
        // Only variable id 2 sets the view model; any other id returns false.
        if (variableId != 2) return false;
        setViewModel((VipVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable VipVM viewModel) {
        mViewModel = viewModel;
        notifyPropertyChanged(2);
        // Sets all four bits so every field re-registers against the new model's LiveData.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            // For example, cbXy (field 3) changing sets bit 8, so only the checkbox is re-synced
            // on the next pass.
            dirty |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long d;
        // Copied and cleared under the lock so that a change during the bind marks a bit for the
        // following pass.
        synchronized (this) {
            d = dirty;
            dirty = 0;
        }
        // Read once so all four fields in a pass use the same view model.
        VipVM vm = mViewModel;
        // With no view model, null reaches value, which drops slot 0's observer and passes null to
        // setAvatarId.
        if ((d & 1) != 0) VipVM.setAvatarId(avatar, value(0, vm == null ? null : vm.avatarId));
        if ((d & 2) != 0) TextViewBindingAdapter.setText(userName, value(1, vm == null ? null : vm.userName));
        if ((d & 4) != 0) TextViewBindingAdapter.setText(userLevel, value(2, vm == null ? null : vm.userLevel));
        if ((d & 8) != 0) {
            // Boolean.TRUE.equals treats null or an unset value as unchecked; for example, a null
            // value gives false.
            boolean checked = Boolean.TRUE.equals(value(3, vm == null ? null : vm.cbXy));
            // setChecked is skipped when the box already matches the model, so a rebind caused by
            // the box's own tap changes nothing.
            if (cbXy.isChecked() != checked) cbXy.setChecked(checked);
        }
    }

    /**
     * Replaces the slot's observer with one on the given LiveData, or drops it on null, then
     * returns the current value or null.
     */
    private <T> T value(int localFieldId, LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData == null ? null : liveData.getValue();
    }
}
