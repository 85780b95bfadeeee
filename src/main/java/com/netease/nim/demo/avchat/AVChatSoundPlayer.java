package com.netease.nim.demo.avchat;

import android.media.AudioManager;
import android.media.ToneGenerator;

/** Short sounds of the call screens: a new message, a call connected, a call ringing (repeats until stopped). */
public class AVChatSoundPlayer {
    public enum RingerTypeEnum {
        NEW_MSG,
        FAST_CONNECTED,
        FAST_WAITING
    }

    private static final AVChatSoundPlayer INSTANCE = new AVChatSoundPlayer();

    private ToneGenerator toneGenerator;

    public static AVChatSoundPlayer instance() {
        return INSTANCE;
    }

    public synchronized void play(RingerTypeEnum type) {
        stop();
        try {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        } catch (RuntimeException e) {
            return;
        }
        switch (type) {
            case NEW_MSG:
                toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
                break;
            case FAST_CONNECTED:
                toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, 300);
                break;
            default:
                toneGenerator.startTone(ToneGenerator.TONE_SUP_RINGTONE);
                break;
        }
    }

    public synchronized void stop() {
        if (toneGenerator != null) {
            toneGenerator.stopTone();
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
