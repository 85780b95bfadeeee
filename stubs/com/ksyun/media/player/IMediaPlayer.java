// Stand-in for the KSYun player (com.ksyun.media.player): the player handed to the listeners.
package com.ksyun.media.player;

public interface IMediaPlayer {

    /** Error code for a source that can't be read. */
    int MEDIA_ERROR_IO = -1004;

    void seekTo(long position);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
