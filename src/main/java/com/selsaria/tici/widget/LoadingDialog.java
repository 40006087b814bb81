/*
 * A title-less dialog over a transparent background; its single line of text is set on creation
 * and can be replaced while it shows.
 */
package com.selsaria.tici.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.selsaria.tici.R;

/** A small modal spinner with a line of text. */
public class LoadingDialog extends Dialog {

    private final TextView tvText;

    public LoadingDialog(Context context, String text) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog don't close it, but back still can, because cancelable is
        // left at its default.
        setCanceledOnTouchOutside(false);
        tvText = findViewById(R.id.tvLoadingText);
        setText(text);
    }

    public void setText(String text) {
        // Null is shown as an empty line.
        tvText.setText(text == null ? "" : text);
    }
}
