// Stand-in for the NetEase NIM AVChat SDK (com.netease.nimlib): network figures reported with a quality change.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatNetworkStats {
    public int rtt;
    public int lossRate;
}
