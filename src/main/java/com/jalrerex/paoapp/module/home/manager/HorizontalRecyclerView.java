package com.jalrerex.paoapp.module.home.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal media pager of the friend video screen. Dragging on past the last page (to the left,
 * by more than a quarter of the width) tells the GlideListener to leave for the friend details.
 */
public class HorizontalRecyclerView extends RecyclerView {

    public interface GlideListener {
        void exitToFriendDetails();
    }

    public GlideListener glideListener;
    public float downX;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUpGlideListener(GlideListener listener) {
        this.glideListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (glideListener != null && !canScrollHorizontally(1) && downX - e.getX() > getWidth() / 4f) {
                    glideListener.exitToFriendDetails();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
        }
        return super.onInterceptTouchEvent(e);
    }
}
