// Stand-in for the NetEase NIM AVChat SDK (com.netease.nimlib): a created room.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatChannelInfo {
    private final String channelName;
    private final String extraMessage;

    public AVChatChannelInfo(String channelName, String extraMessage) {
        this.channelName = channelName;
        this.extraMessage = extraMessage;
    }
}
