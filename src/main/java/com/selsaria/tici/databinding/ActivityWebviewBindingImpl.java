/*
 * Builds the web page screen's binding by looking up its three views by id and handing them to the
 * parent constructor. Nothing is bound afterwards, so the views keep whatever the layout and the
 * screen's own code put in them.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selsaria.tici.R;

/** Nothing is bound: slots 1 to 3 are the views found by id. */
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills, so ivBack lands at index
     * 1, tvTitle at 2 and webView at 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 leaves room for indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the map above; a slot swapped there would fail here with a
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (WebView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
    }
}
