// Stand-in for the Tencent TuringCam SDK's SDK-settings struct of the device report (closed SDK, not served):
// app id (b), app key (c), channel (d), unique id (e), scene (f) and client tag (h), all as the app set them.
package com.tencent.turingcam;

public class strictfp_ {

    public String b = "";

    public String c = "";

    public String d = "";

    public String e = "";

    public String f = "";

    public String h = "";
}
