/*
 * Standalone static helpers for screens that share no state with each other. The clipboard and
 * download helpers report to the user through ToastUtil. The download does its network and file
 * work on a new thread and hands its toasts back to the main looper.
 */
package com.selsaria.tici.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selsaria.tici.base.Cons;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class Utils {

    /** The device's Android id, or else an id made once and kept in the preferences. */
    public static String getUniqueID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Only a null or empty Android id falls through to the id kept in the preferences.
        if (!TextUtils.isEmpty(id)) return id;
        SharedPreferences sp = context.getSharedPreferences(Cons.SP_NAME, Context.MODE_PRIVATE);
        id = sp.getString("uniqueId", "");
        if (TextUtils.isEmpty(id)) {
            // A random UUID with its hyphens removed leaves 32 hex characters; storing it makes
            // later calls return the same id.
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("uniqueId", id).apply();
        }
        return id;
    }

    public static void copyContentToClipboard(Context context, String content) {
        // A null context returns before anything is copied or toasted.
        if (context == null) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", content));
        ToastUtil.show(context, "已复制到剪贴板");
    }

    public static void hideKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view, the decor view still supplies the window token that the input
        // manager needs.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Downloads the address into the device's movies folder as fileName, off the main thread; toasts the outcome. */
    public static void downLoadVideo(Context context, String url, String fileName) {
        // The worker thread keeps only the application context, not the context the caller passed
        // in.
        Context app = context.getApplicationContext();
        // Toasts have to be shown from the main thread, so both outcomes are posted through this
        // handler.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            File file = new File(dir, fileName);
            try {
                dir.mkdirs();
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // Both streams close when the block ends, and the connection is disconnected after
                // that, whether the copy succeeds or throws.
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                } finally {
                    conn.disconnect();
                }
                // Registers the finished file with the media scanner so that other apps can find
                // it.
                MediaScannerConnection.scanFile(app, new String[]{file.getAbsolutePath()}, null, null);
                main.post(() -> ToastUtil.show(app, "视频已保存到" + file.getAbsolutePath()));
            } catch (Exception e) {
                // Any failure removes whatever was written so far before the failure toast.
                file.delete();
                main.post(() -> ToastUtil.show(app, "视频保存失败"));
            }
        }).start();
    }
}
