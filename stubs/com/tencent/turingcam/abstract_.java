// Stand-in for the Tencent TuringCam SDK's app info struct (closed SDK, not served): "versionName,versionCode"
// and the package name.
package com.tencent.turingcam;

public class abstract_ {

    public String a = "";

    public String b = "";
}
