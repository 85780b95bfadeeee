// Stand-in for the NetEase NIM AVChat SDK (com.netease.nimlib): makes camera video sources.
package com.netease.nimlib.sdk.avchat.video;

public class AVChatVideoCapturerFactory {
    public static AVChatCameraCapturer createCameraCapturer(boolean front) {
        return new AVChatCameraCapturer(front);
    }
}
