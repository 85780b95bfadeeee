// Stand-in for the NetEase NIM AVChat SDK (com.netease.nimlib): running figures of the current call.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatSessionStats {
    public long sessionDuration;
}
