/*
 * Locates the six views by id once, at construction, and hands them to the parent; no data is
 * bound.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selsaria.tici.R;

/** Nothing is bound: slots 1 to 6 are the views found by id. */
public class ActivityAddScriptBindingImpl extends ActivityAddScriptBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is not listed
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSave, 3);
        sViewsWithIds.put(R.id.etTitle, 4);
        sViewsWithIds.put(R.id.etMsg, 5);
        sViewsWithIds.put(R.id.tvCount, 6);
    }

    public ActivityAddScriptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 covers slots 0 to 6, and it must stay larger than the highest slot in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityAddScriptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (ImageView) b[1], (TextView) b[2], (TextView) b[3],
                (EditText) b[4], (EditText) b[5], (TextView) b[6]);
        // Clears the root's ordinary tag, then setRootTag records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }
}
