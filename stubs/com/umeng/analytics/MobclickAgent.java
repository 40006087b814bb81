// Stands in for the Umeng analytics SDK, which no registry serves: records nothing, sends nothing.
package com.umeng.analytics;

import android.content.Context;

/** Page-session analytics calls; plain, they do nothing. */
public class MobclickAgent {
    public static void onResume(Context context) { }

    public static void onPause(Context context) { }
}
