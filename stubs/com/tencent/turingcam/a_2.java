// Stand-in for the Tencent TuringCam SDK's async client (closed SDK, not served): the owner of worker tasks, with the
// listener their failures go to.
package com.tencent.turingcam;

public class a_2 {

    private final b_2 listener;

    public a_2(b_2 listener) {
        this.listener = listener;
    }

    /** The client's listener, or null when it has none. */
    public static b_2 q(a_2 client) {
        return client == null ? null : client.listener;
    }
}
