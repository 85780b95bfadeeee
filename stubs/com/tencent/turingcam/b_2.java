// Stand-in for the Tencent TuringCam SDK's task listener holder (closed SDK, not served).
package com.tencent.turingcam;

public class b_2 {

    public final Callback a;

    public b_2(Callback callback) {
        this.a = callback;
    }

    public interface Callback {
        void onException(Throwable e);
    }
}
