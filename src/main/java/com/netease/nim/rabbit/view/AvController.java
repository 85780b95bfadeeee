package com.netease.nim.rabbit.view;

import com.netease.lava.nertc.sdk.NERtcEx;

/** The local side of the call in progress: microphone, speaker and camera. */
public class AvController {
    private static final AvController INSTANCE = new AvController();

    private boolean muted;

    public static AvController getInstance() {
        return INSTANCE;
    }

    public void toggleMute() {
        muted = !muted;
        NERtcEx.getInstance().muteLocalAudioStream(muted);
    }

    public void toggleSpeaker() {
        NERtcEx engine = NERtcEx.getInstance();
        engine.setSpeakerphoneOn(!engine.isSpeakerphoneOn());
    }

    /** close: the camera goes off (true) or on again. */
    public void closeCamera(boolean close) {
        NERtcEx.getInstance().enableLocalVideo(!close);
    }

    public void switchCamera() {
        NERtcEx.getInstance().switchCamera();
    }
}
