/*
 * Measures and empties the app's internal and external cache folders. Both sizes are added
 * together and the total is formatted with formatSize.
 */
package com.selsaria.tici.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/** Size of the app's internal and external cache folders, and their clearing. */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) {
        return formatSize(size(context.getCacheDir()) + size(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    /**
     * Sums file lengths recursively. A null or missing folder, or one whose listing fails, counts
     * as 0.
     */
    private static long size(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) total += size(child);
        }
        return total;
    }

    /** Deletes what the folder holds, keeping the folder itself. */
    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Subfolders are emptied first, because delete can only remove a folder that is empty.
            if (child.isDirectory()) clear(child);
            child.delete();
        }
    }

    /** e.g. 0B, 512B, 12KB, 1.2MB, 2.05GB. */
    public static String formatSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit is TB. For example, 1234 bytes
        // gives 1.205..., which rounds to 1.21, so the result is 1.21KB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
