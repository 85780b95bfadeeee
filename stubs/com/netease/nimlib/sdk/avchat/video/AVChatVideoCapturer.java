// Stand-in for the NetEase NIM AVChat SDK (com.netease.nimlib): a video source for the call engine.
package com.netease.nimlib.sdk.avchat.video;

public abstract class AVChatVideoCapturer {
}
