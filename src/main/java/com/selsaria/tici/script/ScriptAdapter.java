/*
 * Rows come from BaseQuickAdapter with a data binding holder; convert hands each bean to the row's
 * binding and flushes it.
 */
package com.selsaria.tici.script;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.databinding.ItemScriptBinding;

/** The script list: each row binds its ScriptBean into item_script (child clicks btnScript and ivSetting). */
public class ScriptAdapter extends BaseQuickAdapter<ScriptBean, BaseDataBindingHolder<ItemScriptBinding>> {
    public ScriptAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemScriptBinding> holder, ScriptBean item) {
        ItemScriptBinding binding = holder.getDataBinding();
        // The null check skips a holder without a binding; executePendingBindings applies the bean
        // at once, so a recycled row never shows its previous script for a frame.
        if (binding != null) {
            binding.setData(item);
            binding.executePendingBindings();
        }
    }
}
