// Stand-in for the NetEase NIM AVChat SDK (com.netease.nimlib): a captured video frame offered to the app's filter.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatVideoFrame {
    public byte[] data;
    public int width;
    public int height;
    public int rotation;
}
