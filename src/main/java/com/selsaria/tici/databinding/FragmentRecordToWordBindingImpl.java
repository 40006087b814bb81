/*
 * Connects a LocalVoiceVM to the record-to-word views: msg fills etInfo, transResult fills an
 * editable field that is hidden while empty, and time fills a text view, and edits to those last
 * two are written back to the model. Each LiveData change or setVm call ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose bits are set. The bits are 0x1 msg, 0x2 time, 0x4 transResult,
 * 0x8 vm, and 0x10 for a full refresh that also installs the text watchers.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.yanjingtp.utils.widget.EditTextWithScrollView;

import com.selsaria.tici.R;
import com.selsaria.tici.tqyp.LocalVoiceVM;

public class FragmentRecordToWordBindingImpl extends FragmentRecordToWordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slots 0 to 3 hold the root and the three
        // bound views, so the id-mapped views start at slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 4);
        sViewsWithIds.put(com.lihang.R.id.scrollView, 5);
        sViewsWithIds.put(R.id.tvCopy, 6);
        sViewsWithIds.put(R.id.tvTrans, 7);
        sViewsWithIds.put(R.id.tvLanguage, 8);
        sViewsWithIds.put(R.id.btnRecord, 9);
        sViewsWithIds.put(R.id.clStop, 10);
        sViewsWithIds.put(R.id.btnSave, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final EditTextWithScrollView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to vm.transResult
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            LocalVoiceVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmTransResult = vm.getTransResult();
                if (vmTransResult != null) {
                    vmTransResult.setValue(text);
                }
            }
        }
    };
    /**
     * Runs when the time view's text changes; with no model or no LiveData the new text is
     * dropped.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the shown text back to vm.time
            String text = TextViewBindingAdapter.getTextString(mboundView3);
            LocalVoiceVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmTime = vm.getTime();
                if (vmTime != null) {
                    vmTime.setValue(text);
                }
            }
        }
    };

    public FragmentRecordToWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root, three bound views and eight id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRecordToWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots watched: 0 msg, 1 time, 2 transResult, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (EditTextWithScrollView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The tags on these views are needed only while mapBindings locates them, so they are
        // cleared once the views are held in fields.
        this.etInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditTextWithScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass reads every value and installs both
        // text watchers; this replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here instead of ORing drops any pending bits, which loses nothing
                // because 0x10 alone passes every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "vm" variable
        if (3 == variableId) {
            setVm((com.selsaria.tici.tqyp.LocalVoiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selsaria.tici.tqyp.LocalVoiceVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 passes the 0x19, 0x1a and 0x1c masks, so all three LiveData values are re-read
            // and re-registered; it does not pass 0x10, so the text watchers are not installed
            // again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTransResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMsg(androidx.lifecycle.MutableLiveData<java.lang.String> VmMsg, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTransResult(androidx.lifecycle.MutableLiveData<java.lang.String> VmTransResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMsgGet = null;
        int viewVisibilityVmTransResultEmptyViewVISIBLE8 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTransResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMsg = null;
        java.lang.String vmTimeGet = null;
        java.lang.String vmTransResultGet = null;
        com.selsaria.tici.tqyp.LocalVoiceVM vm = mVm;
        boolean vmTransResultGetLength0 = false;
        boolean viewVisibilityVmTransResultEmptyViewVISIBLE8Boolean = false;

        // 0x1f covers every input bit; when none are set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a msg change alone sets 0x1, which passes only this mask, so only etInfo is
            // updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.msg
                        vmMsg = vm.getMsg();
                    }
                    // Moves the observer in slot 0 to the current msg LiveData; with a null vm it
                    // is passed null, and the slot is left without an observer.
                    updateLiveDataRegistration(0, vmMsg);

                if (vmMsg != null) {
                    // read vm.msg.get()
                    vmMsgGet = vmMsg.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.time
                        vmTime = vm.getTime();
                    }
                    updateLiveDataRegistration(1, vmTime);

                if (vmTime != null) {
                    // read vm.time.get()
                    vmTimeGet = vmTime.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.transResult
                        vmTransResult = vm.getTransResult();
                    }
                    updateLiveDataRegistration(2, vmTransResult);

                if (vmTransResult != null) {
                    // read vm.transResult.get()
                    vmTransResultGet = vmTransResult.getValue();
                }


                // read vm.transResult.get().length(), a null value counts as empty
                vmTransResultGetLength0 = (vmTransResultGet != null ? vmTransResultGet.length() : 0) == 0;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmTransResultGetLength0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // Example: a null or zero-length transResult gives GONE, while any non-empty
                    // value gives VISIBLE.
                    viewVisibilityVmTransResultEmptyViewVISIBLE8Boolean = vmTransResultGetLength0;
                // an empty result hides the result field
                viewVisibilityVmTransResultEmptyViewVISIBLE8 =
                    viewVisibilityVmTransResultEmptyViewVISIBLE8Boolean? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInfo, vmMsgGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTransResultGet);
            // If the user deletes all of the text, the inverse listener stores the zero-length
            // value, the 0x4 bit is set, and the next pass hides this field.
            this.mboundView2.setVisibility(viewVisibilityVmTransResultEmptyViewVISIBLE8);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are attached only on a full refresh, such as the one the constructor
            // requests; after each text change they call the matching inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // time is shown here and is written back by mboundView3androidTextAttrChanged when
            // this view's text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
