/*
 * Wraps one KSYTextureView player behind a lazily created shared instance. The manager registers
 * itself as the player's prepared, error, info, buffering and completion listener and forwards
 * those events to a weakly held PlaybackListener. play and replay release any previous player and
 * build a new one through createPlayer, which resolves the source through PathResolver and starts
 * async preparation. resumeAt reuses the current player for a new source and leaves a pending
 * seek-and-start for onPrepared to carry out. After release drops the player, the null-checked
 * controls do nothing.
 */
package player;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;

import java.io.IOException;
import java.lang.ref.WeakReference;

import app.util.PathResolver;

public class VideoPlayerManager implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnCompletionListener {

    public static VideoPlayerManager instance = null;

    public KSYTextureView player;
    /**
     * Held weakly so the manager does not keep the listener alive. Once it is collected or was
     * never set, getListener returns null and events are dropped.
     */
    public WeakReference<PlaybackListener> listener;

    public long position;

    /**
     * Set by resumeAt and consumed by the next onPrepared, which seeks to resumePosition if it is
     * above zero and then starts playback.
     */
    private boolean resumePending;
    private long resumePosition;

    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    public static final String TAG = "n7.a";

    public interface PlaybackListener {

        void onCompletion();

        void onError();

        void onInfo();

        void onPrepared();

        void onPaused(long position);
    }

    public PlaybackListener getListener() {
        return listener != null ? listener.get() : null;
    }

    public String resolvePath(Context context, String url) {
        return PathResolver.getInstance().getProxyUrl(context, url);
    }

    public KSYTextureView getPlayer() {
        return player;
    }

    public final void createPlayer(Context context, String source,
                                   float volume, Boolean isLooping) {
        // Cleared so that a resume requested on an earlier player cannot make this new one seek
        // and start by itself once prepared.
        resumePending = false;
        player = new KSYTextureView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        player.setLooping(isLooping);
        player.setLayoutParams(params);
        player.setBackgroundColor(Color.TRANSPARENT);

        // The listeners are registered before prepareAsync so that preparation and error events
        // from this source reach this manager.
        player.setOnInfoListener(this);
        player.setOnPreparedListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setVolume(volume, volume);
        player.setVideoScalingMode(1);

        try {
            // If resolving the path or setDataSource throws IOException, the trace is printed,
            // prepareAsync is skipped and the listener receives onError.
            String url = resolvePath(context, source);

            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            if (getListener() != null) getListener().onError();
        }
    }

    public void onBufferingUpdate(IMediaPlayer mp, int percent) {

    }

    public void onCompletion(IMediaPlayer mp) {
        if (getListener() != null) getListener().onCompletion();
    }

    /**
     * Both codes are dropped; the listener only learns that an error occurred.
     */
    public boolean onError(IMediaPlayer mp, int i, int i1) {
        if (getListener() != null) getListener().onError();
        return false;
    }

    public boolean onInfo(IMediaPlayer mp, int i, int i1) {
        if (getListener() != null) getListener().onInfo();
        return false;
    }

    public void onPrepared(IMediaPlayer mp) {
        // Only a prepare started by resumeAt has resumePending set. A plain createPlayer prepare
        // just notifies the listener and leaves starting playback to the caller.
        if (resumePending && player != null) {
            resumePending = false;
            if (resumePosition > 0) player.seekTo(resumePosition);
            player.runInForeground();
            player.start();
        }
        if (getListener() != null) getListener().onPrepared();
    }

    public static VideoPlayerManager getInstance() {
        if (instance == null) {
            instance = new VideoPlayerManager();
        }

        return instance;
    }

    /**
     * Setting player to null after release turns start, stop, setPaused, setVolume, resumeAt and
     * resumeIfPlayable into no-ops until a new player is created.
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void start() {
        if (player != null) player.start();
    }

    public void stop() {
        if (player != null) player.stop();
    }

    public void setListener(PlaybackListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    public void setPaused(boolean paused) {
        if (player != null) {
            if (paused) {
                player.pause();
            } else {
                player.start();
            }
        }
    }

    public KSYTextureView play(Context context, String source) {
        // Passes a volume of 100 and no looping to replay.
        return replay(context, source, 100, false);
    }

    public KSYTextureView replay(Context context, String source, int volume, boolean looping) {
        if (player != null) {
            player.release();
        }
        createPlayer(context, source, volume, looping);
        return player;
    }

    /**
     * Reuses the current player and its context, and does nothing when there is none. A position
     * of zero or less skips the seek. Playback starts once the new source is prepared; an
     * IOException leaves it unstarted and reaches the listener as onError.
     */
    public void resumeAt(String source, long position) {
        if (player != null && player.getContext() != null) {
            try {
                // reset brings the reused player back to an idle state so that a new data source
                // can be set on it.
                player.reset();
                player.setDataSource(resolvePath(player.getContext(), source));
                // The resume fields are set before prepareAsync so that the onPrepared which
                // follows finds the pending resume.
                resumePosition = position;
                resumePending = true;
                player.prepareAsync();
            } catch (IOException ignored) {
                resumePending = false;
                if (getListener() != null) getListener().onError();
            }
        }
    }

    public void resumeIfPlayable() {
        if (player != null && player.isPlayable()) {
            player.runInForeground();
            player.start();
        }
    }

    /**
     * Expects a player to exist; unlike the other controls, this method uses player without a null
     * check.
     */
    public void seekAndStart(long position) {
        player.seekTo(position);
        player.start();
    }

}
