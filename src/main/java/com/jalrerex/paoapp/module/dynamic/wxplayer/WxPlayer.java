package com.jalrerex.paoapp.module.dynamic.wxplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Video view of a post: plays the path given by setVideoPath, with the platform player.
 */
public class WxPlayer extends VideoView {

    public WxPlayer(Context context) {
        super(context);
    }

    public WxPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play() {
        start();
    }

    public void release() {
        stopPlayback();
    }
}
