package com.netease.nim.rabbit.mvideoplayer;

/** The one list video playing in the app at a time. */
public class SingleVideoManager {
    private static final SingleVideoManager INSTANCE = new SingleVideoManager();

    private SingleVideoView current;

    public static SingleVideoManager getInstance() {
        return INSTANCE;
    }

    /** Stops the video playing now, if it is another one, and makes view the playing one. */
    public void setCurrent(SingleVideoView view) {
        if (current != null && current != view) {
            current.pause();
        }
        current = view;
    }

    public SingleVideoView getCurrent() {
        return current;
    }

    /** Releases the playing video (the page holding the lists closes). */
    public void onDestroy() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
