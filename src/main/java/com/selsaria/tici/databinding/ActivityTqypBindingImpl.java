/*
 * Finds the six views of activity_tqyp by id and passes them to the base. Nothing is observed, so
 * the local field count is 0 and this class requests no rebind.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selsaria.tici.R;

/** Nothing is bound: slots 1 to 6 are the views found by id. */
public class ActivityTqypBindingImpl extends ActivityTqypBinding {
    /**
     * Each slot index must match the b[] index read in the constructor; changing one without the
     * other hands the wrong view to a cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvLocalVideo, 3);
        sViewsWithIds.put(R.id.tvLocalVoice, 4);
        sViewsWithIds.put(R.id.tvUrlVideo, 5);
        sViewsWithIds.put(R.id.flMain, 6);
    }

    public ActivityTqypBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root at slot 0 plus slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityTqypBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (ImageView) b[1], (TextView) b[2], (TextView) b[3],
                (TextView) b[4], (TextView) b[5], (FrameLayout) b[6]);
        // Clears the root's tag so that setRootTag can attach this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
