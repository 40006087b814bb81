/*
 * Locates the plate views and passes them to the base in slot order. It has no listeners, no
 * variables and no observed fields, so this class schedules no rebind.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.R;

/** Nothing is bound: the root (slot 0, also clRoot) and slots 1 to 7 are the views found by id. */
public class ActivityTiciPlateBindingImpl extends ActivityTiciPlateBinding {
    /**
     * Ids for slots 1 to 7; slot 0 is the root and needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvPlay, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.tvInfo, 5);
        sViewsWithIds.put(R.id.rvColor, 6);
        sViewsWithIds.put(R.id.rvSetting, 7);
    }

    public ActivityTiciPlateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityTiciPlateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // b[0] is cast to LinearLayout, so if the layout root is anything else this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) b[0], (ImageView) b[1], (TextView) b[2], (TextView) b[3],
                (ScrollView) b[4], (TextView) b[5], (RecyclerView) b[6], (RecyclerView) b[7]);
        // Clears the root's tag before setRootTag records this binding on it.
        root.setTag(null);
        setRootTag(root);
    }
}
