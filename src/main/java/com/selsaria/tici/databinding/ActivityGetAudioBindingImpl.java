/*
 * Looks up four views by id at construction and passes them to the parent; nothing is bound or
 * observed.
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

/** Nothing is bound: slots 1 to 4 are the views found by id. */
public class ActivityGetAudioBindingImpl extends ActivityGetAudioBinding {
    /**
     * Each id maps to a slot index, and the constructor's casts read the same indices.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvEmpty, 3);
        sViewsWithIds.put(R.id.rvItem, 4);
    }

    public ActivityGetAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 holds slots 0 to 4; adding a view needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityGetAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (ImageView) b[1], (TextView) b[2], (TextView) b[3], (RecyclerView) b[4]);
        // The root tag is cleared, then this binding is recorded on the root.
        root.setTag(null);
        setRootTag(root);
    }
}
