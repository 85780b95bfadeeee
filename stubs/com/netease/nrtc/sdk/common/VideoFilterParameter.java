// Stand-in for the NetEase NRTC engine (com.netease.nrtc): how a filtered video frame is to be handled.
package com.netease.nrtc.sdk.common;

public class VideoFilterParameter {
    public int rotation;
    public boolean mirror;
}
