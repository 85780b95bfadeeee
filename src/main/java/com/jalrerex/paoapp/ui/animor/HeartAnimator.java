/*
 * Builds the rising, swaying path that a floating heart or flower follows, while subclasses decide
 * how a view is attached and moved along it. AnimConfig gathers the geometry and timing, mostly
 * from a styled attribute array with resource defaults. One Random per animator supplies every
 * jitter, so successive paths differ.
 */
package com.jalrerex.paoapp.ui.animor;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import com.fuxing.jalrerex.R;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.ScreenUtils;

public abstract class HeartAnimator {

    public final AnimConfig config;
    public final Random random;

    public HeartAnimator(AnimConfig config) {
        this.config = config;
        random = new Random();
    }


    public abstract void attachView(View v, ViewGroup container);

    // Two joined cubic curves rising from the bottom start point, each ending at a random x offset
    public Path buildPath(AtomicInteger order, View container, int viewMeasuredHeight) {
        // xRandomRange must be positive, or nextInt throws IllegalArgumentException.
        int xRand = random.nextInt(config.xRandomRange);
        int xRand2 = random.nextInt(config.xRandomRange);
        // The path starts bottomMargin pixels above the container's bottom edge, so the container
        // must already be laid out for getHeight to be non-zero.
        int startY = container.getHeight() - config.bottomMargin;

        // The rise is 15 pixels per order value, plus maxHeight times the given measured height,
        // plus a fixed 100dp, plus up to 20dp of jitter.
        int h = 15 * order.intValue() + config.maxHeight * viewMeasuredHeight;
        h += ScreenUtils.dp2px(100) + random.nextInt(ScreenUtils.dp2px(20));
        // bezierFactor must not be zero. Example: with startY 900, h 600 and bezierFactor 6,
        // bezier is 100, halfY is 600 and endY is 300. The first curve bends up to (baseX + xRand,
        // 600), and the second runs from there to (baseX + xRand2, 300).
        int bezier = h / config.bezierFactor;
        int endX = config.baseX;
        int endY = startY - h;
        int halfY = startY - h / 2;
        Path path = new Path();
        path.moveTo(config.startX, startY);
        path.cubicTo(config.startX, startY - bezier, xRand + endX, halfY + bezier, xRand + endX,
                halfY);
        path.moveTo(xRand + endX, halfY);
        path.cubicTo(xRand + endX, halfY - bezier, xRand2 + endX, endY + bezier, xRand2 + endX, endY);
        return path;
    }

    public float randomOffset() {
        // Uniform value from -14.3 up to, but not including, 14.3.
        return random.nextFloat() * 28.6f - 14.3f;
    }

    public static class AnimConfig {
        public int startX;
        public int baseX;
        public int bottomMargin;
        public int maxHeight;
        public int maxRise;
        public int viewWidth;
        public int viewHeight;
        public int duration;
        public int xRandomRange;
        public int bezierFactor;

        /**
         * Unset attributes fall back to the passed defaults or to resource values. maxHeight and
         * maxRise ignore the array and are fixed at 200dp and 180dp. The caller still owns arr and
         * must recycle it.
         */
        public static AnimConfig fromAttributes(TypedArray arr, float defaultStartX, float defaultBottomMargin, int baseX, int viewWidth, int viewHeight) {
            AnimConfig config = new AnimConfig();

            Resources resources = arr.getResources();
            config.startX = (int) arr.getDimension(6, defaultStartX);
            config.bottomMargin = (int) arr.getDimension(7, defaultBottomMargin);
            config.xRandomRange = (int) arr.getDimension(9,
                    resources.getDimensionPixelOffset(R.dimen.heart_anim_bezier_x_rand));
            config.maxHeight = ScreenUtils.dp2px(200);
            config.maxRise = ScreenUtils.dp2px(180);
            config.bezierFactor = arr.getInteger(3,
                    resources.getInteger(R.integer.heart_anim_bezier_factor));
            config.baseX = baseX;
            config.viewWidth = viewWidth;
            config.viewHeight = viewHeight;
            config.duration = arr.getInteger(2,
                    resources.getInteger(R.integer.anim_duration));
            return config;
        }
    }
}
