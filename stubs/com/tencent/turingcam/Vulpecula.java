// Stand-in for the Tencent TuringCam SDK's request header struct (closed SDK, not served): version, type,
// request id, message type, servant and function names, body, timeout, context and status maps.
package com.tencent.turingcam;

import java.util.Map;

public class Vulpecula {

    public short a;

    public byte b;

    public int c;

    public int d;

    public String e;

    public String f;

    public byte[] g;

    public int h;

    public Map<String, String> i;

    public Map<String, String> j;
}
