/*
 * A SurfaceView that hosts a DmController, which draws danmaku on a translucent surface kept on
 * top of the window. The constructor turns the XML attributes (direction, span, sleep, span time,
 * spacings) into a DmController.Builder. The controller itself is built and started only when
 * surfaceChanged reports a new size, using the SurfaceHolder as its target. pause, resume, stop,
 * detaching and visibility changes are forwarded to the controller when one exists.
 * setOnDMAddListener only changes the builder, so it affects controllers built after the call.
 */
package com.pingan.dmlib2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import com.pingan.baselibs.R;
import com.pingan.dmlib2.Direction;

import app.common.ControllerHolder;
import app.util.DensityUtils;
import app.common.DmLog;
import controller.DmController;
import controller.SurfaceTarget;
import ui.Presenter;

/**
 * describe: 基于surfaceView 实现 弹幕
 */
public class DMSurfaceView extends SurfaceView implements SurfaceHolder.Callback, ControllerHolder {
    /**
     * Kept for the view's whole life; every rebuild in surfaceChanged reuses it, so the presenter
     * and the attributes carry over.
     */
    public DmController.Builder builder;
    /**
     * The size of the current controller's surface; both fields stay 0 until the first
     * surfaceChanged.
     */
    public int width;
    public int height;
    public DmController controller;
    public SurfaceHolder holder;

    public DMSurfaceView(Context context) {
        this(context, null);
    }

    public DMSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DMSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHolder();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DMSurfaceView, defStyleAttr, 0);

        // An unset direction falls back to RIGHT_LEFT. Span defaults to 2dp, both spacings default
        // to 10dp, and sleep and span time default to 0.
        Direction direction = Direction.fromValue(typedArray.getInt(R.styleable.DMSurfaceView_dm_direction, Direction.RIGHT_LEFT.value));
        int span = typedArray.getDimensionPixelOffset(R.styleable.DMSurfaceView_dm_span, DensityUtils.dp2px(context, 2));
        int sleep = typedArray.getInteger(R.styleable.DMSurfaceView_dm_sleep, 0);
        int spanTime = typedArray.getInteger(R.styleable.DMSurfaceView_dm_span_time, 0);
        int vSpace = typedArray.getDimensionPixelOffset(R.styleable.DMSurfaceView_dm_v_space, DensityUtils.dp2px(context, 10));
        int hSpace = typedArray.getDimensionPixelOffset(R.styleable.DMSurfaceView_dm_h_space, DensityUtils.dp2px(context, 10));
        this.builder = new DmController.Builder()
                .setDirection(direction)
                .setSpan(span)
                .setSleep(sleep)
                .setSpanTime(spanTime)
                .setHSpace(hSpace)
                .setVSpace(vSpace);

        typedArray.recycle();
    }

    public final void initHolder() {
        holder = getHolder();
        holder.addCallback(this);
        //把当前SurfaceView放在最顶层
        setZOrderOnTop(true);
        // A translucent format lets areas without danmaku show the views underneath.
        holder.setFormat(PixelFormat.TRANSLUCENT);
    }


    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // An unchanged size keeps the running controller. For example, 1080x300 followed by
        // 1080x600 stops the old controller and builds a new one.
        if (this.width == width && this.height == height) {
            return;
        }

        // The old controller is stopped before it is replaced, so two controllers never draw on
        // the same holder.
        if (controller != null) {
            controller.stop();
        }

        this.width = width;
        this.height = height;
        // The target wraps the field set in initHolder, not the callback parameter.
        controller = builder.
                setTarget(new SurfaceTarget(this.holder))
                .setWidth(this.width)
                .setHeight(this.height)
                .build();
        controller.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Like resume and stop, this is a no-op before the first surfaceChanged builds a controller.
     */
    public void pause() {
        if (controller != null)
            controller.pause();
    }

    public void resume() {
        if (controller != null)
            controller.resume();
    }

    public void stop() {
        if (controller != null)
            controller.stop();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching only pauses, so the same controller can resume if the view is attached again.
        if (controller != null)
            controller.pause();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any value other than VISIBLE, including INVISIBLE and GONE, pauses. changedView may be
        // an ancestor rather than this view.
        if (visibility == View.VISIBLE) {
            resume();
        } else {
            pause();
        }
        DmLog.logDebug("DMSurfaceView onVisibilityChanged() - > " +
                "changedView" + changedView.toString() +
                ", visibility = " + visibility);
    }

    @Override
    public DmController getController() {
        return controller;
    }

    /**
     * Affects only the builder, so the presenter reaches the next controller that surfaceChanged
     * builds.
     */
    public void setOnDMAddListener(Presenter onDMAddListener) {
        this.builder.setPresenter(onDMAddListener);
    }
}
