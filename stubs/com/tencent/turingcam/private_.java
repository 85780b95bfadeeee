// Stand-in for the Tencent TuringCam SDK's device report struct (closed SDK, not served): time, data by type, flags,
// header, app info, SDK settings, extra app info and stored stats.
package com.tencent.turingcam;

import java.util.Map;

public class private_ {

    public long a;

    public Map<Integer, byte[]> b;

    public int c;

    public volatile_ d;

    public abstract_ e;

    public strictfp_ f;

    public Map<Integer, String> g;

    public Map<Integer, String> h;
}
