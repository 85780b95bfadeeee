// Stand-in for the NetEase NERTC SDK (com.netease.lava): extra data sent with a user's leaving.
package com.netease.lava.nertc.sdk;

public class NERtcUserLeaveExtraInfo {
    public String customInfo;
}
