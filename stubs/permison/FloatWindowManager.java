// Stands in for the permison permission helper library, which no registry serves.
package permison;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Asks whether the app may draw over other apps, and opens that setting when it may not. */
public class FloatWindowManager {
    private static final FloatWindowManager INSTANCE = new FloatWindowManager();

    public static FloatWindowManager getInstance() { return INSTANCE; }

    /** True when overlays are allowed; otherwise opens the overlay settings screen and answers false. */
    public boolean applyOrShowFloatWindow(Context context) {
        if (context == null) return false;
        if (Settings.canDrawOverlays(context)) return true;
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no settings screen to open
        }
        return false;
    }
}
