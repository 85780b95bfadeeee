/*
 * Maps an integer call type from the AVChatType constants to a live mode with a text label, and
 * any unmatched value falls back to NOT_ONLINE with an empty label.
 */
package com.jalrerex.paoapp.module.live;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public enum LiveType {
    NOT_ONLINE(-1, ""),
    VIDEO_TYPE(AVChatType.VIDEO.getValue(), "video"),
    AUDIO_TYPE(AVChatType.AUDIO.getValue(), "voice");

    public int value;
    public String label;

    LiveType(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Scans every constant in turn, so a value that matches none of the three returns NOT_ONLINE,
     * never null.
     */
    public static LiveType fromValue(int value) {
        for (LiveType e : values()) {
            if (e.getValue() == value) {
                return e;
            }
        }
        return NOT_ONLINE;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }
}
