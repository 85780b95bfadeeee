// Stand-in for the Tencent TuringCam SDK's worker task (closed SDK, not served): handles the messages posted to its
// worker thread on behalf of its client (a).
package com.tencent.turingcam;

import android.os.Message;

public abstract class f_2 {

    public final a_2 a;

    protected f_2(a_2 client) {
        this.a = client;
    }

    public abstract void a(Message message);
}
