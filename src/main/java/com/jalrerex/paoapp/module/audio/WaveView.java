package com.jalrerex.paoapp.module.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Speaking ring around a seat: a circle in the seat's colour that grows and darkens with the
 * reported volume (0 to 100), and disappears at 0.
 */
public class WaveView extends View {

    public int volume;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    public void setVolume(int volume, int color) {
        this.volume = Math.max(0, Math.min(100, volume));
        paint.setColor(color);
        paint.setAlpha(40 + this.volume * 120 / 100);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (volume <= 0) {
            return;
        }
        float full = Math.min(getWidth(), getHeight()) / 2f;
        float radius = full * (0.8f + 0.2f * volume / 100f);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
