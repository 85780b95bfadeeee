// Stand-in for the Tencent TuringCam SDK's camera frame record (closed SDK, not served): camera id, milliseconds
// since collection began, and the frame's first bytes.
package com.tencent.turingcam;

public class char_ {

    public int a;

    public long b;

    public byte[] c;
}
