// Stand-in for the NetEase NIM AVChat SDK (com.netease.nimlib): a captured audio frame offered to the app's filter.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatAudioFrame {
    public byte[] data;
    public int samplesPerChannel;
    public int channelNum;
    public int samplesPerSec;
}
