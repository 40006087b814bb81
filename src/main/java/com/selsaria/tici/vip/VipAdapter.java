/*
 * Binds each goods item to a row of the purchase grid through data binding. It also draws the
 * tvJingle text struck through, as a price display would need.
 */
package com.selsaria.tici.vip;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsaria.tici.R;
import com.selsaria.tici.data.GoodsListBean;
import com.selsaria.tici.databinding.ItemVipItemBinding;

public class VipAdapter extends BaseQuickAdapter<GoodsListBean.DataDTO, BaseDataBindingHolder<ItemVipItemBinding>> {

    public VipAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemVipItemBinding> holder, GoodsListBean.DataDTO dataDTO) {
        holder.getDataBinding().setData(dataDTO);
        TextView textView = holder.getView(R.id.tvJingle);
        // The strike-through is set on every bind because row views are recycled, and each row
        // must show it whatever item it last held.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
