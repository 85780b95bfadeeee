package host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The phone's camera as the host runner and the tests play it: the two cameras' recording
 * profiles, a surface for each shown SurfaceView, a recorder that leaves a file where it was told
 * to write, and frames read back from such a file. Register the shadows with
 * {@code @Config(shadows = {CameraDevice.Recorder.class, CameraDevice.Retriever.class})}.
 */
public final class CameraDevice {

    private static final Set<String> RECORDED = Collections.synchronizedSet(new HashSet<>());
    private static final Set<SurfaceView> SURFACES = Collections.newSetFromMap(new WeakHashMap<>());

    private CameraDevice() {
    }

    /** The recording profiles of the back and front cameras. */
    public static void install() {
        for (int camera = 0; camera < 2; camera++) {
            for (int quality : new int[]{CamcorderProfile.QUALITY_HIGH, CamcorderProfile.QUALITY_480P}) {
                ShadowCamcorderProfile.addProfile(camera, quality, ShadowCamcorderProfile.createProfile(
                        30, quality, 2, 2, 2000000, 30, 640, 480, 3, 96000, 44100, 1));
            }
        }
    }

    /** The shown SurfaceViews under root get their surface, once each, as the window system gives it. */
    public static void surfaces(View root) {
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        if (root instanceof SurfaceView && root.isAttachedToWindow() && SURFACES.add((SurfaceView) root)) {
            SurfaceHolder holder = ((SurfaceView) root).getHolder();
            for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) root).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, 0, Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1));
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                surfaces(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** A recording that, once stopped, leaves its file. */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        private String path;

        @Implementation
        @Override
        protected void setOutputFile(String path) {
            super.setOutputFile(path);
            this.path = path;
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
                RECORDED.add(path);
            } catch (IOException e) {
                throw new IllegalStateException("the recorder cannot write " + path, e);
            }
        }
    }

    /** Frames of a recorded file: the camera's grey picture at any time. */
    @Implements(MediaMetadataRetriever.class)
    public static class Retriever extends ShadowMediaMetadataRetriever {
        private String path;

        @Implementation
        @Override
        protected void setDataSource(String path) {
            this.path = path;
            if (!RECORDED.contains(path)) {
                super.setDataSource(path);
            }
        }

        @Implementation
        @Override
        protected Bitmap getFrameAtTime(long timeUs, int option) {
            if (!RECORDED.contains(path)) {
                return super.getFrameAtTime(timeUs, option);
            }
            Bitmap frame = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            return frame;
        }
    }
}
