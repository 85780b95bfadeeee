/*
 * Wraps a WxPlayer with a WxMediaController and a play icon that shows while paused and hides
 * while playing. The constructor inflates and binds the layout before setupController, which needs
 * the bound player. playVideo starts a new clip, pause, resume, togglePlay and the two click
 * targets switch state, and release frees the player and the controller.
 */
package com.jalrerex.paoapp.module.dynamic;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.dynamic.wxplayer.WxMediaController;
import com.jalrerex.paoapp.module.dynamic.wxplayer.WxPlayer;

public class DynamicVideoLayout extends FrameLayout {

    @BindView(R.id.videoView)
    public WxPlayer videoView;
    @BindView(R.id.iv_play)
    public ImageView iv_play;

    public Activity activity;
    public WxMediaController controller;

    public DynamicVideoLayout(@NonNull Activity context) {
        super(context);
        this.activity = context;
        View rootView = LayoutInflater.from(context).inflate(
                R.layout.item_dynamic_video, this);
        ButterKnife.bind(rootView, this);
        setupController();
    }

    /**
     * Runs after binding, because videoView is null before that.
     */
    public final void setupController() {
        controller = new WxMediaController(activity);
        videoView.setMediaController(controller);
    }

    public void release() {
        if (videoView != null) {
            videoView.release();
        }

        if (controller != null) {
            controller.release();
        }
    }

    /**
     * Does nothing unless the player is playing, leaving the icon as it is.
     */
    public void pause() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            iv_play.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike pause, plays without checking the current state.
     */
    public void resume() {
        if (videoView != null) {
            videoView.play();
            iv_play.setVisibility(View.GONE);
        }
    }

    public void togglePlay() {
        if (videoView == null) {
            return;
        }

        if (videoView.isPlaying()) {
            videoView.pause();
            iv_play.setVisibility(View.VISIBLE);
        } else {
            videoView.play();
            iv_play.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the icon, calls release on the player before loading the new clip, sets the controller
     * title, then loads the path and plays it; the controller must already exist, which the
     * constructor ensures.
     */
    public void playVideo(String title, String videoPath) {
        iv_play.setVisibility(View.GONE);
        if (videoView != null) {
            videoView.release();
        }
        controller.setTitle(title);
        videoView.setVideoPath(videoPath);
        videoView.play();
    }

    /**
     * Tapping the video always pauses and tapping the icon always plays; togglePlay is the variant
     * that checks state.
     */
    @OnClick({R.id.videoView, R.id.iv_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.videoView:
                if (videoView != null) {
                    videoView.pause();
                    iv_play.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_play:
                if (videoView != null) {
                    videoView.play();
                    iv_play.setVisibility(View.GONE);
                }
                break;
        }
    }
}
