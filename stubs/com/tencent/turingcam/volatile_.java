// Stand-in for the Tencent TuringCam SDK's request header struct of the device report (closed SDK, not served).
package com.tencent.turingcam;

public class volatile_ {

    public int a;

    public String b = "";

    public String c = "";

    public String d = "";

    public int e;
}
