/*
 * The TextureView counterpart of the danmaku view. The constructor reads the same attribute set
 * into a DmController.Builder and marks the view non-opaque. When the SurfaceTexture becomes
 * available, a Surface is wrapped around it and a controller is built and started with that
 * Surface as the target. Size changes resize that controller in place, and destruction stops it
 * and releases the Surface. While a Surface exists, losing window focus pauses the controller and
 * regaining focus resumes it.
 */
package com.pingan.dmlib2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.pingan.baselibs.R;
import com.pingan.dmlib2.Direction;

import app.common.ControllerHolder;
import app.util.DensityUtils;
import controller.DmController;
import controller.SurfaceTarget;

public class DMTextureView extends TextureView implements TextureView.SurfaceTextureListener, ControllerHolder {
    /**
     * Final and shared by every build; a new controller is built from it each time a texture
     * becomes available.
     */
    public final DmController.Builder builder;
    /**
     * Non-null only between the available and destroyed callbacks; onWindowFocusChanged uses this
     * as the sign that a live controller exists.
     */
    public Surface surface;
    public DmController controller;

    public DMTextureView(Context context) {
        this(context, null);
    }

    public DMTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DMTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
        // Non-opaque, so transparent pixels in the danmaku layer show the content beneath.
        setOpaque(false);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DMTextureView, defStyleAttr, 0);
        Direction direction = Direction.fromValue(typedArray.getInt(R.styleable.DMTextureView_dm_direction, Direction.RIGHT_LEFT.value));
        int span = typedArray.getDimensionPixelOffset(R.styleable.DMTextureView_dm_span, DensityUtils.dp2px(context, 2));
        int sleep = typedArray.getInteger(R.styleable.DMTextureView_dm_sleep, 0);
        int spanTime = typedArray.getInteger(R.styleable.DMTextureView_dm_span_time, 0);
        int vSpace = typedArray.getDimensionPixelOffset(R.styleable.DMTextureView_dm_v_space, DensityUtils.dp2px(context, 10));
        int hSpace = typedArray.getDimensionPixelOffset(R.styleable.DMTextureView_dm_h_space, DensityUtils.dp2px(context, 10));
        this.builder = new DmController.Builder()
                .setDirection(direction)
                .setSpan(span)
                .setSleep(sleep)
                .setSpanTime(spanTime)
                .setHSpace(hSpace)
                .setVSpace(vSpace);

        typedArray.recycle();
    }


    @Override
    public DmController getController() {
        return controller;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.surface = new Surface(surface);
        // Width and height come from the callback, so the first layout size decides the
        // controller's starting bounds.
        controller = builder.setTarget(new SurfaceTarget(this.surface))
                .setWidth(width)
                .setHeight(height)
                .build();
        controller.start();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Stops drawing before the Surface it draws on is released.
        controller.stop();
        if (this.surface != null) {
            this.surface.release();
        }
        this.surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself after this
        // callback.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Keeps the same controller and Surface; only the bounds change, unlike the rebuild in
        // DMSurfaceView.
        controller.resize(width, height);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Focus changes before the texture is available or after it is destroyed are ignored.
        if (surface == null) {
            return;
        }

        if (hasWindowFocus) {
            controller.resume();
        } else {
            controller.pause();
        }
    }

}
