package com.netease.nim.uikit.business.session.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Plays the audio messages of a chat (the audio's url is the CommonTextMsg's msg), one at a time;
 * with play-next on, the following audio message of the list plays after it.
 */
public class WordMessageAudioControl extends BaseAudioControl<IMMessage> {
    private static WordMessageAudioControl instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private IMMessage playing;
    private boolean playNext;
    private BaseMultiItemFetchLoadAdapter adapter;

    public static synchronized WordMessageAudioControl getInstance(Context context) {
        if (instance == null) {
            instance = new WordMessageAudioControl();
        }
        return instance;
    }

    @Override
    public IMMessage getPlayingAudio() {
        return playing;
    }

    public void setPlayNext(boolean playNext, BaseMultiItemFetchLoadAdapter adapter, IMMessage message) {
        this.playNext = playNext;
        this.adapter = adapter;
    }

    /** Plays message's audio after delayMillis; the same message again stops it. */
    public void startPlayAudioDelay(long delayMillis, final IMMessage message, final AudioControlListener listener) {
        if (playing != null && playing.isTheSame(message)) {
            stop();
            return;
        }
        stop();
        audioControlListener = listener;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                play(message);
            }
        }, delayMillis);
    }

    private void play(IMMessage message) {
        if (!(message.getAttachment() instanceof CommonTextMsg)) {
            return;
        }
        String url = ((CommonTextMsg) message.getAttachment()).msg;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        playing = message;
        final Playable playable = new Playable() {
            @Override
            public long getDuration() {
                return player != null ? player.getDuration() : 0;
            }
        };
        try {
            player = new MediaPlayer();
            player.setDataSource(url);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    IMMessage done = playing;
                    if (audioControlListener != null) {
                        audioControlListener.onEndPlay(playable);
                    }
                    release();
                    playFollowing(done);
                }
            });
            if (audioControlListener != null) {
                audioControlListener.onAudioControllerReady(playable);
            }
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            if (audioControlListener != null) {
                audioControlListener.onEndPlay(playable);
            }
            release();
        }
    }

    /** With play-next on, plays the next audio message in the list after done. */
    private void playFollowing(IMMessage done) {
        if (!playNext || adapter == null || done == null) {
            return;
        }
        List<IMMessage> data = adapter.getData();
        boolean after = false;
        for (IMMessage m : data) {
            if (after && m.getAttachment() instanceof CommonTextMsg
                    && !TextUtils.isEmpty(((CommonTextMsg) m.getAttachment()).duration)) {
                play(m);
                return;
            }
            after = after || m.isTheSame(done);
        }
    }

    /** Stops the audio playing now, if any. */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        if (player != null && audioControlListener != null) {
            audioControlListener.onEndPlay(new Playable() {
                @Override
                public long getDuration() {
                    return 0;
                }
            });
        }
        release();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        playing = null;
    }
}
