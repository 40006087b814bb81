/*
 * Connects activity_setting to a SettingVM. The constructor takes slots 1 to 3 from the layout's
 * binding tags and slots 4 to 7 by id. It attaches four click handlers that look up mVm at tap
 * time, then schedules a first bind. Each of the three LiveData fields owns one bit of dirty, so a
 * change to one field redraws only its view, while setVm redraws all three.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selsaria.tici.R;
import com.selsaria.tici.setting.SettingVM;

/** Binds vm's avatarId, nickName and cache as local fields 0 to 2; back, cache row, clLogOff and btnLogout call
 * vm.ivBack, clearCache, cancelled and btnLogout. */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    /**
     * Only slots 4 to 7 are listed here; slots 1 to 3 come from binding tags, and 8 below is the
     * array size.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.llCache, 5);
        sViewsWithIds.put(R.id.clLogOff, 6);
        sViewsWithIds.put(R.id.btnLogout, 7);
    }
    private long dirty = -1L;
    private final ImageFilterView avatar;
    private final TextView nickName;
    private final TextView cache;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // 3 is the local field count, one each for avatarId, nickName and cache.
        super(bindingComponent, root, 3, (TextView) b[7], (ConstraintLayout) b[6]);
        avatar = (ImageFilterView) b[1];
        nickName = (TextView) b[2];
        cache = (TextView) b[3];
        // Drops the tags that mapBindings used to locate the three bound views.
        avatar.setTag(null);
        nickName.setTag(null);
        cache.setTag(null);
        ((View) b[4]).setOnClickListener(v -> { if (mVm != null) mVm.ivBack(v); });
        ((View) b[5]).setOnClickListener(v -> { if (mVm != null) mVm.clearCache(v); });
        // clLogOff and btnLogout were assigned by the super call above, so they are already set
        // here.
        clLogOff.setOnClickListener(v -> { if (mVm != null) mVm.cancelled(v); });
        btnLogout.setOnClickListener(v -> { if (mVm != null) mVm.btnLogout(v); });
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
        // Only variable id 3 sets the view model; any other id returns false.
        if (variableId != 3) return false;
        setVm((SettingVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable SettingVM vm) {
        mVm = vm;
        notifyPropertyChanged(3);
        // Every bit is set, so all three rows re-register against the new view model's LiveData.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            // For example, cache (field 2) changing sets bit 4, so the next pass redraws only the
            // cache text.
            dirty |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long d;
        // Taken and cleared together under the lock, so a change landing mid-bind marks a bit for
        // the next pass.
        synchronized (this) {
            d = dirty;
            dirty = 0;
        }
        // Read once so that all three rows use the same view model within a pass.
        SettingVM vm = mVm;
        // With no view model, value receives null, which drops slot 0's observer and passes null
        // to setAvatarId.
        if ((d & 1) != 0) SettingVM.setAvatarId(avatar, value(0, vm == null ? null : vm.avatarId));
        if ((d & 2) != 0) TextViewBindingAdapter.setText(nickName, value(1, vm == null ? null : vm.nickName));
        if ((d & 4) != 0) TextViewBindingAdapter.setText(cache, value(2, vm == null ? null : vm.cache));
    }

    /**
     * Replaces any earlier observer on this slot with one on the given LiveData, then returns its
     * current value, or null when there is no LiveData.
     */
    private <T> T value(int localFieldId, LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData == null ? null : liveData.getValue();
    }
}
