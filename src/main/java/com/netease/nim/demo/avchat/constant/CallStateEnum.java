package com.netease.nim.demo.avchat.constant;

/** What a call is showing: voice only or video. */
public enum CallStateEnum {
    AUDIO,
    VIDEO;

    public static boolean isVideoMode(CallStateEnum state) {
        return state == VIDEO;
    }
}
