// Stand-in for the KSYun player (com.ksyun.media.player): a video view that plays a file or URL through
// android.media.MediaPlayer onto a TextureView. A source that cannot be opened is reported through OnErrorListener.
package com.ksyun.media.player;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.io.IOException;

public class KSYTextureView extends FrameLayout implements IMediaPlayer, TextureView.SurfaceTextureListener {

    /** Scales the video to fit inside the view. */
    public static final int SCALING_MODE_FIT = 1;
    /** Scales the video to fill the view, cropping what overflows. */
    public static final int SCALING_MODE_FILL = 2;

    private final TextureView textureView;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String dataSource;
    private boolean prepared;
    private boolean looping;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private int scalingMode = SCALING_MODE_FIT;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    public KSYTextureView(Context context) {
        this(context, null);
    }

    public KSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        // like a real texture view, it shows nothing until a video has frames
        textureView.setVisibility(INVISIBLE);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setDataSource(String path) throws IOException {
        dataSource = path;
        prepared = false;
    }

    public String getDataSource() {
        return dataSource;
    }

    /** Switches to another source; the caller prepares it again. */
    public void reload(String path, boolean flushBuffer) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        dataSource = path;
        prepared = false;
    }

    public void prepareAsync() {
        if (mediaPlayer == null) {
            mediaPlayer = createPlayer();
        }
        prepared = false;
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(getContext(), Uri.parse(dataSource));
            mediaPlayer.setLooping(looping);
            mediaPlayer.setVolume(leftVolume, rightVolume);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            post(() -> {
                if (onErrorListener != null) {
                    onErrorListener.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            });
        }
    }

    private MediaPlayer createPlayer() {
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            textureView.setVisibility(VISIBLE);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(this);
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (onBufferingUpdateListener != null) {
                onBufferingUpdateListener.onBufferingUpdate(this, percent);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            return onErrorListener != null && onErrorListener.onError(this, what, extra);
        });
        player.setOnInfoListener((mp, what, extra) -> onInfoListener != null && onInfoListener.onInfo(this, what, extra));
        player.setOnVideoSizeChangedListener((mp, width, height) -> applyScaling(width, height));
        return player;
    }

    private void applyScaling(int videoWidth, int videoHeight) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float scaleX = (float) viewWidth / videoWidth;
        float scaleY = (float) viewHeight / videoHeight;
        float scale = scalingMode == SCALING_MODE_FILL ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        Matrix matrix = new Matrix();
        matrix.setScale(videoWidth * scale / viewWidth, videoHeight * scale / viewHeight, viewWidth / 2f,
                viewHeight / 2f);
        textureView.setTransform(matrix);
    }

    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
            prepared = false;
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    /** Back to no source: setDataSource and prepareAsync come next. */
    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        dataSource = null;
        prepared = false;
    }

    public void seekTo(long position) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) position);
        }
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    /** True once the source is prepared and can be started. */
    public boolean isPlayable() {
        return prepared;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setVolume(float left, float right) {
        leftVolume = Math.min(1f, left);
        rightVolume = Math.min(1f, right);
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    public void setVideoScalingMode(int mode) {
        scalingMode = mode;
        if (mediaPlayer != null && prepared) {
            applyScaling(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        }
    }

    /** Leaves the screen: the picture is detached; playing goes on unless the caller pauses it. */
    public void runInBackground(boolean keepAudio) {
        if (mediaPlayer != null) {
            if (!keepAudio && mediaPlayer.isPlaying()) {
                mediaPlayer.setVolume(0f, 0f);
            }
            mediaPlayer.setSurface(null);
        }
    }

    /** Back on screen: the picture and the volume come back. */
    public void runInForeground() {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
