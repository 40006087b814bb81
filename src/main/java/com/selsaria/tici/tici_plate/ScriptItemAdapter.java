/*
 * Binds a list of ScriptFolderBean items to data-bound rows, handing each item to the row layout's
 * data variable.
 */
package com.selsaria.tici.tici_plate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsaria.tici.data.ScriptFolderBean;
import com.selsaria.tici.databinding.ItemScriptSettingItemBinding;

public class ScriptItemAdapter extends BaseQuickAdapter<ScriptFolderBean, BaseDataBindingHolder<ItemScriptSettingItemBinding>> {
    public ScriptItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemScriptSettingItemBinding> holder, ScriptFolderBean item) {
        ItemScriptSettingItemBinding binding = holder.getDataBinding();
        binding.setData(item);
        // Applies the binding at once instead of on the next frame, so a recycled row never
        // briefly shows the previous item's data.
        binding.executePendingBindings();
    }
}
