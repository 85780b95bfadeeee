// Stand-in for the Tencent TuringCam SDK's camera frame collector (closed SDK, not served): how many preview frames
// to record from which camera, the byte pattern a frame's start is compared with, and the latch a waiting thread
// is released by. The static methods are the accessors the preview callback uses.
package com.tencent.turingcam;

import java.util.concurrent.CountDownLatch;

public class g_2 {

    /** Camera id. */
    public final int a;

    private final String pattern;

    private final int frames;

    private final long startTime = System.currentTimeMillis();

    private final CountDownLatch latch = new CountDownLatch(1);

    private int seen;

    private boolean failed;

    public g_2(int cameraId, String pattern, int frames) {
        this.a = cameraId;
        this.pattern = pattern;
        this.frames = frames;
    }

    public static String c(g_2 collector) {
        return collector.pattern;
    }

    public static void d(g_2 collector, boolean failed) {
        collector.failed = failed;
    }

    /** Milliseconds since the collector was made. */
    public static long e(g_2 collector) {
        return System.currentTimeMillis() - collector.startTime;
    }

    /** Frames seen before this one; counts this one. */
    public static int f(g_2 collector) {
        return collector.seen++;
    }

    public static int g(g_2 collector) {
        return collector.frames;
    }

    public static CountDownLatch h(g_2 collector) {
        return collector.latch;
    }
}
