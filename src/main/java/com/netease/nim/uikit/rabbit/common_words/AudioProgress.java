/*
 * Draws a circular progress ring 86 dp across with a 3 dp rounded stroke, starting at the top and
 * running clockwise. Progress runs from 0 to 100, which maps to 0 to 360 degrees. startAnimal
 * drives progress from 0 to 100 over 10 seconds and stops early at maxProgress, and stopAnimal
 * either freezes the ring or clears it. isRemember decides whether animated values are stored into
 * progress.
 */
package com.netease.nim.uikit.rabbit.common_words;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.DensityUtils;

public class AudioProgress extends View {

    private Paint mPaint; // 画笔
    /**
     * Half of 86 dp, in pixels.
     */
    private int mRadius; // 半径
    private float mProgressBarHeight;// 高度
    private boolean isRemember=true;
    /**
     * Ceiling at which startAnimal stops, 100 by default. It does not affect drawing.
     */
    private float maxProgress;
    private float progress;
    private ValueAnimator animator;

    public AudioProgress(Context context) {
        this(context, null);
    }

    public AudioProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRadius =DensityUtils.dp2px(getContext(), 86)/2;
        mProgressBarHeight = DensityUtils.dp2px(getContext(), 3);
        // 初始化画笔
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#FF3B93"));// 设置画笔颜色
        mPaint.setStyle(Paint.Style.STROKE); // 设置画笔样式-空心
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        maxProgress = 100;
    }

    public float getMax() {
        return maxProgress;
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Shifting by half the stroke width keeps the stroke from being clipped at the top and
        // left edges.
        canvas.translate(getPaddingLeft() + mProgressBarHeight / 2,
                getPaddingTop() + mProgressBarHeight / 2);
        mPaint.setStyle(Paint.Style.STROKE); // 设置空心
        mPaint.setStrokeWidth(mProgressBarHeight);// 设置画笔宽度

        // 画进度条进度
        float mSweepAngle = progress * 1f / 100 * 360f;
        canvas.drawArc(new RectF(0, 0, mRadius * 2, mRadius * 2), -90f, mSweepAngle,
                false, mPaint);
        canvas.restore();
    }
    public void setMaxProgress(float max) {
        this.maxProgress = max;
    }

    public void setRemember(boolean remember) {
        isRemember = remember;
    }

 public void   startAnimal() {
        // Only one animator should update progress, so any earlier one is cancelled first.
        if (this.animator != null) {
            this.animator.cancel();
        }
        // From 0 to 100 in 10000 ms is about 10 units per second, so a 4 s recording reaches about
        // 40.
        this.animator = ValueAnimator.ofFloat(0.0F, 100.0F).setDuration(10000);
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            float animatedValue = ((Float)valueAnimator.getAnimatedValue()).floatValue();
            // The frame that reaches the max is still stored and drawn before the animation stops.
            // For example, with max 40, the first value at or above 40 is shown.
            if (animatedValue >= AudioProgress.this.getMax()) {
              valueAnimator.cancel();
            }

            if (AudioProgress.this.isRemember) {
              AudioProgress.this.progress = animatedValue;
            }
           AudioProgress.this.invalidate();
          }
        });
        this.animator.start();

    }

   /**
    * Requires an earlier startAnimal call, because animator is null until then. With reset set to
    * false, the current progress is kept; with true, the ring is cleared.
    */
   public void stopAnimal(boolean reset) {
       animator.cancel();
     if (reset) {
       progress = 0;
     }
       invalidate();
    }
}
