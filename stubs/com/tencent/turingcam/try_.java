// Stand-in for the Tencent TuringCam SDK's frame list (closed SDK, not served): the frames a preview callback
// recorded, safe to add to from the camera thread.
package com.tencent.turingcam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class try_ {

    public final List<char_> b = Collections.synchronizedList(new ArrayList<>());
}
