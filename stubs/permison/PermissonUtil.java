// Stands in for the permison permission helper library, which no registry serves.
package permison;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import permison.listener.PermissionListener;

/** Checks runtime permissions and asks for the missing ones through the activity's result registry. */
public class PermissonUtil {
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** havePermission() when all are (or get) granted, requestPermissionFail() when one is refused. */
    public static void checkPermission(Context context, PermissionListener listener, String... permissions) {
        if (context == null || listener == null) return;
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) { listener.havePermission(); return; }
        Context c = context;
        while (!(c instanceof ComponentActivity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof ComponentActivity)) { listener.requestPermissionFail(); return; }
        @SuppressWarnings("unchecked")
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) c).getActivityResultRegistry().register("permison#" + SEQ.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (!result.isEmpty() && !result.containsValue(Boolean.FALSE)) listener.havePermission();
                    else listener.requestPermissionFail();
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
