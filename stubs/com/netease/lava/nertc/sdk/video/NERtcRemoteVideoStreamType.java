// Stand-in for the NetEase NERTC SDK (com.netease.lava): which quality of a remote stream to receive.
package com.netease.lava.nertc.sdk.video;

public enum NERtcRemoteVideoStreamType {
    kNERtcRemoteVideoStreamTypeHigh, kNERtcRemoteVideoStreamTypeLow
}
