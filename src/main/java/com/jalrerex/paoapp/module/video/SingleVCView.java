/*
 * A FrameLayout that holds the video surface returned by VideoPlayer.getInstance() and passes
 * volume, listener, pause and stop calls on to the object returned by that same call. Each play
 * method clears the previous child, makes the layout visible and adds a new texture view. Release
 * and pause remove that view and hide the layout. The volume field stays here, so later play calls
 * that take no volume reuse the last value set.
 */
package com.jalrerex.paoapp.module.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nim.rabbit.mvideoplayer.MyKSYTextureView;

public class SingleVCView extends FrameLayout {
    public Fragment fragment;

    public SingleVCView(@NonNull Context context) {
        super(context);
    }

    public SingleVCView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleVCView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setFragment(Fragment fragment) {
        this.fragment = fragment;

    }

    /**
     * Last volume handed to the player, 100 by default. startPlayback, playLoopingView and
     * playLooping reuse it, while play resets it to 100 through playWithVolume.
     */
    public int volume = 100;

    public void setVolume(int v) {
        volume = v;
        VideoPlayer.getInstance().setVolume(volume);
    }

    public void startPlayback(String fileAddress, long startPosition) {
        Log.e("videoView", "start:" + fileAddress);
        setVisibility(VISIBLE);
        removeAllViews();
        addView(VideoPlayer.getInstance().playProxyWithVolume(getContext(), fileAddress, volume));
    }

    public void play(String playAddress) {
        playWithVolume(playAddress, 100);
    }

    public void playWithVolume(String playAddress, int v) {
        volume = v;
        removeAllViews();
        setVisibility(VISIBLE);
        addView(VideoPlayer.getInstance().playProxyWithVolume(getContext(), playAddress, volume));
    }

    /**
     * Differs from playLooping only in getting its view from playProxyWithVolume rather than
     * playVideo.
     */
    public void playLoopingView(String playAddress) {
        removeAllViews();
        setVisibility(VISIBLE);
        MyKSYTextureView videoView = VideoPlayer.getInstance().playProxyWithVolume(getContext(), playAddress, volume);
        videoView.setLooping(true);
        addView(videoView);
    }

    public void release() {
        removeAllViews();
        setVisibility(GONE);
        VideoPlayer.getInstance().stop();
    }


    /**
     * Like release it empties and hides this layout, but it calls pausePlayer on the player
     * instead of stop.
     */
    public void pause() {
        Log.e("videoView", "pause");
        removeAllViews();
        setVisibility(GONE);
        VideoPlayer.getInstance().pausePlayer();
    }

    public void playLooping(String remoteVideoUrl) {
        removeAllViews();
        setVisibility(VISIBLE);
        MyKSYTextureView videoView = VideoPlayer.getInstance().playVideo(getContext(), remoteVideoUrl, volume);
        videoView.setLooping(true);
        addView(videoView);

    }

    /**
     * Calls only releasePlayer. Unlike release, the child view and the visibility of this layout
     * are left as they are.
     */
    public void stop() {
        VideoPlayer.getInstance().releasePlayer();
    }

    public void setListener(VideoPlayer.VideoPlayerListener videoPlayerListener) {
        VideoPlayer.getInstance().setListener(videoPlayerListener);
    }

    public boolean isPlaying() {
        return VideoPlayer.getInstance().isPlaying();
    }

    /**
     * Pauses playback through setPaused(true) rather than changing volume. Volume is set only by
     * setVolume and the play methods.
     */
    public void mute() {
        VideoPlayer.getInstance().setPaused(true);
    }

    public void unmute() {
        VideoPlayer.getInstance().setPaused(false);
    }

    public Fragment getFragment() {
        return fragment;
    }
}
