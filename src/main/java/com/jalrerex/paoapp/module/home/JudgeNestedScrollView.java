/*
 * Decides on each touch move whether this NestedScrollView takes the gesture. Mostly horizontal
 * drags go to child views, and mostly vertical drags are taken only while needScroll is true.
 * lastX and lastY carry the previous touch position between events, and deltaX and deltaY hold the
 * distance of the latest move.
 */
package com.jalrerex.paoapp.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class JudgeNestedScrollView extends NestedScrollView {

    public float lastX;
    public float lastY;
    /**
     * 判断滚动的阈值
     */
    public int touchSlop;

    public float deltaX;

    public float deltaY;

    //是否需要滚动
    public boolean needScroll = true;

    public JudgeNestedScrollView(Context context) {
        super(context, null);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // A down event records the start point and still falls through to super so the scroll view
        // sees the gesture begin. Move events never reach super here, and all other actions go to
        // super.
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                //把右边的变量清零；
                deltaX = 0;
                deltaY = 0;
                lastX = ev.getX();
                lastY = ev.getY();
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                float newX = ev.getX();
                float newY = ev.getY();
                deltaX = Math.abs(newX - lastX);
                deltaY = Math.abs(newY - lastY);
                lastX = newX;
                lastY = newY;
                // For example, a move from (100, 200) to (112, 205) gives 12 > 5, so it is left to
                // the children. Equal deltas count as vertical and follow needScroll.
                if (deltaX > deltaY) {
                    //事件传递给下一层view,左右滑动
                    return false;
                }
                return needScroll;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Passing false lets vertical moves go to the children as well.
     */
    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }
}
