/*
 * Fills a script row from a ScriptBean: the title, the info text, a time line with the character
 * count, and an icon that switches between a menu and a check box. All five views are located
 * through sViewsWithIds and handed to the base constructor. setData marks the binding dirty and
 * requests a rebind, and executeBindings reads the bean once per pass.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsaria.tici.R;
import com.selsaria.tici.data.ScriptBean;

/** Binds data's title, text, time and length, and its select state into ivSetting (0 menu, 1 unticked, 2 ticked). */
public class ItemScriptBindingImpl extends ItemScriptBinding {
    /**
     * Maps each view id to its slot in the 6-slot array that mapBindings fills; slot 0 is not in
     * the map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivSetting, 2);
        sViewsWithIds.put(R.id.tvInfo, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.btnScript, 5);
    }
    private boolean dirty = true;

    public ItemScriptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemScriptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Only the root's tag is cleared here, because the five views are located by id.
        super(bindingComponent, root, 0, (TextView) b[1], (ImageView) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 1) return false;
        setData((ScriptBean) variable);
        return true;
    }

    @Override
    public void setData(@Nullable ScriptBean data) {
        mData = data;
        synchronized (this) {
            dirty = true;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (!dirty) return;
            dirty = false;
        }
        ScriptBean d = mData;
        TextViewBindingAdapter.setText(tvTitle, d == null ? null : d.getTitle());
        TextViewBindingAdapter.setText(tvInfo, d == null ? null : d.getInfo());
        // For example, time "10:30" and count 120 give "10:30  120字" with two spaces between them,
        // and a null bean clears the line.
        TextViewBindingAdapter.setText(tvTime, d == null ? null : d.getTime() + "  " + d.getCount() + "字");
        int select = d == null ? 0 : d.getSelect();
        // 0 shows the menu icon, 2 the ticked box, and 1 or any other value the unticked box; a
        // null bean counts as 0.
        ivSetting.setImageResource(select == 0 ? R.drawable.ic_more
                : select == 2 ? R.drawable.ic_check_on : R.drawable.ic_check_off);
    }
}
