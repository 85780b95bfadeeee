// Stand-in for the NetEase NERTC SDK (com.netease.lava): the RTC engine's basic face; the one engine is NERtcEx.
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;

public abstract class NERtc {
    NERtcVideoConfig localVideoConfig = new NERtcVideoConfig();

    public static NERtc getInstance() {
        return NERtcEx.getInstance();
    }

    public int setLocalVideoConfig(NERtcVideoConfig config) {
        localVideoConfig = config;
        return NERtcEx.OK;
    }
}
