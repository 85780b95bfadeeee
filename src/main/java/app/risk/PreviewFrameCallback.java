/*
 * Camera preview callback that records frames into frames.b. For each frame it copies a prefix
 * whose length comes from g_2.c, and stores it in a char_ record with the value from g_2.e. Once
 * g_2.f reaches g_2.g - 1, it gives the camera back to the original callback and counts down the
 * latch from g_2.h. Any throw sets g_2.d to true and still counts down, so a thread waiting on
 * that latch is released.
 */
package app.risk;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import com.tencent.turingcam.char_;
import com.tencent.turingcam.try_;

import java.util.Arrays;

public class PreviewFrameCallback implements Camera.PreviewCallback {

    public final boolean useBuffer;

    public final com.tencent.turingcam.g_2 collector;

    public final try_ frames;

    public final Camera.PreviewCallback callback;

    public PreviewFrameCallback(com.tencent.turingcam.g_2 collector, try_ frames, boolean useBuffer, Camera.PreviewCallback previewCallback) {
        this.collector = collector;
        this.frames = frames;
        this.useBuffer = useBuffer;
        this.callback = previewCallback;
    }

    @Override // android.hardware.Camera.PreviewCallback
    public void onPreviewFrame(byte[] data, Camera camera) {
        try {
            com.tencent.turingcam.g_2.d(this.collector, false);
            // The copy length comes from g_2.c, not from data. A frame shorter than that makes
            // arraycopy throw, which takes the error path.
            int length = com.tencent.turingcam.g_2.c(this.collector).getBytes().length;
            int dataLength = data.length;
            byte[] frame = new byte[length];
            System.arraycopy(data, 0, frame, 0, length);
            char_ record = new char_();
            record.a = this.collector.a;
            record.b = com.tencent.turingcam.g_2.e(this.collector);
            record.c = frame;
            this.frames.b.add(record);
            com.tencent.turingcam.g_2.e(this.collector);
            Arrays.equals(frame, com.tencent.turingcam.g_2.c(this.collector).getBytes());
            if (com.tencent.turingcam.g_2.f(this.collector) >= com.tencent.turingcam.g_2.g(this.collector) - 1) {
                if (this.useBuffer) {
                    // Buffer size is width * height * bits per pixel / 8. For example, 640x480
                    // NV21 at 12 bits per pixel gives 640 * 480 * 1.5 = 460,800 bytes.
                    camera.addCallbackBuffer(new byte[(int) (camera.getParameters().getPreviewSize().width * camera.getParameters().getPreviewSize().height * (ImageFormat.getBitsPerPixel(camera.getParameters().getPreviewFormat()) / 8.0f))]);
                    camera.setPreviewCallbackWithBuffer(this.callback);
                } else {
                    camera.setPreviewCallback(this.callback);
                }
                com.tencent.turingcam.g_2.h(this.collector).countDown();
            }
        } catch (Throwable e) {
            // On error the flag is set and the latch is still counted down, so no waiter blocks
            // forever.
            com.tencent.turingcam.g_2.d(this.collector, true);
            com.tencent.turingcam.g_2.h(this.collector).countDown();
        }
    }
}
