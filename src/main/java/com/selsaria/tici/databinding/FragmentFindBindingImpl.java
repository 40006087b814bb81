/*
 * Builds the binding for the empty find page from its root view alone; there are no child views,
 * variables or bindings to run.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Nothing is bound: the root is the only view. */
public class FragmentFindBindingImpl extends FragmentFindBinding {
    public FragmentFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
