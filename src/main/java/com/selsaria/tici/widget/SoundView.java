/*
 * setVolume clamps the level and asks for a redraw; onDraw then scales each bar by that level and
 * by a fixed profile.
 */
package com.selsaria.tici.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Volume meter: a row of centred bars whose heights follow the last level set (0-100). */
public class SoundView extends View {

    private static final float[] SHAPE = {0.3f, 0.5f, 0.7f, 0.9f, 1f, 0.9f, 0.7f, 0.5f, 0.3f};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int volume;

    public SoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF4D4F);
    }

    public void setVolume(int volume) {
        // Out-of-range levels are clamped: 150 becomes 100 and -5 becomes 0.
        this.volume = Math.max(0, Math.min(100, volume));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        float slot = w / (float) SHAPE.length, bar = slot / 2, cy = h / 2f;
        for (int i = 0; i < SHAPE.length; i++) {
            // Half-height is h times the profile value times volume over 200, with a round dot as
            // the floor. For h 100, the middle bar and volume 50, this gives 25, so the bar runs
            // from 25 to 75.
            float half = Math.max(bar / 2, h * SHAPE[i] * volume / 200f);
            float left = i * slot + (slot - bar) / 2;
            canvas.drawRoundRect(left, cy - half, left + bar, cy + half, bar / 2, bar / 2, paint);
        }
    }
}
