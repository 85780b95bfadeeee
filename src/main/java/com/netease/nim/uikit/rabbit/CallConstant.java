package com.netease.nim.uikit.rabbit;

public class CallConstant {
    /** Set while a call screen is being torn down, so a second one does not start meanwhile. */
    public static boolean destroyFlag;
}
