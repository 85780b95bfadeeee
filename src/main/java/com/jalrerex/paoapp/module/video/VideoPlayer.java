/*
 * Wraps one texture-view media player behind a shared, lazily created instance and passes its
 * prepared, error, info and completion events to one VideoPlayerListener. playVideo and
 * playProxyWithVolume release any current player and build a new view through startPlayer or
 * startProxyPlayer. Those wire this object as each listener, set volume and scaling, and prepare
 * asynchronously, and the caller gets the new view to place in its layout. playFrom and playUrl
 * instead reset the existing view with a new source. pendingSeek carries a resume position from
 * playFrom until onPrepared applies it.
 */
package com.jalrerex.paoapp.module.video;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.ksyun.media.player.IMediaPlayer;
import com.netease.nim.rabbit.mvideoplayer.MyKSYTextureView;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

import java.io.IOException;

import app.util.PathResolver;

public class VideoPlayer implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener {

    public static final String LOG_TAG = "com.jalrerex.paoapp.module.video.a";

    /**
     * Created on the first getInstance call and then returned on every call.
     */
    public static VideoPlayer instance;

    public static VideoPlayer getInstance() {
        if (instance == null) {
            instance = new VideoPlayer();
        }
        return instance;
    }

    /**
     * Only one listener is held; setListener replaces the previous one.
     */
    public VideoPlayerListener listener;
    /**
     * Null before the first play call and after releasePlayer.
     */
    public MyKSYTextureView player;
    /**
     * Set by playFrom, applied and reset to 0 in onPrepared.
     */
    private long pendingSeek;

    public void setPaused(boolean paused) {
        if (paused) {
            player.pause();
        }
        else {
            player.start();
        }
    }

    /**
     * Sets both channels to the same value; does nothing without a player.
     */
    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    public interface VideoPlayerListener {
        /**
         * Receives the player's error code, or MEDIA_ERROR_IO when setting the data source throws.
         */
        void onError(int code);

        void onInfo();

        void onPaused(long currentPosition);

        void onPrepared();

        void onCompletion();
    }

    public void setListener(VideoPlayerListener listener) {
        this.listener = listener;
    }

    public VideoPlayerListener getListener() {
        return listener == null ? null : listener;
    }


    public MyKSYTextureView getPlayer() {
        return player;
    }

    public boolean isPlaying() {
        return player == null || player.isPlaying();
    }

    /**
     * Moves the player to the foreground before starting it, and only when the player reports
     * itself playable.
     */
    public void resume() {
        if (player != null && player.isPlayable()) {
            player.runInForeground();
            player.start();
        }
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }


    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * The listener is told the position before the player is backgrounded and paused; nothing
     * happens unless it is playing.
     */
    public void pausePlayer() {
        if (player != null && player.isPlaying()) {
            if (getListener() != null) {
                getListener().onPaused(player.getCurrentPosition());
            }
            player.runInBackground(true);
            player.pause();
        }
    }

    /**
     * Creates a new view and overwrites the field without releasing the old one; playVideo
     * releases first. On IOException prepareAsync is skipped and the listener gets onError
     * instead of onPrepared.
     */
    public final void startPlayer(Context context, String url, float volume) {
        player = new MyKSYTextureView(context);
        player.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        player.setOnInfoListener(this);
        player.setOnPreparedListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setVolume(volume, volume);
        player.setVideoScalingMode(2);

        try {
            player.setDataSource(url);
            player.prepareAsync();
        }
        catch (IOException e) {
            e.printStackTrace();
            if (getListener() != null) {
                getListener().onError(IMediaPlayer.MEDIA_ERROR_IO);
            }
        }

    }

    /**
     * Same setup as startPlayer, except the URL is first rewritten through PathResolver; an
     * IOException also goes to onError.
     */
    public final void startProxyPlayer(Context context, String url, float volume) {
        player = new MyKSYTextureView(context);
        player.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        player.setOnInfoListener(this);
        player.setOnPreparedListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setVolume(volume, volume);
        player.setVideoScalingMode(2);

        try {
            String proxyUrl = getProxyUrl(context, url);
            player.setDataSource(proxyUrl);
            player.prepareAsync();
        }
        catch (IOException e) {
            e.printStackTrace();
            if (getListener() != null) {
                getListener().onError(IMediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    public String getProxyUrl(Context ctx, String url) {
        return PathResolver.getInstance().getProxyUrl(ctx, url);
    }


    public MyKSYTextureView playProxy(Context context, String url) {
        return playProxyWithVolume(context, url, 100);
    }

    /**
     * The old player is released before startProxyPlayer overwrites the field, and the returned
     * view is the new one.
     */
    public MyKSYTextureView playProxyWithVolume(Context context, String url, int volume) {
        if (player != null) {
            player.release();
        }

        startProxyPlayer(context, url, volume);

        return player;
    }

    /**
     * Same release-then-create order as playProxyWithVolume, without the proxy rewrite.
     */
    public MyKSYTextureView playVideo(Context context, String url, int volume) {
        if (player != null) {
            player.release();
        }

        startPlayer(context, url, volume);

        return player;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mediaPlayer, int i) {

    }

    @Override
    public void onCompletion(IMediaPlayer mediaPlayer) {
        if (getListener() != null) {
            getListener().onCompletion();
        }
    }

    @Override
    public boolean onError(IMediaPlayer mediaPlayer, int i, int i1) {
        if (getListener() != null) {
            getListener().onError(i);
        }
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer mediaPlayer, int i, int i1) {
        // The info code is only logged; the listener is not given it.
        Log.d("singleVideoView", "onInfo: " + i);
        if (getListener() != null) {
            getListener().onInfo();
        }
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer mediaPlayer) {
        Log.e("singleVideoView", "onPrepared: " + getListener());
        // The seek runs before the listener is notified, so onPrepared already sees the restored
        // position.
        if (pendingSeek > 0) {
            mediaPlayer.seekTo(pendingSeek);
            pendingSeek = 0;
        }
        if (getListener() != null) {
            getListener().onPrepared();
        }
    }

    /**
     * Reuses the current view and its context. Example: playFrom(url, 15000) stores 15000, which
     * onPrepared seeks to and then clears. A position of 0 or less leaves any earlier pendingSeek
     * in place.
     */
    public void playFrom(String url, long lastPosition) {
        if (player != null && player.getContext() != null) {
            try {
                player.reset();
                player.setDataSource(getProxyUrl(player.getContext(),url));
                player.prepareAsync();
                if (lastPosition > 0) {
                    pendingSeek = lastPosition;
                }
                player.runInForeground();
                player.start();
            }
            catch (IOException e) {
                // Failures here are only logged; unlike startPlayer, the listener gets no onError.
                AbsNimLog.e(LOG_TAG, e.getMessage());
            }
        }
    }

    /**
     * Same reset-and-prepare sequence as playFrom, but with the raw URL and no seek.
     */
    public void playUrl(String url) {
        if (player != null && player.getContext() != null) {
            try {
                player.reset();
                player.setDataSource(url);
                player.prepareAsync();
                player.runInForeground();
                player.start();
            }
            catch (IOException e) {
                AbsNimLog.e(LOG_TAG, e.getMessage());
            }
        }
    }
}
