/*
 * Binds the mine page's user card to a MyVM: six LiveData fields feed the avatar, name, level, VIP
 * end text and two visibilities, and avatar and name clicks go back to the view model. A bit mask
 * records which fields changed. A LiveData update therefore rewrites only its own view, while
 * invalidateAll or a new view model rewrites all of them.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.R;
import com.selsaria.tici.my.MyVM;

/** Binds viewModel's avatarId, userName, userLevel, endVip, isVip (endVip shown) and isShowVip (VIP card
 * visibility) as local fields 0 to 5; avatar and name call avatarClick and userNameClick. */
public class FragmentMyBindingImpl extends FragmentMyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.rvVipMember, 6);
        sViewsWithIds.put(R.id.rvItem, 7);
    }
    /**
     * One bit per local field, bit n for field n; -1 sets all bits, so the first pass binds every
     * view and registers every LiveData.
     */
    private long dirty = -1L;
    private final ImageFilterView avatar;
    private final TextView userName;
    private final TextView userLevel;
    private final TextView endVip;
    private final View vipCard;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Local field count 6 gives ids 0 to 5 for the six LiveData.
        super(bindingComponent, root, 6, (RecyclerView) b[7], (RecyclerView) b[6]);
        avatar = (ImageFilterView) b[4];
        userName = (TextView) b[5];
        userLevel = (TextView) b[1];
        endVip = (TextView) b[2];
        vipCard = (View) b[3];
        userLevel.setTag(null);
        endVip.setTag(null);
        vipCard.setTag(null);
        avatar.setOnClickListener(v -> { if (mViewModel != null) mViewModel.avatarClick(v); });
        userName.setOnClickListener(v -> { if (mViewModel != null) mViewModel.userNameClick(v); });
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
        if (variableId != 2) return false;
        setViewModel((MyVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable MyVM viewModel) {
        mViewModel = viewModel;
        notifyPropertyChanged(2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            // For example, a change to userLevel (field 2) sets bit 4, and the next pass rewrites
            // only the level text.
            dirty |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long d;
        // Taking and clearing the mask under the lock lets changes that arrive while views are
        // written set fresh bits for the next pass.
        synchronized (this) {
            d = dirty;
            dirty = 0;
        }
        MyVM vm = mViewModel;
        // A field's LiveData is re-registered only when its bit is set, which happens for all six
        // after a new view model.
        if ((d & 1) != 0) MyVM.setAvatarId(avatar, value(0, vm == null ? null : vm.avatarId));
        if ((d & 2) != 0) {
            String name = value(1, vm == null ? null : vm.userName);
            // A missing view model or name shows a fixed placeholder string instead.
            TextViewBindingAdapter.setText(userName, name == null ? "未登录" : name);
        }
        if ((d & 4) != 0) TextViewBindingAdapter.setText(userLevel, value(2, vm == null ? null : vm.userLevel));
        if ((d & 8) != 0) TextViewBindingAdapter.setText(endVip, value(3, vm == null ? null : vm.endVip));
        // Only a value of true shows the end text; false, null or no view model hides it with
        // GONE.
        if ((d & 16) != 0) endVip.setVisibility(Boolean.TRUE.equals(value(4, vm == null ? null : vm.isVip)) ?
                View.VISIBLE : View.GONE);
        if ((d & 32) != 0) {
            Integer show = value(5, vm == null ? null : vm.isShowVip);
            // The Integer is used directly as a visibility constant, and null, including no view
            // model, leaves the card VISIBLE.
            vipCard.setVisibility(show == null ? View.VISIBLE : show);
        }
    }

    /**
     * Registers the LiveData under its field id before reading it, so later changes reach
     * onFieldChange; a null LiveData gives null.
     */
    private <T> T value(int localFieldId, LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData == null ? null : liveData.getValue();
    }
}
