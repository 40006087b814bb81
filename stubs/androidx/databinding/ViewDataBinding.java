// Stands in for the data binding runtime (androidx.databinding:databinding-runtime), which no registry serves.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** Base of every generated-shape binding: maps views, observes LiveData fields, schedules rebinds. */
public abstract class ViewDataBinding extends BaseObservable {
    /** View tag key under which a root keeps its binding (package 0x7e: no real resource has it). */
    static final int BINDING_TAG_KEY = 0x7e0d0001;
    /**
     * The library posts rebinds to the next frame through Choreographer on current API levels;
     * this stub posts them straight to a main-thread Handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final LiveDataListener[] mListeners;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind, mExecuting, mInRegistration;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) { mPendingRebind = false; }
        if (isStarted()) executePendingBindings();
    };
    private final LifecycleEventObserver mOnStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mListeners = new LiveDataListener[localFieldCount];
    }

    public View getRoot() { return mRoot; }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the pending bindings now (re-requested when called from inside executeBindings). */
    public void executePendingBindings() {
        if (mExecuting) { requestRebind(); return; }
        if (!hasPendingBindings()) return;
        mExecuting = true;
        try { executeBindings(); } finally { mExecuting = false; }
    }

    /** Posts one rebind on the main thread; while the owner is not started, waits for ON_START. */
    protected void requestRebind() {
        if (!isStarted()) return;
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        MAIN.post(mRebindRunnable);
    }

    private boolean isStarted() {
        LifecycleOwner owner = mLifecycleOwner;
        return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
        mLifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(mOnStart);
        mInRegistration = true;
        try {
            for (LiveDataListener l : mListeners) {
                if (l != null) { l.data.removeObserver(l); l.observe(); }
            }
        } finally { mInRegistration = false; }
    }

    /** Observes liveData as local field localFieldId, replacing what was observed there before. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataListener old = mListeners[localFieldId];
        if (old != null && old.data == liveData) return false;
        if (old != null) old.data.removeObserver(old);
        mListeners[localFieldId] = null;
        if (liveData == null) return old != null;
        LiveDataListener l = new LiveDataListener(localFieldId, liveData);
        mListeners[localFieldId] = l;
        mInRegistration = true;
        try { l.observe(); } finally { mInRegistration = false; }
        return true;
    }

    /**
     * The library's listeners hold the binding only through a weak reference, but this inner class
     * holds it strongly, so LiveData observed without an owner keeps the binding reachable.
     */
    private final class LiveDataListener implements Observer<Object> {
        final int id;
        @SuppressWarnings("unchecked") final LiveData<Object> data;

        @SuppressWarnings("unchecked")
        LiveDataListener(int id, LiveData<?> data) { this.id = id; this.data = (LiveData<Object>) data; }

        void observe() {
            if (mLifecycleOwner != null) data.observe(mLifecycleOwner, this); else data.observeForever(this);
        }

        @Override public void onChanged(Object value) {
            if (!mInRegistration && mListeners[id] == this && onFieldChange(id, data, 0)) requestRebind();
        }
    }

    protected void setRootTag(View view) { view.setTag(BINDING_TAG_KEY, this); }

    static ViewDataBinding getBinding(View view) {
        Object b = view == null ? null : view.getTag(BINDING_TAG_KEY);
        return b instanceof ViewDataBinding ? (ViewDataBinding) b : null;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, component(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(component(bindingComponent), view, layoutId);
    }

    private static DataBindingComponent component(Object c) {
        return c instanceof DataBindingComponent ? (DataBindingComponent) c : null;
    }

    /**
     * Slot 0 is the root; a view tagged "binding_N" goes to slot N, a view whose id is a key of viewsWithIds
     * to that slot.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object tag = view.getTag();
        int slot = isRoot ? 0 : -1;
        if (!isRoot && tag instanceof String) {
            String t = (String) tag;
            if (t.startsWith("binding_")) {
                try { slot = Integer.parseInt(t.substring(8)); } catch (NumberFormatException ignored) { }
            }
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) slot = viewsWithIds.get(view.getId(), -1);
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) bindings[slot] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(component, group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Included layouts; no layout of this app includes another, so the bindings always pass null. */
    public static class IncludedLayouts {
    }
}
