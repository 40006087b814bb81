/*
 * Shows a list of color strings, painting each row's view with that color.
 */
package com.selsaria.tici.tici_plate;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsaria.tici.R;

public class ColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ColorAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Color.parseColor accepts forms like #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException otherwise.
        holder.setBackgroundColor(R.id.view, Color.parseColor(item));

    }

}
