/*
 * Thin wrappers over Toast that choose the duration and do nothing at all when the context is
 * null.
 */
package com.selsaria.tici.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        if (context != null) {
            // The toast is built on the application context rather than on the caller's own
            // context.
            Toast.makeText(context.getApplicationContext(), msg, duration).show();
        }
    }
}
