package com.dalretec.record.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The record button: a filled circle inside a ring that fills clockwise as process goes from 0 to
 * total. Selected (recording) draws the inner circle smaller and red. setProcess may be called
 * from any thread.
 */
public class CircularProgressView extends View {

    public int total = 100;
    public volatile int process;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotal(int total) {
        this.total = total > 0 ? total : 1;
        postInvalidate();
    }

    public void setProcess(int process) {
        this.process = Math.max(0, Math.min(process, total));
        postInvalidate();
    }

    public int getProcess() {
        return process;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float stroke = size / 12f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - stroke / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.parseColor("#FF4081"));
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, -90, 360f * process / total, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isSelected() ? Color.RED : Color.WHITE);
        canvas.drawCircle(cx, cy, isSelected() ? radius * 0.5f : radius * 0.8f, paint);
    }
}
