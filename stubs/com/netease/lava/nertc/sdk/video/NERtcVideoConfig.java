// Stand-in for the NetEase NERTC SDK (com.netease.lava): the local video profile (0..4 = 120p..1080p).
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig extends NERtcEncodeConfig {
    public int videoProfile = 2;
}
