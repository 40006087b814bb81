// Stand-in for the Alibaba NUI speech SDK's asset helper (com.alibaba.idst.nui.CommonUtils): the stand-in engine needs no model, so it only makes the model folder.
package com.alibaba.idst.nui;

import android.content.Context;
import java.io.File;

public class CommonUtils {
    public static String getModelPath(Context context) {
        return context == null ? "" : new File(context.getFilesDir(), "asr_my").getAbsolutePath();
    }

    public static boolean copyAssetsData(Context context) {
        if (context == null) return false;
        File dir = new File(getModelPath(context));
        return dir.isDirectory() || dir.mkdirs();
    }
}
