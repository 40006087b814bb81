/*
 * Builds a fixed, one-button notice on the shared dialog_confirm layout and reports the button
 * press only through the LiveData passed in.
 */
package com.selsaria.tici.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.R;

/** Says that recognition has finished; its button posts true to the given LiveData (the caller then dismisses it). */
public class FinishDialog extends Dialog {

    public FinishDialog(Context context, MutableLiveData<Boolean> done) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show, and the width
            // fills the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Pressing back does not close it, so it waits for the confirm button.
        setCancelable(false);
        ((TextView) findViewById(R.id.tvDialogTitle)).setText("识别完成");
        ((TextView) findViewById(R.id.tvDialogMsg)).setText("内容已全部识别完成，可以复制、翻译或保存为台本");
        findViewById(R.id.tvCancel).setVisibility(View.GONE);
        // postValue may be called from any thread; observers receive true on the main thread.
        findViewById(R.id.tvConfirm).setOnClickListener(v -> done.postValue(true));
    }
}
