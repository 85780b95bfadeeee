/*
 * ViewPager that declines to intercept a drag once its vertical movement exceeds its horizontal
 * movement, leaving the gesture to child or parent views. ACTION_DOWN records the start point in
 * lastTouchX and lastTouchY, and each ACTION_MOVE measures its distance from that point; every
 * other case defers to ViewPager's own interception.
 */
package com.jalrerex.paoapp.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 竖直方向滑动时不拦截触摸事件的ViewPager
 */
public class NoVerticalViewPager extends ViewPager {
    public float lastTouchY;   //最后一次点击的 Y 轴位置
    public float lastTouchX;   //最后一次点击的 X 轴位置

    public NoVerticalViewPager(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录下按下的坐标值。
                lastTouchY = ev.getY();
                lastTouchX = ev.getX();
                // The down event still reaches super.onInterceptTouchEvent, so ViewPager sees the
                // start of every gesture.
                break;
            case MotionEvent.ACTION_MOVE:
                float eventY = ev.getY();
                float eventX = ev.getX();
                // Distances run from the down point, not from the previous move, because the
                // fields are written only on ACTION_DOWN; down at (100,100) and a move to
                // (110,130) give xDiff 10 and yDiff 30, so this returns false.
                float xDiff = Math.abs(eventX - lastTouchX);
                float yDiff = Math.abs(eventY - lastTouchY);
                // A tie, such as 20 and 20, does not count as vertical and goes to ViewPager.
                if (yDiff > xDiff) {
                    //当Y轴的距离大于X轴，则视为上下滑动，这里不处理。
                    return false;
                }
                break;
        }
        //否则交给ViewPager去处理。
        return super.onInterceptTouchEvent(ev);
    }

    public NoVerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
