/*
 * Builds the word-to-audio screen's binding by finding its back image and title by id and passing
 * them to the parent constructor. No values are bound later.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selsaria.tici.R;

/** Nothing is bound: slots 1 and 2 are ivBack and tvTitle, found by id. */
public class ActivityWordToAudioBindingImpl extends ActivityWordToAudioBinding {
    /**
     * Maps ivBack to slot 1 and tvTitle to slot 2 in the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public ActivityWordToAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 entries so that slots 1 and 2 fit; the private constructor then casts
        // them to the declared view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityWordToAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }
}
