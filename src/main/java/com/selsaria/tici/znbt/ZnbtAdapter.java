/*
 * Binds each ReferenceTitles item to one row of item_znbt_result by passing it to the row's
 * data-binding variable, so the layout's binding expressions render it.
 */
package com.selsaria.tici.znbt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsaria.tici.R;
import com.selsaria.tici.data.ReferenceTitles;
import com.selsaria.tici.databinding.ItemZnbtResultBinding;

import org.jetbrains.annotations.NotNull;

public class ZnbtAdapter extends BaseQuickAdapter<ReferenceTitles, BaseDataBindingHolder<ItemZnbtResultBinding>> {

    public ZnbtAdapter() {
        super(R.layout.item_znbt_result);
    }

    /**
     * Called for each row as it is bound; the copy button inside the row is handled by
     * ZnbtActivity.
     */
    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemZnbtResultBinding> holder, ReferenceTitles title) {
        holder.getDataBinding().setData(title);
    }
}
