/*
 * Stand-in for fr.castorflex.android.verticalviewpager.VerticalViewPager
 * (com.github.castorflex.verticalviewpager:library). The served library is built on the old support
 * library's ViewPager and cannot run with AndroidX. This one pages vertically on top of androidx's
 * ViewPager: touch events have their axes swapped, and a page transformer moves each page from its
 * horizontal slot to the vertical one. Adapter, page limit, current item and listeners are ViewPager's.
 * getScrollY() stays 0 here (the pager scrolls along x underneath).
 */
package fr.castorflex.android.verticalviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // position -1..1 is the page's offset from the current one, in pages.
                page.setTranslationX(-position * page.getWidth());
                page.setTranslationY(position * page.getHeight());
            }
        });
    }

    /** Maps a vertical gesture to the horizontal one ViewPager tracks (and back, when applied twice). */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width == 0 || height == 0) {
            return ev;
        }
        float newX = ev.getY() / height * width;
        float newY = ev.getX() / width * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
