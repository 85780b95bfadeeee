package com.netease.nim.uikit.common.media.audioplayer;

/** Plays one audio at a time and reports its progress to one listener (the row showing it). */
public abstract class BaseAudioControl<T> {
    public interface AudioControlListener {
        /** Playback is about to start. */
        void onAudioControllerReady(Playable playable);

        void updatePlayingProgress(Playable playable, long currentPosition);

        void onEndPlay(Playable playable);
    }

    protected AudioControlListener audioControlListener;

    public AudioControlListener getAudioControlListener() {
        return audioControlListener;
    }

    /** Hands the progress of the audio playing now to listener (null: to nobody). */
    public void changeAudioControlListener(AudioControlListener listener) {
        audioControlListener = listener;
    }

    /** The item whose audio plays now, or null. */
    public abstract T getPlayingAudio();
}
