package com.dalretec.record.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dalretec.record.gpufilter.helper.MagicFilterType;

import java.util.Collections;
import java.util.List;

import filter.FilterListeners;

/**
 * Camera preview that records to a file. The preview runs on the system camera; a recording goes
 * through MediaRecorder to the path given by setSavePath. Filters are the camera's colour effects
 * (see MagicFilterType) and a horizontal swipe steps through them. The beauty level is kept for
 * the front camera only; the camera has no smoothing of its own, so it changes nothing on screen.
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {

    public static final String TAG = "CameraView";
    /** Horizontal travel, in pixels, that counts as a filter swipe. */
    public static final int SWIPE_DISTANCE = 100;

    public Camera camera;
    public MediaRecorder recorder;
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    public String savePath;
    public MagicFilterType filterType = MagicFilterType.NONE;
    public int beautyLevel;
    public boolean surfaceReady;
    public boolean resumed = true;
    public FilterListeners.FilterChangeListener filterChangeListener;
    public float downX;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnFilterChangeListener(FilterListeners.FilterChangeListener listener) {
        filterChangeListener = listener;
    }

    public void setSavePath(String path) {
        savePath = path;
    }

    public int getCameraId() {
        return cameraId;
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    /** type is the index of a MagicFilterType; an unknown index selects NONE. */
    public void setFilterType(int type) {
        MagicFilterType[] types = MagicFilterType.values();
        applyFilter(type >= 0 && type < types.length ? types[type] : MagicFilterType.NONE);
    }

    public synchronized void applyFilter(MagicFilterType type) {
        filterType = type;
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> effects = parameters.getSupportedColorEffects();
            if (effects != null && effects.contains(type.cameraEffect)) {
                parameters.setColorEffect(type.cameraEffect);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "filter " + type, e);
        }
    }

    /** A horizontal swipe moves to the next filter (leftwards) or the previous one (rightwards). */
    public void handleTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) < SWIPE_DISTANCE) {
                return;
            }
            int count = MagicFilterType.values().length;
            int next = (filterType.ordinal() + (dx < 0 ? 1 : count - 1)) % count;
            applyFilter(MagicFilterType.values()[next]);
            if (filterChangeListener != null) {
                filterChangeListener.onFilterChanged(filterType);
            }
        }
    }

    /** Focuses on point, given in the camera's frame of this view's size. */
    public synchronized void focus(Point point, Camera.AutoFocusCallback callback) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() > 0 && getWidth() > 0 && getHeight() > 0) {
                // Camera areas run from -1000 to 1000 on both axes.
                int x = point.x * 2000 / getWidth() - 1000;
                int y = point.y * 2000 / getHeight() - 1000;
                Rect area = new Rect(clamp(x - 100), clamp(y - 100), clamp(x + 100), clamp(y + 100));
                parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
                camera.setParameters(parameters);
            }
            camera.autoFocus(callback);
        } catch (RuntimeException e) {
            Log.e(TAG, "focus", e);
            if (callback != null) callback.onAutoFocus(false, camera);
        }
    }

    private static int clamp(int v) {
        return Math.max(-1000, Math.min(1000, v));
    }

    public synchronized void switchCamera() {
        if (Camera.getNumberOfCameras() < 2) {
            return;
        }
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        closeCamera();
        openCamera();
    }

    /** mode 0 records a video, 1 a short clip for a photo; both write savePath. */
    public synchronized void startRecord(int mode) {
        if (camera == null || savePath == null) {
            return;
        }
        try {
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(CamcorderProfile.get(cameraId, mode == 1
                    ? CamcorderProfile.QUALITY_HIGH : CamcorderProfile.QUALITY_480P));
            recorder.setOutputFile(savePath);
            recorder.setOrientationHint(cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
            recorder.setPreviewDisplay(getHolder().getSurface());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.e(TAG, "startRecord", e);
            releaseRecorder();
        }
    }

    public synchronized void stopRecord() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Log.e(TAG, "stopRecord", e);
        }
        releaseRecorder();
    }

    /** Pauses a running recording; fromBackground tells a pause on leaving the screen. */
    public synchronized void pause(boolean fromBackground) {
        if (recorder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            recorder.pause();
        }
    }

    public synchronized void resume(boolean fromBackground) {
        if (recorder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            recorder.resume();
        }
    }

    public synchronized void onResume() {
        resumed = true;
        if (surfaceReady) {
            openCamera();
        }
    }

    /** Keeps the camera while a recording is open, so that it can go on when the screen returns. */
    public synchronized void onPause() {
        resumed = false;
        if (recorder == null) {
            closeCamera();
        }
    }

    public synchronized void release() {
        stopRecord();
        closeCamera();
    }

    @Override
    public synchronized void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (resumed) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public synchronized void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // A running recording keeps the camera, as onPause does; release() ends both at destroy.
        if (recorder == null) {
            release();
        }
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
            applyFilter(filterType);
        } catch (Exception e) {
            Log.e(TAG, "openCamera", e);
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera == null) {
            return;
        }
        try {
            camera.stopPreview();
        } catch (RuntimeException e) {
            Log.e(TAG, "stopPreview", e);
        }
        camera.release();
        camera = null;
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException e) {
                Log.e(TAG, "lock", e);
            }
        }
    }
}
