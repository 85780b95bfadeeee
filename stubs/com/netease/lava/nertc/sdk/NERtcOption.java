// Stand-in for the NetEase NERTC SDK (com.netease.lava): engine start options.
package com.netease.lava.nertc.sdk;

public class NERtcOption {
    public int logLevel;
}
