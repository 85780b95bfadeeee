// Stand-in for the Tencent TuringCam SDK's config response struct (closed SDK, not served): result code (tag 0),
// config (tag 1) and message (tag 2). d is the prototype a StructReader is given to read the config.
package com.tencent.turingcam;

public class package_ {

    public static final finally_ d = new finally_();

    public int a;

    public finally_ b;

    public String c = "";
}
