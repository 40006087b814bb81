/*
 * Wraps the layout_remind_vip root with no variables; the constructor only tags the root so the
 * view maps back to this binding.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** DialogUtil.showTestOver inflates layout_remind_vip; nothing is bound. */
public class LayoutRemindVipBindingImpl extends NoVariableBinding {
    public LayoutRemindVipBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
