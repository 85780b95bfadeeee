// Stand-in for the NetEase NERTC call kit (com.netease.yunxin): one-to-one calls over the local NERtcEx engine.
// call() joins a new channel and the called user answers (enters the channel) a moment later; accept() joins the
// inviter's channel, where the inviter already is. Events go to the NERTCCallingDelegates on the main thread.
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class NERTCVideoCall {
    /** How long the called user takes to answer. */
    static final long ANSWER_DELAY_MS = 1000L;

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

    private final List<NERTCCallingDelegate> delegates = new CopyOnWriteArrayList<>();
    private final Map<Long, String> accounts = new HashMap<>();
    private long timeOut;
    private TokenService tokenService;
    private boolean ready;
    private long cid;
    private JoinChannelCallBack pendingJoin;

    private final NERtcCallback engineEvents = new NERtcCallback() {
        @Override
        public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
            JoinChannelCallBack join = pendingJoin;
            pendingJoin = null;
            if (result == NERtcEx.OK) {
                cid = channelId;
                if (join != null) {
                    join.onJoinChannel(channelId);
                }
            } else if (join != null) {
                join.onJoinFail("join channel failed", result);
            }
        }

        @Override
        public void onLeaveChannel(int result) {
            cid = 0;
        }

        @Override
        public void onDisconnect(int reason) {
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onError(reason, "disconnected");
            }
        }

        @Override
        public void onUserJoined(long uid) {
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onUserEnter(accountOf(uid));
            }
        }

        @Override
        public void onUserJoined(long uid, NERtcUserJoinExtraInfo joinExtraInfo) {
        }

        @Override
        public void onUserLeave(long uid, int reason) {
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onCallEnd(accountOf(uid));
            }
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
    private long uidOf(String account) {
        long uid;
        try {
            uid = Long.parseLong(account);
        } catch (NumberFormatException e) {
            uid = account.hashCode() & 0x7fffffffL;
        }
        accounts.put(uid, account);
        return uid;
    }

    private String accountOf(long uid) {
        String account = accounts.get(uid);
        return account == null ? String.valueOf(uid) : account;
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
            ready = true;
        } catch (Exception e) {
            ready = false;
        }
    }

    public void addDelegate(NERTCCallingDelegate delegate) {
        if (!delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    public void removeDelegate(NERTCCallingDelegate delegate) {
        delegates.remove(delegate);
    }

    /** Calls userId (type is AVChatType's value); the called user enters the channel once it is joined. */
    public void call(final String userId, int type, final JoinChannelCallBack callBack) {
        final String channelName = "call_" + NIMClient.getCurrentAccount() + "_" + userId + "_" + System.currentTimeMillis();
        join(channelName, new JoinChannelCallBack() {
            @Override
            public void onJoinChannel(long channelId) {
                callBack.onJoinChannel(channelId);
                if (timeOut > 0 && timeOut < ANSWER_DELAY_MS) {
                    // unanswered within the time-out: the call ends
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hangup(null);
                            for (NERTCCallingDelegate delegate : delegates) {
                                delegate.onCallEnd(userId);
                            }
                        }
                    }, timeOut);
                    return;
                }
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NERtcEx.enterChannel(channelName, uidOf(userId));
                    }
                }, ANSWER_DELAY_MS);
            }

            @Override
            public void onJoinFail(String msg, int code) {
                callBack.onJoinFail(msg, code);
            }
        });
    }

    /** Answers inviterId's call in channelName, where the inviter is waiting. */
    public void accept(String inviterId, String channelName, JoinChannelCallBack callBack) {
        NERtcEx.enterChannel(channelName, uidOf(inviterId));
        join(channelName, callBack);
    }

    private void join(final String channelName, final JoinChannelCallBack callBack) {
        String account = NIMClient.getCurrentAccount();
        if (!ready || account == null || NERtcEx.getInstance().getCallback() != engineEvents) {
            callBack.onJoinFail("call kit not set up or not signed in", NERtcEx.ERR_INVALID_STATE);
            return;
        }
        final long uid = uidOf(account);
        RequestCallback<String> tokenCallback = new RequestCallback<String>() {
            @Override
            public void onSuccess(String token) {
                pendingJoin = callBack;
                int code = NERtcEx.getInstance().joinChannel(token, channelName, uid);
                if (code != NERtcEx.OK) {
                    pendingJoin = null;
                    callBack.onJoinFail("join channel failed", code);
                }
            }

            @Override
            public void onFailed(int code) {
                callBack.onJoinFail("no token", code);
            }

            @Override
            public void onException(Throwable exception) {
                callBack.onJoinFail(exception.getMessage(), -1);
            }
        };
        if (tokenService == null) {
            tokenCallback.onSuccess(null);
        } else {
            tokenService.getToken(uid, tokenCallback);
        }
    }

    /** Leaves the current call. */
    public void hangup(RequestCallback<Void> callback) {
        int code = NERtcEx.getInstance().leaveChannel();
        if (callback != null) {
            if (code == NERtcEx.OK) {
                callback.onSuccess(null);
            } else {
                callback.onFailed(code);
            }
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
