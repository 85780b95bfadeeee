// Stand-in for the NetEase NERTC call kit (com.netease.yunxin): set-up of the local NERtcEx engine, the channel id of
// the current call, and the local/remote video views and switches the app uses.
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public class NERTCVideoCall {
    private static NERTCVideoCall instance;

    public static synchronized NERTCVideoCall sharedInstance() {
        if (instance == null) {
            instance = new NERTCVideoCall();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            if (NERtcEx.getInstance().getCallback() == instance.engineEvents) {
                NERtcEx.getInstance().release();
            }
            instance = null;
        }
    }

    private long timeOut;
    private TokenService tokenService;
    private long cid;

    private final NERtcCallback engineEvents = new NERtcCallback() {
        @Override
        public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
            if (result == NERtcEx.OK) {
                cid = channelId;
            }
        }

        @Override
        public void onLeaveChannel(int result) {
            cid = 0;
        }

        @Override
        public void onDisconnect(int reason) {
        }

        @Override
        public void onUserJoined(long uid) {
        }

        @Override
        public void onUserJoined(long uid, NERtcUserJoinExtraInfo joinExtraInfo) {
        }

        @Override
        public void onUserLeave(long uid, int reason) {
        }

        @Override
        public void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo leaveExtraInfo) {
        }

        @Override
        public void onClientRoleChange(int oldRole, int newRole) {
        }

        @Override
        public void onUserAudioStart(long uid) {
        }

        @Override
        public void onUserAudioStop(long uid) {
        }

        @Override
        public void onUserVideoStart(long uid, int maxProfile) {
        }

        @Override
        public void onUserVideoStop(long uid) {
        }
    };

    /** The channel uid of an IM account: the number itself for numeric accounts. */
    private static long uidOf(String account) {
        try {
            return Long.parseLong(account);
        } catch (NumberFormatException e) {
            return account.hashCode() & 0x7fffffffL;
        }
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public void setTokenService(TokenService tokenService) {
        this.tokenService = tokenService;
    }

    public void setupAppKey(Context context, String appKey, VideoCallOptions options) {
        try {
            NERtcEx.getInstance().init(context, appKey, engineEvents, options == null ? null : options.getRtcOption());
        } catch (Exception e) {
            // the engine stays uninitialised, as the real kit's would
        }
    }

    public long getCid() {
        return cid;
    }

    public void setupLocalView(NERtcVideoView view) {
        NERtcEx.getInstance().setupLocalVideoCanvas(view);
    }

    public void setupRemoteView(NERtcVideoView view, String userId) {
        NERtcEx.getInstance().setupRemoteVideoCanvas(view, uidOf(userId));
    }

    public void enableLocalVideo(boolean enable) {
        NERtcEx.getInstance().enableLocalVideo(enable);
    }

    public void muteLocalAudio(boolean mute) {
        NERtcEx.getInstance().muteLocalAudioStream(mute);
    }
}
