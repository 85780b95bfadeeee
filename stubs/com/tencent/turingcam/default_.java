// Stand-in for the Tencent TuringCam SDK's tagged finding (closed SDK, not served): a tag and what was found.
package com.tencent.turingcam;

public class default_ {

    public String a;

    public String b;
}
