// Stand-in for the NetEase NRTC engine (com.netease.nrtc): one captured video frame.
package com.netease.nrtc.sdk.video;

public class VideoFrame {
    public byte[] data;
    public int width;
    public int height;
    public int rotation;
}
