/*
 * Wraps the inflated layout_tici_floating root; setRootTag links that root to this binding, and
 * every rebinding call does nothing.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** DialogUtil.showFloatingWindow inflates layout_tici_floating; nothing is bound. */
public class LayoutTiciFloatingBindingImpl extends NoVariableBinding {
    public LayoutTiciFloatingBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
