package com.netease.nim.rabbit.view;

import com.netease.lava.nertc.sdk.NERtcEx;

/** The local side of the call in progress: microphone, speaker and camera. */
public class AvController {
    private static final AvController INSTANCE = new AvController();

    public static AvController getInstance() {
        return INSTANCE;
    }

    /** mute: the microphone goes off (true) or on again, as this call's mute button shows. */
    public void mute(boolean mute) {
        NERtcEx.getInstance().muteLocalAudioStream(mute);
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
