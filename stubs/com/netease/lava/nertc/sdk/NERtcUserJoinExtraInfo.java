// Stand-in for the NetEase NERTC SDK (com.netease.lava): extra data sent with a user's joining.
package com.netease.lava.nertc.sdk;

public class NERtcUserJoinExtraInfo {
    public String customInfo;
}
