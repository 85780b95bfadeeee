// Stand-in for the NetEase NERTC SDK (com.netease.lava): a local RTC engine. Channels are kept in memory with the
// uids in them; joining reports to the app's NERtcCallback on the main thread, and users already in the channel
// (e.g. a callee that answered) are reported as joined with audio and video on. Canvases are plain Views.
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NERtcEx extends NERtc {
    public static final int OK = 0;
    public static final int ERR_INVALID_STATE = 30005;

    private static final NERtcEx INSTANCE = new NERtcEx();
    private static final Map<String, Set<Long>> CHANNELS = new HashMap<>();
    private static final Map<String, Long> CHANNEL_IDS = new HashMap<>();

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    private final Map<Long, NERtcVideoView> remoteCanvases = new HashMap<>();
    private NERtcCallback callback;
    private String channelName;
    private long uid;
    private long joinedAt;
    private NERtcVideoView localCanvas;
    private boolean localVideoEnabled;
    private boolean localAudioEnabled = true;
    private boolean localVideoMuted;
    private boolean localAudioMuted;
    private boolean speakerphoneOn = true;
    private boolean previewing;
    private boolean frontCamera = true;

    /** Puts uid into channelName as a remote participant; an engine joined to it is told at once. */
    public static void enterChannel(String channelName, final long remoteUid) {
        synchronized (CHANNELS) {
            members(channelName).add(remoteUid);
        }
        final NERtcEx engine = INSTANCE;
        if (channelName.equals(engine.channelName) && remoteUid != engine.uid) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    engine.remoteJoined(remoteUid);
                }
            });
        }
    }

    private static Set<Long> members(String channelName) {
        Set<Long> members = CHANNELS.get(channelName);
        if (members == null) {
            members = new LinkedHashSet<>();
            CHANNELS.put(channelName, members);
            CHANNEL_IDS.put(channelName, (long) CHANNEL_IDS.size() + 1);
        }
        return members;
    }

    public void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) throws Exception {
        if (TextUtils.isEmpty(appKey) || callback == null) {
            throw new IllegalArgumentException("NERtc init needs an app key and a callback");
        }
        this.callback = callback;
    }

    public void release() {
        if (channelName != null) {
            leaveChannel();
        }
        callback = null;
        localCanvas = null;
        remoteCanvases.clear();
        previewing = false;
    }

    /** The callback the engine was last initialised with, or null after release. */
    public NERtcCallback getCallback() {
        return callback;
    }

    public int joinChannel(String token, final String channelName, final long uid) {
        if (callback == null || this.channelName != null) {
            return ERR_INVALID_STATE;
        }
        final List<Long> others;
        final long channelId;
        synchronized (CHANNELS) {
            Set<Long> members = members(channelName);
            others = new ArrayList<>(members);
            members.add(uid);
            channelId = CHANNEL_IDS.get(channelName);
        }
        others.remove(uid);
        this.channelName = channelName;
        this.uid = uid;
        joinedAt = SystemClock.elapsedRealtime();
        final NERtcCallback target = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onJoinChannel(OK, channelId, SystemClock.elapsedRealtime() - joinedAt, uid);
                for (Long other : others) {
                    remoteJoined(other);
                }
            }
        });
        return OK;
    }

    private void remoteJoined(long remoteUid) {
        if (callback == null || channelName == null) {
            return;
        }
        callback.onUserJoined(remoteUid);
        callback.onUserJoined(remoteUid, new NERtcUserJoinExtraInfo());
        callback.onUserAudioStart(remoteUid);
        callback.onUserVideoStart(remoteUid, localVideoConfig.videoProfile);
    }

    public int leaveChannel() {
        if (channelName == null) {
            return ERR_INVALID_STATE;
        }
        synchronized (CHANNELS) {
            members(channelName).remove(uid);
        }
        channelName = null;
        final NERtcCallback target = callback;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    target.onLeaveChannel(OK);
                }
            });
        }
        return OK;
    }

    public int enableLocalVideo(boolean enable) {
        localVideoEnabled = enable;
        showLocal();
        return OK;
    }

    public int enableLocalAudio(boolean enable) {
        localAudioEnabled = enable;
        return OK;
    }

    public int muteLocalVideoStream(boolean mute) {
        localVideoMuted = mute;
        return OK;
    }

    public int muteLocalAudioStream(boolean mute) {
        localAudioMuted = mute;
        return OK;
    }

    public boolean isSpeakerphoneOn() {
        return speakerphoneOn;
    }

    public int setSpeakerphoneOn(boolean on) {
        speakerphoneOn = on;
        return OK;
    }

    public int startVideoPreview() {
        previewing = true;
        showLocal();
        return OK;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return OK;
    }

    public int setupLocalVideoCanvas(NERtcVideoView canvas) {
        if (localCanvas != null && localCanvas != canvas) {
            localCanvas.onSourceChanged(null, true);
        }
        localCanvas = canvas;
        unbindRemote(canvas);
        showLocal();
        return OK;
    }

    public int setupRemoteVideoCanvas(NERtcVideoView canvas, long remoteUid) {
        NERtcVideoView old = remoteCanvases.remove(remoteUid);
        if (old != null && old != canvas) {
            old.onSourceChanged(null, false);
        }
        if (canvas != null) {
            if (canvas == localCanvas) {
                localCanvas = null;
            }
            unbindRemote(canvas);
            remoteCanvases.put(remoteUid, canvas);
            canvas.onSourceChanged(String.valueOf(remoteUid), false);
        }
        return OK;
    }

    private void unbindRemote(NERtcVideoView canvas) {
        for (Map.Entry<Long, NERtcVideoView> entry : new ArrayList<>(remoteCanvases.entrySet())) {
            if (entry.getValue() == canvas) {
                remoteCanvases.remove(entry.getKey());
            }
        }
    }

    private void showLocal() {
        if (localCanvas != null) {
            boolean showing = previewing || localVideoEnabled;
            localCanvas.onSourceChanged(showing ? String.valueOf(uid) : null, true);
        }
    }

    public int subscribeRemoteVideoStream(long remoteUid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
        return channelName == null ? ERR_INVALID_STATE : OK;
    }

    public int subscribeRemoteAudioStream(long remoteUid, boolean subscribe) {
        return channelName == null ? ERR_INVALID_STATE : OK;
    }

    /** Hands back a picture of the local canvas (its size, its colour) on the main thread. */
    public int takeLocalSnapshot(NERtcVideoStreamType streamType, final NERtcTakeSnapshotCallback snapshotCallback) {
        if (localCanvas == null || !localVideoEnabled) {
            return ERR_INVALID_STATE;
        }
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(localCanvas.getWidth(), 1),
                Math.max(localCanvas.getHeight(), 1), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                snapshotCallback.onTakeSnapshotResult(OK, bitmap);
            }
        });
        return OK;
    }
}
