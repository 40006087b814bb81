// Stands in for the author's utility library cn.yanjingtp.utils (its scrolling EditText widget), which no registry serves.
package cn.yanjingtp.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatEditText;

/** An EditText inside a scroll view that scrolls its own long text: while it can scroll, parents may not take the touch. */
public class EditTextWithScrollView extends AppCompatEditText {
    public EditTextWithScrollView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (parent != null) {
            int action = event.getActionMasked();
            boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
            parent.requestDisallowInterceptTouchEvent(canScroll
                    && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
