// Stands in for the data binding runtime's adapters (androidx.databinding:databinding-adapters), which no registry serves.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/** Text binding for TextView: set only when it differs; watch edits for two-way binding. */
public class TextViewBindingAdapter {
    /** View tag key of the watcher set by setTextWatcher (package 0x7e: no real resource has it). */
    private static final int WATCHER_TAG_KEY = 0x7e0d0002;

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        if (text instanceof Spanned ? text.equals(old) : text != null && TextUtils.equals(text.toString(), old.toString())) return;
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Replaces the watcher that an earlier call set; none when every argument is null. */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
            final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = before == null && on == null && after == null && textAttrChanged == null ? null
                : new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int start, int count, int a) {
                        if (before != null) before.beforeTextChanged(s, start, count, a);
                    }

                    @Override public void onTextChanged(CharSequence s, int start, int b, int count) {
                        if (on != null) on.onTextChanged(s, start, b, count);
                        if (textAttrChanged != null) textAttrChanged.onChange();
                    }

                    @Override public void afterTextChanged(Editable s) {
                        if (after != null) after.afterTextChanged(s);
                    }
                };
        Object old = view.getTag(WATCHER_TAG_KEY);
        if (old instanceof TextWatcher) view.removeTextChangedListener((TextWatcher) old);
        view.setTag(WATCHER_TAG_KEY, watcher);
        if (watcher != null) view.addTextChangedListener(watcher);
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
