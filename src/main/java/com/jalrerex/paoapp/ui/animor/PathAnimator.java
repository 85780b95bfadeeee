/*
 * Moves a view along a path while it spins, pops in and fades out, then removes it. attachView
 * adds the target to the container, builds a PathAnimation from buildPath and randomOffset, and
 * starts it with a RemoveOnEndListener. That listener raises and lowers runningCount around each
 * run and posts the view's removal to mainHandler. PathAnimation turns the elapsed fraction into a
 * position on the path, a rotation, a scale and an alpha.
 */
package com.jalrerex.paoapp.ui.animor;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 基于 Path 的动画。视图沿着设定的 Path 移动
 */
public class PathAnimator extends HeartAnimator {

    /**
     * Number of animations currently between their start and end callbacks; shared with
     * RemoveOnEndListener and also passed to buildPath.
     */
    public final AtomicInteger runningCount = new AtomicInteger(0);
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public PathAnimator(AnimConfig animConfig) {
        super(animConfig);
    }

    @Override
    public void attachView(View target, ViewGroup container) {
        // Index 0 makes the target the first child, so it draws beneath views already in the
        // container.
        container.addView(target, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Animation animation = new PathAnimation(buildPath(runningCount, container, 1),
                randomOffset(), container, target);
        // The scale keyframes in PathAnimation use a fixed 3000 multiplier on the fraction,
        // independent of this duration.
        animation.setDuration(config.duration);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new RemoveOnEndListener(this, container, target));
        animation.setInterpolator(new LinearInterpolator());
        target.startAnimation(animation);
    }

    public static AtomicInteger getRunningCount(PathAnimator animator) {
        return animator.runningCount;
    }

    public static Handler getMainHandler(PathAnimator animator) {
        return animator.mainHandler;
    }

    public static class PathAnimation extends Animation {
        public PathMeasure pathMeasure;
        public float pathLength;
        public float rotationDegrees;
        public View targetView;

        public PathAnimation(Path animPath, float rotationDegrees, View container, View targetView) {
            super();
            // false: the path is measured as open, so no closing segment adds to pathLength.
            pathMeasure = new PathMeasure(animPath, false);
            pathLength = pathMeasure.getLength();
            this.targetView = targetView;
            this.rotationDegrees = rotationDegrees;
            container.setLayerType(View.LAYER_TYPE_HARDWARE, null); //硬件加速
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation transformation) {
            Matrix transMatrix = transformation.getMatrix();
            float distance = interpolatedTime * pathLength;
            // Only the position flag is set, so the matrix translates without turning along the
            // tangent; the spin comes from setRotation instead.
            pathMeasure.getMatrix(distance, transMatrix, PathMeasure.POSITION_MATRIX_FLAG);
            targetView.setRotation(interpolatedTime * rotationDegrees); //旋转
            float scale = 1.0f;
            // Example: at fraction 0.05, scaleTime is 150, giving 0.75 of the way from 0.2 to 1.1,
            // i.e. 0.875; at 0.08 it is 240, giving 1.06; from 0.1 on, scale stays 1.0.
            float scaleTime = 3000 * interpolatedTime;
            if (scaleTime < 200) { // [0-200]放大到1.1
                scale = remap(interpolatedTime, 0, 200.0f / 3000.0f, 0.2f, 1.1f);
            } else if (scaleTime < 300) { // [200-300]缩小到1.0
                scale = remap(interpolatedTime, 200.0f / 3000.0f, 300.0f / 3000.0f, 1.1f, 1.0f);
            }
            targetView.setScaleX(scale);
            targetView.setScaleY(scale);
            // Opacity falls linearly from 1 at the start to 0 at the end.
            transformation.setAlpha(1 - interpolatedTime);
        }
    }

    public static float remapValue(double in, double iMin, double iMax, double oMin, double oMax) {
        return remap(in, iMin, iMax, oMin, oMax);
    }

    /**
     * Linear map without clamping: remap(5, 0, 10, 0, 100) is 50, and inputs outside the source
     * range extrapolate.
     */
    public static float remap(double in, double iMin, double iMax, double oMin, double oMax) {
        return (float) (((in - iMin) / (iMax - iMin)) * (oMax - oMin) + oMin);
    }

}
