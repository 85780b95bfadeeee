/*
 * Drives a NIM audio and video call for a view that implements AvChatCallback. It creates and
 * joins a multi-user room after setting up RTC, the capturer and video parameters, and undoes
 * those steps when leaving. Results from the SDK come back on callbacks and are passed to mView;
 * each event is dropped when mView is null. Custom notifications are parsed into BaseCustomMsg
 * objects, and control events are filtered to the current chat id before they reach the view. The
 * presenter registers itself as the AVChatStateObserver in observeCallEvents and unregisters in
 * removeObservers, so state events arrive only between those calls.
 */
package com.jalrerex.paoapp.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;

import app.base.BasePresenter;
import app.callback.AvChatCallback;

import java.util.Map;
import java.util.Set;

public class FastAvNimPresenter<V extends AvChatCallback> extends BasePresenter<V> implements AVChatStateObserver {

    /**
     * Public so callers can hand it to the NIM observe calls below. It drops null notifications,
     * empty content, and content that CustomMsgParser turns into null, so onNewNotification is
     * only called with a parsed message.
     */
    public Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            if (notification == null) {
                return;
            }
            // mView is read once into a local, so the null check and the later call use the same
            // reference even if the field changes in between.
            AvChatCallback msgView = mView;
            if (msgView == null) {
                return;
            }
            String content = notification.getContent();
            // Logs the raw content at error level before parsing, including content that later
            // fails to parse.
            Log.e("onNewNotification", "content = " + content);
            if (!TextUtils.isEmpty(content)) {
                BaseCustomMsg msg = CustomMsgParser.parseMsg(content);
                if (msg != null) {
                    msgView.onNewNotification(msg);
                }
            }
        }
    };

    /**
     * Handles peer control commands for the ongoing call only. An event whose chat id differs from
     * AVChatManager's current chat id is dropped, so it cannot change the peer video state of this
     * call.
     */
    public Observer<AVChatControlEvent> controlEventObserver = new Observer<AVChatControlEvent>() {
        @Override
        public void onEvent(AVChatControlEvent netCallControlNotification) {
            if (AVChatManager.getInstance().getCurrentChatId() != netCallControlNotification.getChatId()) {
                return;
            }
            AvChatCallback avChatCallback = mView;
            if (avChatCallback == null) {
                return;
            }
            // Only commands 3 and 4 are handled; any other command falls through the switch and
            // does nothing.
            switch (netCallControlNotification.getControlCommand()) {
                case 4: // 对方关闭视频
                    avChatCallback.peerVideoOff();
                    break;
                case 3: // 对方打开视频
                    avChatCallback.peerVideoOn();
                    break;
            }
        }
    };

    public FastAvNimPresenter(V view) {
        super(view);
    }

    /**
     * Asks the SDK to create a room named roomName with no extra data. On success, or on failure
     * code 417, the view gets onVideoStateReset. Any other failure code goes to onAvFailed. An
     * exception is not reported, so the view hears nothing in that case.
     */
    public void createRoom(String roomName) {
        AVChatManager.getInstance().createRoom(roomName, null, new AVChatCallback<AVChatChannelInfo>() {
            @Override
            public void onSuccess(AVChatChannelInfo data) {
                AvChatCallback callback = mView;
                if (callback == null) {
                    return;
                }
                callback.onVideoStateReset();
            }

            @Override
            public void onException(Throwable throwable) {

            }

            @Override
            public void onFailed(int code) {
                AvChatCallback callback = mView;
                if (callback == null) {
                    return;
                }
                // 417 视同创建成功
                if (code == 417) {
                    callback.onVideoStateReset();
                } else {
                    callback.onAvFailed(code);
                }
            }
        });
    }

    /**
     * Sets up RTC, the capturer and the video parameters before joinRoom2, so they are in place
     * when the join starts. A null roomName returns without touching the SDK. mIsVideoCall only
     * chooses the join type, VIDEO or AUDIO; video is enabled in both cases.
     */
    public void joinRoom(String roomName, AVChatVideoCapturer capturer, final boolean mIsVideoCall) {
        if (roomName == null) {
            return;
        }
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().setupVideoCapturer(capturer);
        AVChatManager.getInstance().enableVideo();
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, false);
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);
        // Turns on frame filtering, which goes with the onVideoFrameFilter overrides further down
        // that return the view's decision.
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_TRANSPORT_MIRROR, true);
        AVChatManager.getInstance().setSpeaker(true);
        AVChatManager.getInstance().joinRoom2(roomName, mIsVideoCall ? AVChatType.VIDEO : AVChatType.AUDIO, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData avChatData) {
                // Preview starts before the mView check, so it runs even when the view is already
                // gone.
                AVChatManager.getInstance().startVideoPreview();
                AvChatCallback callback = mView;
                if (callback == null) {
                    return;
                }
                callback.onAvCallData(avChatData);
            }

            @Override
            public void onFailed(int code) {
                AvChatCallback callback = mView;
                if (callback == null) {
                    return;
                }
                // A join failure code is delivered through onNetworkQuality, not onAvFailed.
                callback.onNetworkQuality(code);
            }

            @Override
            public void onException(Throwable throwable) {
                AvChatCallback callback = mView;
                if (callback == null) {
                    return;
                }
                // getMessage() can be null, and it is passed on as is.
                callback.onTipMsg(throwable.getMessage());
            }
        });
    }

    /**
     * Registers (true) or unregisters (false) only the custom-notification observer. Stopping
     * needs the same observer instance, which the public field provides.
     */
    public void observeNotification(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, register);
    }

    /**
     * Applies one flag to three observers at once: custom notifications, control notifications,
     * and this presenter as the AV state observer.
     */
    public void observeCallEvents(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, register);
        AVChatManager.getInstance().observeControlNotification(controlEventObserver, register);
        AVChatManager.getInstance().observeAVChatState(this, register);
    }

    /**
     * Undoes joinRoom in reverse order: stops preview, disables video, leaves the channel when
     * channelId is non-empty, then disables RTC. RTC is disabled even when channelId is null or
     * empty. An exception is caught and printed so it does not reach the caller, but any steps
     * after the failing one are skipped.
     */
    public void leaveRoom(String channelId) {
        try {
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().disableVideo();
            if (!TextUtils.isEmpty(channelId)) {
                // The leave result is not used; all three callbacks are empty, so the view is not
                // told whether leaving succeeded.
                AVChatManager.getInstance().leaveRoom2(channelId, new AVChatCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                    }

                    @Override
                    public void onFailed(int i) {
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                });

            }
            AVChatManager.getInstance().disableRtc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters the AV state observer and the control observer only. The custom-notification
     * observer stays registered until observeNotification(false) or observeCallEvents(false) is
     * called.
     */
    public void removeObservers() {
        AVChatManager.getInstance().observeAVChatState(this, false);
        AVChatManager.getInstance().observeControlNotification(controlEventObserver, false);
    }

    /**
     * Each state callback from here on either passes the event to mView when it is non-null, or
     * has an empty body and drops the event.
     */
    @Override
    public void onCallEstablished() {
        if (mView != null) {
            mView.onCallEstablished();
        }
    }

    /**
     * 用户离开会话
     *
     * @param account 用户id
     * @param event   事件
     */
    @Override
    public void onUserLeave(String account, int event) {
        if (mView != null) {
            mView.onUserLeave(account, event);
        }
    }

    /**
     * 用户加入会话
     *
     * @param account 用户id
     */
    @Override
    public void onUserJoined(String account) {
        if (mView != null) {
            mView.onUserJoined(account);
        }
    }

    @Override
    public void onDisconnectServer(int cause) {
        if (mView != null) {
            mView.onDisconnectServer(cause);
        }
    }

    @Override
    public void onProtocolIncompatible(int status) {

    }

    @Override
    public void onDeviceEvent(int code, String desc) {
        // 设备事件 1110 时通知采集配置变化
        if (mView != null && code == 1110) {
            mView.notifyCapturerConfigChange();
        }
    }

    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile, int i2) {
        // Only a join result other than 200 reaches the view, through onAvChange; code 200 and the
        // audio and video file paths are ignored.
        if (code != 200) {
            if (mView != null) {
                mView.onAvChange(code);
            }
        }
    }

    @Override
    public void onFirstVideoFrameAvailable(String s) {

    }

    @Override
    public void onFirstVideoFrameRendered(String s) {

    }

    @Override
    public void onVideoFrameResolutionChanged(String s, int i, int i1, int i2) {

    }

    @Override
    public void onVideoFpsReported(String s, int i) {

    }

    /**
     * Passes the snapshot result to the view unchanged when a view is attached.
     */
    @Override
    public void onTakeSnapshotResult(String s, boolean b, String s1) {
        if (mView != null) {
            mView.onTakeSnapshotResult(s, b, s1);
        }
    }

    @Override
    public void onConnectionTypeChanged(int i) {

    }

    @Override
    public void onPublishVideoResult(int i) {

    }

    @Override
    public void onUnpublishVideoResult(int i) {

    }

    @Override
    public void onSubscribeVideoResult(String s, int i, int i1) {

    }

    @Override
    public void onRemotePublishVideo(String s, int[] ints) {

    }

    @Override
    public void onRemoteUnpublishVideo(String s) {

    }

    @Override
    public void onUnsubscribeVideoResult(String s, int i, int i1) {

    }

    @Override
    public void onSubscribeAudioResult(int i) {

    }

    @Override
    public void onUnsubscribeAudioResult(int i) {

    }

    /**
     * This overload for NRTC VideoFrame returns false without asking the view. The
     * AVChatVideoFrame overload below does ask the view.
     */
    @Override
    public boolean onVideoFrameFilter(VideoFrame videoFrame, VideoFrame[] videoFrames, VideoFilterParameter videoFilterParameter) {
        return false;
    }

    @Override
    public boolean onAudioFrameFilter(AVChatAudioFrame avChatAudioFrame) {
        return false;
    }

    /**
     * Returns the view's answer, or false when no view is attached.
     */
    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame avChatVideoFrame, boolean b) {
        if (mView != null) {
            return mView.onVideoFrameFilter(avChatVideoFrame, b);
        }
        return false;
    }

    @Override
    public void onAudioMixingEvent(int i) {

    }

    @Override
    public void onAudioEffectPlayEvent(int i, int i1) {

    }

    @Override
    public void onAudioEffectPreload(int i, int i1) {

    }

    @Override
    public void onAudioDeviceChanged(int i, Set<Integer> set, boolean b) {

    }

    @Override
    public void onReportSpeaker(Map<String, Integer> map, int i) {

    }

    @Override
    public void onLowStorageSpaceWarning(long l) {

    }

    @Override
    public void onLiveEvent(int i) {

    }

    @Override
    public void onAudioMixingProgressUpdated(long l, long l1) {

    }

    @Override
    public void onAudioRecordingStart(String s) {

    }

    @Override
    public void onAudioRecordingCompletion(String s) {

    }

    @Override
    public void onAVRecordingStart(String s, String s1) {

    }

    @Override
    public void onAVRecordingCompletion(String s, String s1) {

    }

    @Override
    public void onLeaveChannel() {

    }

    @Override
    public void onSessionStats(AVChatSessionStats avChatSessionStats) {

    }

    @Override
    public void onNetworkQuality(String s, int i, AVChatNetworkStats avChatNetworkStats) {

    }

}
