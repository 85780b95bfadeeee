package com.dalretec.record.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The focus frame: startFocus shows a white square centred on the tapped point; it turns green
 * on success or red on failure and hides shortly after.
 */
public class FocusImageView extends AppCompatImageView {

    public static final int SIZE_DP = 70;
    public static final long HIDE_DELAY_MS = 800;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int frameColor = Color.WHITE;
    public final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            setVisibility(View.GONE);
        }
    };

    public FocusImageView(Context context) {
        this(context, null);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        setVisibility(View.GONE);
    }

    public void startFocus(Point point) {
        int size = (int) (SIZE_DP * getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = size;
            params.height = size;
            setLayoutParams(params);
        }
        setX(point.x - size / 2f);
        setY(point.y - size / 2f);
        removeCallbacks(hideTask);
        frameColor = Color.WHITE;
        setVisibility(View.VISIBLE);
        invalidate();
        // Hides even when the camera never answers.
        postDelayed(hideTask, 3000);
    }

    public void onFocusSuccess() {
        finishFocus(Color.GREEN);
    }

    public void onFocusFailed() {
        finishFocus(Color.RED);
    }

    private void finishFocus(int color) {
        frameColor = color;
        invalidate();
        removeCallbacks(hideTask);
        postDelayed(hideTask, HIDE_DELAY_MS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(frameColor);
        float inset = paint.getStrokeWidth() / 2f;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
    }
}
