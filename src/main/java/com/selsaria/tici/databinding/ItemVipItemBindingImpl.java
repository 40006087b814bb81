/*
 * Binds one GoodsListBean.DataDTO into a goods row: the name as it is, the price and original
 * price behind a ¥ sign, and the row's background chosen by isSelect. setData stores the entry and
 * sets the dirty flag; executeBindings clears the flag under the lock and writes all four values.
 * A null entry clears the three texts and gives the unselected background.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsaria.tici.R;
import com.selsaria.tici.data.GoodsListBean;

/** Binds data's name, price and original price (tvJingle); the selected entry gets the highlighted frame. */
public class ItemVipItemBindingImpl extends ItemVipItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tvJingle carries no binding tag, so this id map tells mapBindings to place it in slot 3.
        sViewsWithIds.put(R.id.tvJingle, 3);
    }
    private final TextView name;
    private final TextView price;
    private final TextView original;
    private boolean dirty = true;

    public ItemVipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemVipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        name = (TextView) b[1];
        price = (TextView) b[2];
        original = (TextView) b[3];
        name.setTag(null);
        price.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 1) return false;
        setData((GoodsListBean.DataDTO) variable);
        return true;
    }

    @Override
    public void setData(@Nullable GoodsListBean.DataDTO data) {
        mData = data;
        notifyPropertyChanged(1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (!dirty) return;
            dirty = false;
        }
        GoodsListBean.DataDTO d = mData;
        TextViewBindingAdapter.setText(name, d == null ? null : d.getName());
        // A null price gives no text instead of "¥null"; a price of 30 shows as ¥30.
        TextViewBindingAdapter.setText(price, d == null || d.getPrice() == null ? null : "¥" + d.getPrice());
        TextViewBindingAdapter.setText(original, d == null || d.getOriginalPrice() == null ?
                null : "¥" + d.getOriginalPrice());
        // The background is written on every rebind, so a recycled row that showed a selected
        // entry turns back to bg_goods_off for an unselected one.
        getRoot().setBackgroundResource(d != null && d.isSelect() ? R.drawable.bg_goods_on : R.drawable.bg_goods_off);
    }
}
