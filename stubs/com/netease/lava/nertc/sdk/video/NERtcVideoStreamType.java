// Stand-in for the NetEase NERTC SDK (com.netease.lava): main or sub (screen share) video stream.
package com.netease.lava.nertc.sdk.video;

public enum NERtcVideoStreamType {
    kNERtcVideoStreamTypeMain, kNERtcVideoStreamTypeSub
}
