// Stand-in for the Tencent TuringCam SDK's process record (closed SDK, not served), as c_2 reads it from /proc:
// pid, parent pid, name (command line, else the short name), owner uid and state letter.
package com.tencent.turingcam;

public class ProcessInfo {

    public int pid;

    public int parentPid;

    public String name = "";

    public int uid = -1;

    public String state = "";
}
