/*
 * Builds and shows the app's dialogs and popups on top of one helper, dialog, which gives a
 * title-less, full-width, transparent window and wires any tvCancel view to dismiss. Every
 * list-style choice goes through listDialog, which dismisses and then reports the tapped position.
 * The wrappers turn that position into a script type, a pay type or a language. Screen changes go
 * through start, which adds FLAG_ACTIVITY_NEW_TASK when the context is not an activity. The
 * first-run agreement records acceptance in the app preferences under AGREED.
 */
package com.selsaria.tici.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.baidu.translate.asr.data.Language;
import com.selsaria.tici.R;
import com.selsaria.tici.base.Cons;
import com.selsaria.tici.login.LoginActivity;
import com.selsaria.tici.vip.VipActivity;
import com.selsaria.tici.webview.WebViewActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** The app's dialogs. Callbacks run after the dialog is dismissed. */
public class DialogUtil {

    /** Preference flag set once the first-run agreement is accepted. */
    public static final String AGREED = "agreement_agreed";

    /**
     * Gets the zero-based position of the tapped list row.
     */
    public interface ListDialog {
        void listDialog(int position);
    }

    public interface CustomListener {
        void customListener();
    }

    public interface SaveDialogName {
        void saveDialogName(String name);
    }

    /**
     * Gets 0 or 1 from startScript.
     */
    public interface SetScriptType {
        void setType(int type);
    }

    /**
     * Gets 1 or 2 from showPay.
     */
    public interface SetPayType {
        void setPayType(int type);
    }

    public interface SetLanguage {
        void setLanguage(TransLanguage language);
    }

    /** A language of the speech translation SDK: its code, shown name and icon. */
    public static class TransLanguage {
        /**
         * language is the SDK code handed to the caller; name is the text the list shows.
         */
        private final String language, name;
        private final int resId;

        TransLanguage(String language, String name, int resId) {
            this.language = language;
            this.name = name;
            this.resId = resId;
        }

        public String getLanguage() { return language; }

        public String getName() { return name; }

        public int getResId() { return resId; }

        /**
         * ArrayAdapter shows each item's toString, so the list rows read name.
         */
        @NonNull
        @Override
        public String toString() { return name; }
    }

    /** The row popup of the speech translation list; its views are found by id. */
    public static class RowPopup extends PopupWindow {
        RowPopup(View content) {
            // The last argument makes the popup focusable, so it takes touches and the back key
            // until it is dismissed.
            super(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        /**
         * Looks up ids inside the popup's content view, which lets callers wire the row actions.
         */
        public <T extends View> T findViewById(int id) {
            return getContentView().findViewById(id);
        }
    }

    /**
     * Shared base of every dialog here. Callers set the content and listeners, then show it.
     */
    private static Dialog dialog(Context context, int layout, int gravity) {
        Dialog dialog = new Dialog(context);
        // FEATURE_NO_TITLE must be requested before setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full width with a transparent window background, so only the layout's own shape
            // shows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(gravity);
        }
        View cancel = dialog.findViewById(R.id.tvCancel);
        // Layouts without tvCancel are left alone. In layouts that have it, a tap dismisses the
        // dialog unless a caller replaces this listener.
        if (cancel != null) cancel.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added in that case.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * First-run agreement; null once agreed. Its links open the stored 用户协议/隐私政策 documents, agree
     * stores the flag, refuse closes the app. It cannot be cancelled otherwise.
     */
    public static Dialog initDialog(Activity activity) {
        SharedPreferences sp = activity.getSharedPreferences(Cons.SP_NAME, Context.MODE_PRIVATE);
        // Returns null once the flag is stored, so callers must check for null before showing.
        if (sp.getBoolean(AGREED, false)) return null;
        Dialog dialog = dialog(activity, R.layout.dialog_agreement, Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.tvAgreement).setOnClickListener(v -> openDocument(activity, sp.getString("agreement", ""), "用户协议"));
        dialog.findViewById(R.id.tvPrivacy).setOnClickListener(v -> openDocument(activity, sp.getString("privacy", ""), "隐私政策"));
        // Replaces the plain dismiss set by dialog: refusing also closes this activity and those
        // below it in its task.
        dialog.findViewById(R.id.tvCancel).setOnClickListener(v -> {
            dialog.dismiss();
            activity.finishAffinity();
        });
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            // apply writes the flag asynchronously; the next launch reads true and gets no dialog.
            sp.edit().putBoolean(AGREED, true).apply();
            dialog.dismiss();
        });
        return dialog;
    }

    private static void openDocument(Context context, String id, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        // The title is sent as both the title and the type extras.
        intent.putExtra("type", title);
        start(context, intent);
    }

    /** Asks for a name; a blank one is not handed on (the hint is toasted and the dialog stays). */
    public static void setCustomTitleDialog(Context context, String title, String hint, SaveDialogName listener) {
        if (context == null) return;
        Dialog dialog = dialog(context, R.layout.dialog_edit, Gravity.CENTER);
        ((TextView) dialog.findViewById(R.id.tvDialogTitle)).setText(title);
        EditText et = dialog.findViewById(R.id.etDialogName);
        et.setHint(hint);
        // Trimming makes input of only spaces count as blank.
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            String name = et.getText().toString().trim();
            if (name.isEmpty()) {
                ToastUtil.show(context, hint);
                return;
            }
            dialog.dismiss();
            listener.saveDialogName(name);
        });
        dialog.show();
    }

    /** A list with a cancel row below it. */
    public static void showListDialog(Context context, List<String> list, ListDialog listener) {
        showListDialog(context, list, true, listener);
    }

    /** showCancel: whether a cancel row is added below the list (false when the list has its own). */
    public static void showListDialog(Context context, List<String> list, boolean showCancel, ListDialog listener) {
        if (context == null) return;
        // One column, with each string shown in a dialog_item_text row.
        listDialog(context, null, new ArrayAdapter<>(context, R.layout.dialog_item_text, list), 1, showCancel, listener);
    }

    /** columns: the list is laid out in that many columns, with a cancel row below. */
    public static void showListDialog(Context context, List<String> list, int columns, ListDialog listener) {
        if (context == null) return;
        listDialog(context, null, new ArrayAdapter<>(context, R.layout.dialog_item_text, list), columns, true, listener);
    }

    private static void listDialog(Context context, String title, ListAdapter adapter, int columns, boolean showCancel, ListDialog listener) {
        Dialog dialog = dialog(context, R.layout.dialog_list, Gravity.BOTTOM);
        TextView tvTitle = dialog.findViewById(R.id.tvDialogTitle);
        tvTitle.setText(title);
        // A null title hides the title view, as the public list dialogs use.
        tvTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        dialog.findViewById(R.id.tvCancel).setVisibility(showCancel ? View.VISIBLE : View.GONE);
        GridView grid = dialog.findViewById(R.id.gvDialogList);
        // Column counts below 1 are raised to 1; for example, 0 gives a single column.
        grid.setNumColumns(Math.max(1, columns));
        grid.setAdapter(adapter);
        // position is the adapter index, counted row by row across the columns. For example, with
        // 2 columns the first cell of the second row is 2.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            listener.listDialog(position);
        });
        dialog.show();
    }

    /** Asks to confirm msg; the listener runs on confirm only. */
    public static void showCustomDialog(Context context, String msg, CustomListener listener) {
        // If the layout has tvCancel, dialog has already wired it to dismiss without calling the
        // listener.
        Dialog dialog = dialog(context, R.layout.dialog_confirm, Gravity.CENTER);
        ((TextView) dialog.findViewById(R.id.tvDialogMsg)).setText(msg);
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            dialog.dismiss();
            listener.customListener();
        });
        dialog.show();
    }

    /** The trial is used up: leads to the VIP page when logged in, else to sign-in. */
    public static void showTestOver(Context context, Boolean isLogin) {
        if (context == null) return;
        // A null isLogin counts as not logged in.
        boolean login = Boolean.TRUE.equals(isLogin);
        Dialog dialog = dialog(context, R.layout.layout_remind_vip, Gravity.CENTER);
        ((TextView) dialog.findViewById(R.id.tvRemindMsg)).setText(login ? "开通会员即可不限次数使用" : "登录并开通会员即可不限次数使用");
        TextView go = dialog.findViewById(R.id.tvConfirm);
        go.setText(login ? "开通会员" : "去登录");
        go.setOnClickListener(v -> {
            dialog.dismiss();
            start(context, new Intent(context, login ? VipActivity.class : LoginActivity.class));
        });
        dialog.show();
    }

    /** How to prompt: 0 floating window over other apps, 1 full-screen plate. */
    public static void startScript(Context context, SetScriptType listener) {
        if (context == null) return;
        // The position is passed on unchanged: 0 for the first row, 1 for the second.
        listDialog(context, "选择提词方式", new ArrayAdapter<>(context, R.layout.dialog_item_text,
                Arrays.asList("悬浮窗提词", "提词板提词")), 1, true, listener::setType);
    }

    /** The script text in an overlay window over other apps, with a close control. */
    public static void showFloatingWindow(Activity activity, String text) {
        // The application context is used, so the overlay does not hold on to the activity, which
        // may finish while the overlay shows.
        Context app = activity.getApplicationContext();
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        View view = LayoutInflater.from(app).inflate(R.layout.layout_tici_floating, null);
        ((TextView) view.findViewById(R.id.tvFloatingText)).setText(text);
        // Height is 260 dp in pixels; for example, density 3 gives 780. TYPE_APPLICATION_OVERLAY
        // needs API 26 or later and the overlay permission, otherwise addView throws.
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (260 * app.getResources().getDisplayMetrics().density), WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.TOP;
        // The close control removes the view from the window manager, and nothing else here
        // removes it.
        view.findViewById(R.id.tvFloatingClose).setOnClickListener(v -> wm.removeView(view));
        wm.addView(view, lp);
    }

    /** Payment choice: 1 Alipay, 2 WeChat. */
    public static void showPay(Context context, SetPayType listener) {
        // Adds 1 to the position, so the first row gives 1 and the second gives 2.
        listDialog(context, "选择支付方式", new ArrayAdapter<>(context, R.layout.dialog_item_text,
                Arrays.asList("支付宝支付", "微信支付")), 1, true, position -> listener.setPayType(position + 1));
    }

    /** Popup below a row of the translation list with tvAll, tvTrans, tvShare and tvDel; the caller wires them. */
    public static RowPopup dealBaiduTrans(Context context, View row) {
        RowPopup popup = new RowPopup(LayoutInflater.from(context).inflate(R.layout.dialog_trans_popup, null));
        // Setting a background together with outside touch lets a tap outside the popup dismiss
        // it.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        // Shown under the row and shifted right by a quarter of its width; for example, 270 px for
        // a 1080 px row.
        popup.showAsDropDown(row, row.getWidth() / 4, 0);
        return popup;
    }

    /**
     * Shares text (and the file at path, when one is given) through the system share sheet titled
     * title. Sharing needs neither login nor VIP; isVip and isLogin are accepted for the callers.
     */
    public static void showShareFileDialog(Context context, Boolean isVip, Boolean isLogin, String path, String text, String title) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text);
        // A file is attached only when path is non-empty and the file exists; otherwise only the
        // text is shared.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            try {
                // The authority must match a FileProvider declared as the package name plus
                // .fileprovider. getUriForFile throws IllegalArgumentException for files outside
                // its configured paths, and then only the text is shared.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
                send.putExtra(Intent.EXTRA_STREAM, uri);
                // With a file attached the type widens to any type, and the read grant lets the
                // receiving app open the content URI.
                send.setType("*/*");
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (IllegalArgumentException e) {
                ELog.e("share file: " + e);
            }
        }
        // createChooser always shows the picker; start adds NEW_TASK when the context is not an
        // activity.
        start(context, Intent.createChooser(send, title));
    }

    /** The speech translation SDK's languages, with name and icon; the listener gets the chosen one. */
    public static void showBaiduTrans(Context context, SetLanguage listener) {
        // Thirteen languages; only Chinese and English have their own icons.
        List<TransLanguage> languages = Arrays.asList(
                new TransLanguage(Language.Chinese, "中文", R.drawable.lang_zh),
                new TransLanguage(Language.English, "英语", R.drawable.lang_en),
                new TransLanguage(Language.Japanese, "日语", R.drawable.lang_other),
                new TransLanguage(Language.Korean, "韩语", R.drawable.lang_other),
                new TransLanguage(Language.French, "法语", R.drawable.lang_other),
                new TransLanguage(Language.Spanish, "西班牙语", R.drawable.lang_other),
                new TransLanguage(Language.Russian, "俄语", R.drawable.lang_other),
                new TransLanguage(Language.German, "德语", R.drawable.lang_other),
                new TransLanguage(Language.Portuguese, "葡萄牙语", R.drawable.lang_other),
                new TransLanguage(Language.Italian, "意大利语", R.drawable.lang_other),
                new TransLanguage(Language.Thai, "泰语", R.drawable.lang_other),
                new TransLanguage(Language.Arabic, "阿拉伯语", R.drawable.lang_other),
                new TransLanguage(Language.Cantonese, "粤语", R.drawable.lang_other));
        ArrayAdapter<TransLanguage> adapter = new ArrayAdapter<TransLanguage>(context, R.layout.dialog_item_text, languages) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // super builds the row from toString, which is the name. The row is then
                // left-aligned with 24 dp of start padding and the language icon before the text.
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                tv.setPaddingRelative((int) (24 * context.getResources().getDisplayMetrics().density), 0, 0, 0);
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(languages.get(position).getResId(), 0, 0, 0);
                return tv;
            }
        };
        // Two columns, so the list reads left to right: Chinese and English on the first row, then
        // Japanese and Korean on the next.
        listDialog(context, "选择语言", adapter, 2, true, position -> listener.setLanguage(languages.get(position)));
    }
}
