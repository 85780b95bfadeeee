package com.jalrerex.paoapp.module.home.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import player.VideoPlayerManager;

/**
 * Page video of the friend video screen. It shows the shared VideoPlayerManager player; play
 * builds a new player for the url and puts its view in this frame.
 */
public class FriendVideoView extends FrameLayout {

    public FriendVideoView(Context context) {
        super(context);
    }

    public FriendVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void play(String url, int volume, boolean looping) {
        View player = VideoPlayerManager.getInstance().replay(getContext(), url, volume, looping);
        if (player.getParent() != null) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
        removeAllViews();
        addView(player);
    }

    public void setPaused(boolean paused) {
        VideoPlayerManager.getInstance().setPaused(paused);
    }

    public void setVolume(int volume) {
        VideoPlayerManager.getInstance().setVolume(volume);
    }

    public void stop() {
        VideoPlayerManager.getInstance().stop();
    }

    public void release() {
        VideoPlayerManager.getInstance().release();
        removeAllViews();
    }
}
