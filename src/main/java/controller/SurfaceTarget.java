package controller;

import android.graphics.Canvas;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * The surface the danmaku are drawn on: a SurfaceView's holder or a TextureView's Surface.
 */
public class SurfaceTarget {
    public final SurfaceHolder holder;
    public final Surface surface;

    public SurfaceTarget(SurfaceHolder holder) {
        this.holder = holder;
        this.surface = null;
    }

    public SurfaceTarget(Surface surface) {
        this.holder = null;
        this.surface = surface;
    }

    /** Null when the surface cannot be drawn on (not ready or released). */
    public Canvas lockCanvas() {
        try {
            if (holder != null) {
                return holder.lockCanvas();
            }
            return surface != null && surface.isValid() ? surface.lockCanvas(null) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public void unlockCanvasAndPost(Canvas canvas) {
        if (holder != null) {
            holder.unlockCanvasAndPost(canvas);
        } else if (surface != null) {
            surface.unlockCanvasAndPost(canvas);
        }
    }
}
