/*
 * Logs msg as an error under the tag ELog; a null msg is logged as null.
 */
package com.selsaria.tici.utils;

import android.util.Log;

public class ELog {

    public static void e(String msg) {
        Log.e("ELog", String.valueOf(msg));
    }
}
