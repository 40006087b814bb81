/*
 * Finds the four sign-in views by id once and gives them to the parent constructor; nothing is
 * data-bound.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selsaria.tici.R;

/** Nothing is bound: slots 1 to 4 are the views found by id. */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    /**
     * Static, so the id table is built once and shared by every instance.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.etAccount, 3);
        sViewsWithIds.put(R.id.btnLogin, 4);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 need an array of 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
                (EditText) bindings[3], (Button) bindings[4]);
        // The root's tag is cleared before setRootTag attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
    }
}
