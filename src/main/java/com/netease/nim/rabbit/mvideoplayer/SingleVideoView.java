package com.netease.nim.rabbit.mvideoplayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.io.IOException;

/** A list item's muted, looping video (a user's avatar video); its url is its tag. */
public class SingleVideoView extends MyKSYTextureView {
    public SingleVideoView(Context context) {
        super(context);
    }

    public SingleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays url from the start, muted and looping. */
    public void play(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            if (url.equals(getDataSource())) {
                start();
                return;
            }
            // A recycled item's player still holds its last url; a new source needs it reset first.
            reset();
            setVolume(0, 0);
            setLooping(true);
            setDataSource(url);
            prepareAsync();
            start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
