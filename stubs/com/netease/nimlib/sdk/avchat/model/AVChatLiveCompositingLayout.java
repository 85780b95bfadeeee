// Stand-in for the NetEase NIM AVChat SDK (com.netease.nimlib): the layout mode of a live-streamed room.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatLiveCompositingLayout {
    private final int mode;

    public AVChatLiveCompositingLayout(int mode) {
        this.mode = mode;
    }
}
