/*
 * Runs a face check before a call and keeps the camera tied to the popup's surface. When the
 * surface is created, the callback opens the front camera, picks a 4:3 size and orientation,
 * starts the preview and queues message 0 on the handler with a 2 s delay. The handler takes a
 * JPEG, faceCallVerify sends it, and the result switches the shared text views between a pass
 * state and a retry state. The surface callback, the handler, the orientation listener and the
 * network callbacks all share the camera, its info and the text views. show must be called first
 * so account, type and listener are set when a pass is clicked.
 */
package com.netease.nim.rabbit.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.nim.demo.R;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import account.RemoteApi;

import io.reactivex.SingleObserver;

import app.util.DensityUtils;

import popup.BottomPopup;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;

import net.melsatia.Singleton;

/**
 * Popup that opens the front camera once its surface exists, captures a photo 2 s after preview
 * starts and sends it as Base64 to RemoteApi.analyzeFace; on success the user can continue the
 * call through CallListener.
 */
public class PopCallFaceView {

    /**
     * Cast from the constructor's Context, so the popup must be built from an Activity; it also
     * supplies the display rotation and the context passed to verifySuccess.
     */
    private Activity activity;

    /**
     * Non-null only between surfaceCreated and surfaceDestroyed; takePhoto checks it, so a capture
     * queued after release does nothing.
     */
    private Camera mCamera;
    /**
     * Filled in surfaceCreated before the orientation listener is enabled; both orientation
     * methods read facing and orientation from it.
     */
    private Camera.CameraInfo mCameraInfo = new Camera.CameraInfo();
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private SurfaceView camera_surface;
    private BottomPopup customPopWindow;
    private CallListener callListener;
    private String account;
    private AVChatType type;


    /**
     * Target width for getSuitableSize; initConfig overwrites it with the chosen preview width,
     * which then becomes the target for the picture size.
     */
    private int mPreviewWidth=1440;
    private int mPreviewHeight=1080;
    /**
     * Height/width ratio 0.75 (4:3); it is not recomputed when the preview size changes.
     */
    private float mPreviewScale = (float) 1080 * 1.0f / 1440;
    private OrientationEventListener mOrientationEventListener;
    /**
     * Capture rotation in degrees, kept up to date by setPictureRotate.
     */
    private int mLatestRotation = 0;
    private TextView recheck_tv, function_tv, cancel_btn;

    public PopCallFaceView(Context context) {
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_call_face, null, false);
        camera_surface = view.findViewById(R.id.camera_surface);
        final SurfaceHolder holder = camera_surface.getHolder();
        // Opening the camera, starting preview and the first capture all wait until the popup's
        // surface is created.
        holder.addCallback(callback);

        customPopWindow = new BottomPopup
                .Builder(context)
                .enableBackgroundDark(true)
                .setBackgroundAlpha(0.5f)
                .setContentView(view)
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Drops a queued capture so no photo is taken or sent after the popup
                        // closes.
                        handler.removeMessages(0);
                    }
                })
                .setSize(DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 60), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        mOrientationEventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int rotation) {
                // Receives the raw device angle 0-359 or ORIENTATION_UNKNOWN.
                setPictureRotate(rotation);
            }
        };

        recheck_tv = view.findViewById(R.id.recheck_tv);
        function_tv = view.findViewById(R.id.function_tv);
        cancel_btn = view.findViewById(R.id.cancel_btn);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dismiss();
            }
        });
        recheck_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry hides the retry and cancel buttons and queues a new capture after the same
                // 2 s delay; the picture callback has already restarted the preview.
                recheck_tv.setVisibility(View.GONE);
                cancel_btn.setVisibility(View.GONE);
                function_tv.setText("正在露脸检测...");
                handler.sendEmptyMessageDelayed(0, 2000);
            }
        });
        view.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dismiss();
            }
        });
    }

    /**
     * 设定合适的分辨率
     */
    private Camera.Size getSuitableSize(List<Camera.Size> sizes) {
        // Returns the exact-width 4:3 size if there is one, else the 4:3 size closest in width,
        // else index 0. With target 1440, 1280x960 passes because 1280*0.75 = 960, with delta 160,
        // while 1920x1080 fails the ratio test. An empty list throws from sizes.get(0).
        int minDelta = Integer.MAX_VALUE;
        int index = 0;
        for (int i = 0; i < sizes.size(); i++) {
            Camera.Size size = sizes.get(i);
            if (size.width * mPreviewScale == size.height) {
                int delta = Math.abs(mPreviewWidth - size.width);
                if (delta == 0) {
                    return size;
                }
                if (minDelta > delta) {
                    minDelta = delta;
                    index = i;
                }
            }
        }
        // Index stays 0 when no size is exactly 4:3, so the first listed size is used.
        return sizes.get(index);
    }

    /**
     * 初始化相机配置
     */
    private void initConfig() {
        try {
            // Any failure here, including a rejected parameter set, is only logged and the camera
            // keeps its earlier settings.
            Camera.Parameters parameter = mCamera.getParameters();
            parameter.setPreviewFormat(ImageFormat.NV21);
            parameter.setPictureFormat(ImageFormat.JPEG);
            parameter.setExposureCompensation(0);

            Camera.Size size = getSuitableSize(parameter.getSupportedPreviewSizes());
            mPreviewWidth = size.width;
            mPreviewHeight = size.height;
            parameter.setPreviewSize(mPreviewWidth, mPreviewHeight);
            // The picture size is matched against the preview width just chosen, so the photo
            // shares the 4:3 ratio and, where available, the preview's width.
            size = getSuitableSize(parameter.getSupportedPictureSizes());
            parameter.setPictureSize(size.width, size.height);

            mCamera.setParameters(parameter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设定相机的显示方向
     */
    private void setDisplayOrientation() {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;
        if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front camera image is mirrored, so the angle is added and then inverted. For
            // sensor orientation 270 and ROTATION_0: (270+0)%360 = 270, then (360-270)%360 = 90.
            result = (mCameraInfo.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            // Back camera: orientation 90 with ROTATION_90 gives (90-90+360)%360 = 0.
            result = (mCameraInfo.orientation - degrees + 360) % 360;
        }
        mCamera.setDisplayOrientation(result);
    }


    /**
     * 设定图片的Rotate
     */
    private void setPictureRotate(int rotation) {
        if (rotation == OrientationEventListener.ORIENTATION_UNKNOWN) return;
        // Rounds to the nearest multiple of 90 by integer division: 50 gives 95/90*90 = 90, and
        // 350 gives 395/90*90 = 360, which the modulo below reduces.
        rotation = (rotation + 45) / 90 * 90;
        int result;
        if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera: orientation 270 with a rounded 90 gives (270-90+360)%360 = 180.
            result = (mCameraInfo.orientation - rotation + 360) % 360;
        } else {
            result = (mCameraInfo.orientation + rotation) % 360;
        }
        mLatestRotation = result;
    }

    public SurfaceHolder.Callback callback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Info and parameters are read after open and before preview starts, because
            // initConfig and setDisplayOrientation both use mCamera and mCameraInfo.
            mCamera = Camera.open(mCameraId);
            Camera.getCameraInfo(mCameraId, mCameraInfo);
            initConfig();
            setDisplayOrientation();
            mOrientationEventListener.enable();
            try {
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
                // The first capture is scheduled only if preview started; an IOException from
                // setPreviewDisplay skips it and is only logged.
                handler.sendEmptyMessageDelayed(0, 2000);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Stops orientation updates and releases the camera; clearing mCamera turns later
            // takePhoto calls into no-ops.
            mOrientationEventListener.disable();
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.setPreviewCallback(null);
                mCamera.release();
                mCamera = null;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            takePhoto();
        }
    };

    public void takePhoto() {
        if (mCamera!=null){
            // Only the JPEG callback is given, so bytes holds the compressed picture.
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] bytes, Camera camera) {
                    String imageSource = Base64.encodeToString(bytes, Base64.NO_CLOSE);
                    faceCallVerify(imageSource);
                    // Preview stops after takePicture, so it is restarted to keep the view live
                    // for a retry.
                    camera.startPreview();
                }
            });
        }
    }

    public void faceCallVerify(String imageSource) {
        // The Singleton result is not read; only success versus error decides the UI state.
        RemoteApi.analyzeFace(imageSource).subscribe(new SingleObserver<Singleton>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Singleton info) {
                function_tv.setSelected(true);
                function_tv.setText("通过，继续发起");
                // The continue action is attached only after a pass, and each pass replaces it
                // rather than adding another.
                function_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callListener!=null){
                            // Uses the values stored by show; with no listener the popup just
                            // closes.
                            callListener.verifySuccess(activity, account, type);
                        }
                        customPopWindow.dismiss();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // Failure restores the retry and cancel buttons that the retry click hid.
                recheck_tv.setVisibility(View.VISIBLE);
                cancel_btn.setVisibility(View.VISIBLE);
                function_tv.setText("检测不通过");
            }
        });
    }


    /**
     * Stores the call target before showing; showing the popup creates its surface, which opens
     * the camera and starts the first capture cycle.
     */
    public void show(View parent, String account, AVChatType type, CallListener callListener) {
        this.callListener=callListener;
        this.account=account;
        this.type=type;
        customPopWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public interface CallListener {
        void verifySuccess(Context context, String account, AVChatType type);
    }
}
