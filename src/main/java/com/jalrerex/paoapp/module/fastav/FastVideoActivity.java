/*
 * Runs a one-to-one fast-match video call on one of two engines, chosen by callVersion: the AVChat
 * path ("1.0") driven through presenter.joinRoom and video_render, and the NERtc path ("2.0")
 * entered through initNertcSdk and driven by rtcCallback and nertcView. initDo picks the side: an
 * accepted invite in the intent makes this device the callee and joins at once, otherwise a
 * PreFastVideoView is shown and setAvState, onRemoteJoined and startMatch drive matching.
 * Presenter callbacks and custom notifications update shared state (roomName, callConfig ids,
 * acceptedState, callConnected), and the first remote join swaps the preview for
 * FastVideoControlView. Exits go through closeActivity, then sendCallEnd, which runs only once,
 * then finish, which tears down the engine and shows an end-call screen if the call had connected.
 */
package com.jalrerex.paoapp.module.fastav;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.mvp.presenter.ChatPresenter3;
import com.jalrerex.paoapp.nim.NimManager;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.demo.avchat.AVChatSoundPlayer;
import com.netease.nim.demo.notification.NimNotification;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.rabbit.AvEndCallActivity;
import com.netease.nim.rabbit.view.AvEndCallView;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.rabbit.CallConstant;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastNertcMatchMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.pingan.baselibs.base.BaseActivity;
import com.quaroro.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.modellib.data.model.FastTextBean;
import com.dalretec.modellib.data.model.InitConfig_Screenshot;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;

import app.util.ImageLoader;

import account.RemoteApi;

import app.analytics.Analytics;
import app.base.ActivityStack;
import app.callback.AvChatRoomView;
import app.model.AppConfig;
import app.model.FeeResponse;
import app.model.RoomRateInfo;
import app.model.UserInfo2;
import app.util.PermissionHelper;
import app.util.StatusBarHelper;
import app.util.ToastUtil;


import call.CallManager;

public class FastVideoActivity extends BaseActivity implements BaseFastView.CallBack, AvChatRoomView, FastVideoControlView.ControlCallback {

    /**
     * Selects the engine: "2.0" means NERtc, and any other value, including a null read from the
     * intent, takes the AVChat branches. initNertcSdk sets it to "2.0" before the SDK starts.
     */
    public String callVersion = "1.0";
    /**
     * Intent extra keys
     */
    public interface IntentExtras {
        /**
         * When true, initDo treats this device as the callee and expects a FastVideoInviteMsg
         * under EXTRA_CALLER.
         */
        String EXTRA_OTHER_ACCEPTED = "other_accepted";
        /**
         * Read into acceptedState, which sendCallEnd later passes to reportVideoInvite.
         */
        String EXTRA_ACCEPTED_STATE = "accepted_state";
        /**
         * 房间号
         */
        String EXTRA_ROOM_ID = "room_id";
        /**
         * Holds a serialized FastVideoInviteMsg, not a MsgUserInfo; initDo casts it and takes the
         * caller from it.
         */
        String EXTRA_CALLER = "caller";
        /**
         * Copied into callVersion on the callee side and decides which engine initDo starts.
         */
        String EXTRA_CALL_VERSION = "CALL_VERSION";
    }

    /**
     * Hosts a single panel at a time: the preview before connection and the control view after;
     * every swap removes all children first.
     */
    @BindView(R.id.fl_content)
    public FrameLayout fl_content;

    /**
     * Holds the video surface; a successful NERtc join clears it, and onUserJoined(long) adds the
     * FastNertcView.
     */
    @BindView(R.id.video_content_ll)
    public LinearLayout video_content_ll;

    /**
     * AVChat render view; set to null once a NERtc channel is joined, so the null checks below
     * decide which engine's view receives calls.
     */
    @BindView(R.id.video_render)
    public FastVideoView video_render;

    /**
     * Shows the in-place end-call view when ChargeCoinActivity is already on the activity stack.
     */
    @BindView(R.id.fl_end)
    public FrameLayout flEnd;

    /**
     * Shows the caller's avatar while the callee waits; hidden as soon as either engine reports
     * the peer.
     */
    @BindView(R.id.iv_cover)
    public ImageView iv_cover;

    /**
     * 房间名，对于callee来说，就是用来加入该房间的
     */
    public String roomName;

    /**
     * Value reported by sendCallEnd; setAvState overwrites it with superId, onRemoteLeft with the
     * peer's value, and onJoinReady resets it to "1".
     */
    public String acceptedState = "1";

    /**
     * call manager
     */
    public ChatPresenter3 presenter;
    /**
     * ui view
     */
    public PreFastVideoView preView;
    public FastVideoControlView controlView;

    /**
     * Decides whether this side is the caller: startMatch recomputes it from pay status (1 means
     * caller), and initDo sets it to false for an accepted invite. It also decides who plays the
     * ringing sounds.
     */
    public boolean outgoingCall = true;
    /**
     * Set from the invite; when a joined peer's id equals caller.userId, the local user is the
     * callee.
     */
    public MsgUserInfo caller;
    /**
     * av
     */
    public AVChatCameraCapturer cameraCapturer;
    public NERTCVideoCall videoCall;
    /**
     * Set by the first remote join on either engine; finish uses it to choose between the end-call
     * screen and a plain close.
     */
    public boolean callConnected = false;
    /**
     * Set in onPause when a video view exists, so onResume only resumes local media that it had
     * paused.
     */
    public boolean pausedVideo;
    /**
     * 进入房间配置
     */
    public FeeResponse startInfo;
    /**
     * avstate
     */
    public boolean readyToConnect;
    /**
     * Stored by onRemoteJoined and passed to fetchStatus and fetchFollowState, so setAvState can
     * later replay the same key.
     */
    public String sessionKey;
    /**
     * 图片上传
     */
    public boolean hasScreenshotConfig = false;
    public boolean initConfigMissing = true;
    /**
     * Screenshot upload address copied from the config on each tick; while it is empty or null,
     * onTimeTick takes no snapshots.
     */
    public String streamId;
    /**
     * The snapshot schedule is kept as strings and parsed with Integer.parseInt on every tick in
     * onTimeTick.
     */
    public String snapshotPhaseOne;
    public String snapshotPhaseTwoInterval;
    public String snapshotPhaseThreeInterval;
    public String snapshotMaxCount;
    public InitConfig_Screenshot screenshotConfig;

    public FastNertcView nertcView;

    public AvCallConfig callConfig;
    public NimNotification notification;
    public AvEndCallView endCallView;

    /**
     * True once an invite is being handled; it blocks repeat sendVideoInvite calls and the status
     * fetch in onAvCallData. onNetworkQuality clears it.
     */
    public boolean inviteReceived;

    /**
     * NERtc channel id from onJoinChannel; copied into callConfig.chatId at once for the caller,
     * and in showJoinInfo on the 2.0 path.
     */
    public long chatId = 0;

    /**
     * One-shot guard for sendCallEnd; it also silences onNewNotification and activeCallingNotifier
     * once the call is ending.
     */
    public boolean finished = false;
    //快速约网易云信请求的回调
    public NERtcCallback rtcCallback = new NERtcCallback() {
        @Override
        public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
            // A result of 0 means the join succeeded; any other value shows the code and closes.
            if (result == 0) {
                AVChatProfile.getInstance().setAVChatting(true);
                // Clearing the AVChat render and nulling the field leaves only NERtc views for
                // later branches such as showUserCard and onPause.
                video_content_ll.removeAllViews();
                video_render = null;
                /**打开本地音视频，可以看到自己视频画面*/
                NERtcEx.getInstance().enableLocalVideo(true);
                chatId = channelId;
                // Only the caller takes its chat id from the channel; the callee already parsed it
                // from the invite's channelid.
                if (outgoingCall) {
                    callConfig.chatId = chatId;
                }
                // Reuses a control view the AVChat path may already have built.
                if (controlView == null) {
                    controlView = new FastVideoControlView(getMContext());
                }
                controlView.setControlCallBack(FastVideoActivity.this);
                controlView.setCallBack(FastVideoActivity.this);
                controlView.setStartInfo(startInfo);
                fl_content.removeAllViews();
                fl_content.addView(controlView);
                presenter.sendCustomMsg();

                iv_cover.setVisibility(View.GONE);
                // initNertcSdk set callVersion to "2.0" before this callback could fire, so the
                // control view normally gets version 2.
                boolean isNertc = "2.0".equals(callVersion);
                controlView.setCall_version(isNertc ? 2 : 1);

            } else {
                // Calling finish directly still reports the end, because finish runs release,
                // which calls sendCallEnd.
                ToastUtil.showToast("房间加入失败,错误码" + result);
                finish();
            }
        }

        @Override
        public void onLeaveChannel(int result) {
        }

        @Override
        public void onDisconnect(int reason) {
            closeActivity();
        }

        @Override
        public void onUserJoined(long uid) {
            String peerUid = String.valueOf(uid);
            // The nertcView null check makes setup one-shot: only the first remote user starts the
            // call, and later joins are ignored.
            if (nertcView == null) {
                nertcView = new FastNertcView(getMContext());
                video_content_ll.addView(nertcView);
                callConnected = true;
                // Start time in whole seconds from the monotonic boot clock, so wall-clock changes
                // do not affect it.
                callConfig.startTime = SystemClock.elapsedRealtime() / 1000;
                // Peer is the inviter, so the local user is the callee: callId is the peer,
                // calledId is self, and only this side opens the session. Otherwise the roles are
                // reversed.
                if (caller != null && peerUid.equals(caller.userId)) {
                    callConfig.calledId = callConfig.mUserInfo.getUserId();
                    callConfig.callId = caller.userId;
                    presenter.fetchDetail(callConfig.callId);
                    presenter.session(callConfig.callId, callConfig.calledId, String.valueOf(callConfig.chatId), "VIDEO");
                } else {
                    callConfig.calledId = peerUid;
                    callConfig.callId = callConfig.mUserInfo.getUserId();
                    presenter.fetchDetail(callConfig.calledId);
                }
                notification.init(callConfig.calledId);
                // Subscribes to the peer's high-quality video stream before the view is set up to
                // show it.
                NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
                nertcView.setup(callConfig.callId, callConfig.calledId, outgoingCall);
                NimCustomMsgManager.sendStreamStartNotification(callConfig.calledId, callConfig.callId, String.valueOf(callConfig.chatId), "VIDEO");
            }
        }

        @Override
        public void onUserJoined(long uid, NERtcUserJoinExtraInfo userJoinExtraInfo) {

        }

        @Override
        public void onUserLeave(long uid, int reason) {
            // Any remote user leaving ends the call on this side.
            closeActivity();
        }

        @Override
        public void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo rtcUserLeaveExtraInfo) {

        }

        @Override
        public void onClientRoleChange(int oldRole, int newRole) {

        }

        @Override
        public void onUserAudioStart(long uid) {
            // Remote audio is subscribed only when the peer starts sending it.
            NERtcEx.getInstance().subscribeRemoteAudioStream(uid, true);
        }

        @Override
        public void onUserAudioStop(long uid) {

        }

        @Override
        public void onUserVideoStart(long uid, int maxProfile) {
            // A video-start event that arrives before onUserJoined created nertcView is dropped.
            if (nertcView != null){
                nertcView.peerVideoOn();
            }

        }


        @Override
        public void onUserVideoStop(long uid) {
            if (nertcView != null){
                nertcView.peerVideoOff();
            }
        }
    };

    @Override
    public void showVideoInvite(final FastVideoInviteMsg invite, final String version) {
        // Leaves any room already in use before adopting the invite's room.
        if (!TextUtils.isEmpty(roomName)) {
            presenter.leaveRoom(roomName);
        }

        inviteReceived = true;
        caller = invite.caller;
        roomName = invite.room_name;
        try {
            // An unparsable channelid leaves callConfig.chatId at its previous value.
            callConfig.chatId = Long.parseLong(invite.channelid);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The join below runs after a 1000 ms delay on fl_content's UI thread, while this sound
        // plays.
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_CONNECTED);

        // join room
        fl_content.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Version "2.0" drops the presenter's AVChat observers and starts NERtc; any other
                // version joins the AVChat room with the camera capturer.
                if ("2.0".equals(version)) {
                    presenter.removeObservers();
                    initNertcSdk();
                } else {
                    presenter.joinRoom(roomName, cameraCapturer, true);
                }
            }
        }, 1000);
    }

    @Override
    public void showUserSheet(FeeResponse joinInfo) {
        // Kept so the control view can be given it once the call connects.
        startInfo = joinInfo;
        if (preView != null) {
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_WAITING);
            preView.setStartButton(false);
        }
    }

    @Override
    public void setAvState(RoomRateInfo rateInfo, boolean isRunning) {
        // A null rate info is ignored and the state stays unchanged.
        if (rateInfo == null)
            return;

        roomName = rateInfo.roomName;
        // superId becomes the accepted state that is reported when the call ends.
        acceptedState = rateInfo.superId;

        readyToConnect = isRunning;
        // When running, replays the stored sessionKey; with readyToConnect now true,
        // onRemoteJoined goes on to startMatch.
        if (isRunning) {
            onRemoteJoined(sessionKey);
        }
    }

    @Override
    public void showJoinInfo(JoinInfo data) {
        // Only on the NERtc path: the callee verifies the session with the invite's chat id and
        // the channel id, then callConfig.chatId takes the channel id.
        if (presenter != null && "2.0".equals(callVersion)) {
            if (!outgoingCall) {
                presenter.sessionVerify(null, null, String.valueOf(callConfig.chatId), "VIDEO", String.valueOf(chatId));
            }
            callConfig.chatId = chatId;
        }
    }

    @Override
    public void onJoinReady() {
        // Resets matching so the next setAvState must report running again before startMatch can
        // run.
        readyToConnect = false;
        acceptedState = "1";
        if (preView != null) {
            preView.setStartButton(true);
        }
    }

    @Override
    public void onLocalVideoMuted(boolean off) {
        // Sends the mute state to whichever engine's view is active.
        if (!"2.0".equals(callVersion)) {
            if (video_render != null) {
                if (off) {
                    video_render.localVideoOff();
                } else {
                    video_render.localVideoOn();
                }
            }
        } else {
            if (nertcView != null) {
                if (off) {
                    nertcView.localVideoOff();
                } else {
                    nertcView.localVideoOn();
                }
            }
        }
    }

    public void startMatch() {
        // Pay status 1 makes this side the caller, which creates the room; any other status acts
        // as callee, which fetches status and answers a pending invite.
        outgoingCall = callConfig.mUserInfo.getPayStatus() == 1;
        if (outgoingCall) {
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_WAITING);
            presenter.createRoom(roomName);
        } else {
            presenter.fetchStatus(String.valueOf(callConfig.chatId), sessionKey);

            FastVideoInviteMsg inviteMsg = CallManager.getInstance().getInviteMsg();
            if (inviteMsg != null) {
                // Only an invite of type "video_supei_valid" is answered, with "1".
                if ("video_supei_valid".equals(inviteMsg.type)) {
                    presenter.sendVideoInvite(inviteMsg, "1");
                }
            }
        }

        // Registered on both sides; release unregisters it before detaching the presenter.
        presenter.observeCallEvents(true);
    }

    @Override
    public void onAvCallData(AVChatData data) {
        // If no data arrives and the chat id is still 0, no room exists, so the activity closes.
        if (data != null) {
            callConfig.chatId = data.getChatId();
        }
        if (callConfig.chatId == 0) {
            ToastUtil.showToast("对方已挂断,房间Id不存在");
            closeActivity();
            return;
        }
        if (outgoingCall) {
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_WAITING);
        }
        // Skips the status fetch when an invite is already being handled, to avoid a second
        // request for the same call.
        if (!inviteReceived) {
            presenter.fetchStatus(String.valueOf(callConfig.chatId), sessionKey);
        }
        if (preView != null) {
            preView.setStartButton(false);
        }
    }

    public final void release() {
        // The end is reported first, while the presenter is still attached, because the presenter
        // is detached at the end of this method.
        sendCallEnd(acceptedState);
        if (video_render != null) {
            video_render.release();
        }

        if (controlView != null) {
            controlView.release();
        }

        AVChatProfile.getInstance().setAVChatting(false);
        AVChatSoundPlayer.instance().stop();

        CallManager.getInstance().setInCall(true);


        if (presenter != null) {
            presenter.observeCallEvents(false);
            presenter.detachView();
        }
    }

    /**
     * Idempotent through finished: closeActivity calls this, then finish calls release, which
     * calls it again. Only the first call reports and leaves the room. The parameter shadows the
     * field of the same name.
     */
    public final void sendCallEnd(String acceptedState) {
        if (finished)
            return;

        if (presenter != null) {
            presenter.reportVideoInvite(String.valueOf(callConfig.chatId), acceptedState);
            presenter.leaveRoom(roomName);
        }

        finished = true;
    }

    @OnClick({R.id.btn_endcall, R.id.v_root})
    public void click(View view) {
        // The end-call button closes the call; a tap on the root only hides the control view's
        // keyboard.
        switch (view.getId()) {
            case R.id.btn_endcall:
                closeActivity();
                break;
            case R.id.v_root:
                if (controlView != null) {
                    controlView.hideInputMethod();
                }
                break;
        }
    }


    @Override
    public void closeActivity() {
        sendCallEnd(acceptedState);
        finish();
    }

    @Override
    public void onAvChange(int code) {
        // Codes 101 and 417 get their own string resources, and every other code gets the generic
        // network error; all of them close.
        if (code == 101) {
            ToastUtil.showToastRes(R.string.avchat_timeout);
        } else if (code == 417) {
            ToastUtil.showToastRes(R.string.avchat_invalid_channel_id);
        } else {
            ToastUtil.showToastRes(R.string.avchat_net_error_then_quit);
        }

        closeActivity();
    }

    @Override
    public void onNetworkQuality(int state) {
        // Every state is handled as a failure: it re-enables the start button, clears
        // inviteReceived so a new invite can be answered, shows the code and closes.
        if (preView != null) {
            preView.setStartButton(true);
        }
        inviteReceived = false;

        if (state == 404) {
            ToastUtil.showToast("对方已挂断 code=" + state);
        } else if (state == 9) {
            ToastUtil.showToast("通话异常，请重启应用 code=" + state);
        } else {
            ToastUtil.showToast("通话异常 code=" + state);
        }

        closeActivity();
    }


    @Override
    public void onRoomEntered(AppConfig appConfig) {
        // A null config leaves the screenshot settings untouched, so onTimeTick keeps using any
        // earlier values.
        if (appConfig == null)
            return;

        screenshotConfig = appConfig.getStatus().getInitConfig();
        hasScreenshotConfig = true;
        initConfigMissing = false;
    }

    @Override
    public synchronized void notifyCapturerConfigChange() {
    }

    @Override
    public void onRemoteJoined(final String remotePhone) {
        // The key is stored before the check so setAvState can replay it later. When not ready,
        // this only fetches follow state and waits.
        sessionKey = remotePhone;
        if (!readyToConnect) {
            presenter.fetchFollowState(true, remotePhone);
            return;
        }

        if (preView != null) {
            preView.setStartButton(true);
        }

        startMatch();
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void onLocalStatusChanged(String status) {
        // Asks for confirmation; only the OK action closes the call.
        EasyAlertDialogHelper.createOkCancelDiolag(this, null, "确定退出吗？", true, new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doCancelAction() {

            }

            @Override
            public void doOkAction() {
                closeActivity();
            }
        }).show();
    }

    @Override
    public void onVideoStateReset() {
        // Rejoins the AVChat room under the same name and disables the start button while joining.
        presenter.joinRoom(roomName, cameraCapturer, true);
        if (preView != null) {
            preView.setStartButton(false);
        }
    }

    @Override
    public void onRemoteLeft(String acceptedState) {
        this.acceptedState = acceptedState;
    }

    @Override
    public void onCallEstablished() {

    }

    @Override
    public void onTipMsg(int msg) {

    }

    /**
     * 按截图配置定时截图并上传
     */
    @Override
    public void onTimeTick() {
        // Counted before any check, so every tick adds to the count even when snapshots are off;
        // finish also uses it as the call time.
        snapshotTick++;

        if (screenshotConfig != null) {
            // Snapshots run only when the config status is "1"; without a config, the last copied
            // values (null at first) stay in use.
            if (!"1".equals(screenshotConfig.getStatus())) {
                return;
            }

            streamId = screenshotConfig.getAddr();
            snapshotPhaseOne = screenshotConfig.getBefore();
            snapshotPhaseTwoInterval = screenshotConfig.getFrequencyBefore();
            snapshotPhaseThreeInterval = screenshotConfig.getFrequency();
            snapshotMaxCount = screenshotConfig.getNoReporting();
        }

        if (TextUtils.isEmpty(streamId)) {
            return;
        }

        // Schedule: tick 1 always shoots, ticks up to phase1 shoot every PhaseTwoInterval, later
        // ticks every PhaseThreeInterval, and nothing happens from snapshotMaxCount on. With
        // before=10, frequencyBefore=5, frequency=30 and noReporting=100, shots fall on ticks 1,
        // 5, 10, 30, 60 and 90.
        int phase1 = Integer.parseInt(snapshotPhaseOne);
        if (snapshotTick >= Integer.parseInt(snapshotMaxCount))
            return;

        // NERtc takes a local bitmap; AVChat snapshots the user's own account, and that result
        // arrives in onTakeSnapshotResult.
        if (snapshotTick == 1) {
            if ("2.0".equals(callVersion)) {
                takeSnapshot2();
            } else {
                AVChatManager.getInstance().takeSnapshot(callConfig.mUserInfo.getUserId());
            }
        } else if (snapshotTick <= phase1) {
            // An interval of 0 or less turns off that phase and also keeps the modulo from
            // dividing by zero.
            if (Integer.parseInt(snapshotPhaseTwoInterval) > 0) {
                if (snapshotTick % Integer.parseInt(snapshotPhaseTwoInterval) == 0) {
                    if ("2.0".equals(callVersion)) {
                        takeSnapshot2();
                    } else {
                        AVChatManager.getInstance().takeSnapshot(callConfig.mUserInfo.getUserId());
                    }
                }
            }
        } else {
            if (Integer.parseInt(snapshotPhaseThreeInterval) > 0) {
                if (snapshotTick % Integer.parseInt(snapshotPhaseThreeInterval) == 0) {
                    if ("2.0".equals(callVersion)) {
                        takeSnapshot2();
                    } else {
                        AVChatManager.getInstance().takeSnapshot(callConfig.mUserInfo.getUserId());
                    }
                }
            }
        }
    }

    @Override
    public void showFastText(FastTextBean chat) {
        // Shows the fetched text on the preview, which exists only on the pre-match side.
        if (preView != null) {
            preView.bindTextBean(callConfig.mUserInfo, chat);
        }
    }

    @Override
    public void showUserCard(UserInfo2 user) {
        // Cover choice: a caller with a known peer shows the peer's avatar; otherwise the user's
        // own avatar is shown, or "" when no user info is cached.
        callConfig.otherUserInfo = user;

        String cover;
        if (outgoingCall && user != null) {
            cover = user.getAvatar();
        } else if (callConfig.mUserInfo != null) {
            cover = callConfig.mUserInfo.getAvatar();
        } else {
            cover = "";
        }

        if (video_render != null) {
            video_render.setLargeCover(cover);
        }
        if (nertcView != null) {
            nertcView.setLargeCover(cover);
        }
        if (user != null) {
            controlView.setPeerInfo(user, callConfig.calledId);
        }
    }

    /**
     * Counts onTimeTick calls; it drives the snapshot schedule and becomes callConfig.callTime in
     * finish.
     */
    public int snapshotTick;

    @Override
    public void onTakeSnapshotResult(String account, boolean success, String file) {
        // AVChat snapshot result; an empty file path is skipped, and any other path is uploaded
        // with the stream id and chat id.
        if (TextUtils.isEmpty(file))
            return;

        presenter.uploadSnapshot(streamId, file, String.valueOf(callConfig.chatId));
    }

    /**
     * 截图上传 2.0
     */
    public final void takeSnapshot2() {
        // Captures the main local stream; the callback skips the upload if the presenter is gone
        // or no bitmap came back.
        NERtcEx.getInstance().takeLocalSnapshot(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, new NERtcTakeSnapshotCallback() {
            @Override
            public void onTakeSnapshotResult(int code, Bitmap bitmap) {
                if (presenter == null)
                    return;

                if (bitmap != null) {
                    presenter.uploadSnapshot(streamId, bitmap, String.valueOf(callConfig.chatId));
                }
            }
        });

    }

    @Override
    public void onNewNotification(BaseCustomMsg msg) {
        // Notifications that arrive after the call began ending are ignored.
        if (finished || isFinishing())
            return;

        String cmd = msg.cmd;
        String type = "";

        // An invite with an empty channelid returns before reaching the control view. A
        // "video_supei_valid" invite is answered once, and any other invite type for the current
        // channel means the peer hung up.
        if ("video_joinroom_invite".equals(cmd)) {
            FastVideoInviteMsg signalingMsg = (FastVideoInviteMsg) msg;
            type = signalingMsg.type;
            if (TextUtils.isEmpty(signalingMsg.channelid))
                return;

            if ("video_supei_valid".equals(type)) {
                if (!inviteReceived) {
                    presenter.sendVideoInvite(signalingMsg, "1");
                }
            } else {
                String channelId = String.valueOf(callConfig.chatId);
                if (signalingMsg.channelid.equals(channelId)) {
                    ToastUtil.showToast("对方已挂断");
                    closeActivity();
                    return;
                }
            }
        } else if ("supei_audio_edition".equals(cmd)) {
            FastNertcMatchMsg nertcMatchMsg = (FastNertcMatchMsg) msg;
            // An edition of "2.0" moves the call to NERtc mid-session: observers are removed, the
            // old room is left, and the SDK starts, but only when a room name is known.
            if ("2.0".equals(nertcMatchMsg.audio_edition)) {
                presenter.removeObservers();
                if (roomName != null) {
                    presenter.leaveRoom(roomName);
                    initNertcSdk();
                }
            }
        }

        // Every notification that did not return early is also passed on to the control view.
        if (controlView != null) {
            controlView.onNewNotification(msg);
        }
    }

    public final void activeCallingNotifier() {
        // Shown from onStop while the call is still live, and cancelled again in onResume.
        if (notification != null && !finished)
            notification.activeCallingNotification(true, null);
    }

    public final void cancelCallingNotifier() {
        if (notification != null) {
            notification.activeCallingNotification(false, null);
        }
    }

    public final void dismissKeyguard() {
        /**
         * 亮屏、解锁、常亮并显示在锁屏界面之上
         */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public boolean reserved = false;

    /**
     * destroyFlag is static and set while an in-place end view is showing; then finish only
     * closes. On "2.0", the NERtc channel is left and released and the video call is set up again
     * before teardown.
     */
    @Override
    public void finish() {
        try {
            if (!CallConstant.destroyFlag) {
                if ("2.0".equals(callVersion)) {
                    NERtcEx.getInstance().leaveChannel();
                    NERtcEx.getInstance().release();
                    NimManager.initVideoCall(getMContext());
                }

                /**已连接 显示结束页*/
                if (callConnected) {
                    // When ChargeCoinActivity is absent, AvEndCallActivity opens and this activity
                    // closes. Otherwise the end view shows in flEnd, and this activity stays until
                    // endCallBack.
                    callConfig.callTime = snapshotTick;
                    if (!ActivityStack.getInstance().containsClass(ChargeCoinActivity.class)) {
                        AvEndCallActivity.start(this, callConfig);
                        release();
                        super.finish();
                    } else {
                        flEnd.removeAllViews();
                        endCallView = new AvEndCallView(getMContext());
                        endCallView.initData(callConfig);
                        endCallView.setActionListener(new AvEndCallView.ActionListener() {
                            @Override
                            public void endCallBack() {
                                FastVideoActivity.super.finish();
                            }
                        });
                        flEnd.addView(endCallView);
                        flEnd.setVisibility(View.VISIBLE);

                        // The set flag lets a later finish, for example from back press to
                        // closeActivity to finish, go straight to super.finish.
                        CallConstant.destroyFlag = true;
                        release();
                    }
                } else {
                    /**未连接关闭本页*/
                    release();
                    super.finish();
                }
            } else {
                super.finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
            super.finish();
        }
    }

    @Override
    public void onDestroy() {
        if (endCallView != null) {
            endCallView.destroyView();
            endCallView = null;
        }

        // Resets the static flag so the next call activity starts with it cleared.
        CallConstant.destroyFlag = false;

        super.onDestroy();
    }

    @Override
    public void onDisconnectServer(int code) {
        ToastUtil.showToast("通话已结束");
        closeActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking switches to "av_team" here and back to "none" in onStop.
        Analytics.onPageStart("av_team");
        cancelCallingNotifier();
        if (controlView != null) {
            controlView.onActivityResume();
        }
        if (video_render != null && pausedVideo)
            video_render.unmuteLocalMedia();
        if (nertcView != null && pausedVideo)
            nertcView.resumeLocalMedia();
    }

    @Override
    public void onStop() {
        super.onStop();
        Analytics.onPageStart("none");
        activeCallingNotifier();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses local media on every video view present and records that for onResume.
        if (video_render != null) {
            video_render.muteLocalMedia();
            pausedVideo = true;
        }
        if (nertcView != null) {
            nertcView.pauseLocalMedia();
            pausedVideo = true;
        }
    }

    @Override
    public void onUserJoined(String calledId) {
        // AVChat join handler: empty ids and the user's own id are ignored. Unlike the NERtc
        // handler, it has no one-shot guard, so each join redoes the setup.
        if (!TextUtils.isEmpty(calledId) && callConfig != null && callConfig.mUserInfo != null
                && !calledId.equals(callConfig.mUserInfo.getUserId())) {
            AVChatProfile.getInstance().setAVChatting(true);
            // On this path, only the caller plays the connected sound.
            if (outgoingCall) {
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_CONNECTED);
            }
            callConnected = true;
            callConfig.startTime = SystemClock.elapsedRealtime() / 1000;
            if (controlView == null) {
                controlView = new FastVideoControlView(this);
            }
            controlView.setControlCallBack(this);
            controlView.setCallBack(this);
            controlView.setStartInfo(startInfo);
            fl_content.removeAllViews();
            fl_content.addView(controlView);
            presenter.sendCustomMsg();
            iv_cover.setVisibility(View.GONE);
            // The same role choice as the NERtc path: a peer equal to the inviter makes the local
            // user the callee, and only the callee opens the session.
            if (caller != null && calledId.equals(caller.userId)) {
                callConfig.calledId = callConfig.mUserInfo.getUserId();
                callConfig.callId = caller.userId;
                presenter.fetchDetail(callConfig.callId);
                presenter.session(callConfig.callId, callConfig.calledId, String.valueOf(callConfig.chatId), "VIDEO");
            } else {
                callConfig.calledId = calledId;
                callConfig.callId = callConfig.mUserInfo.getUserId();
                presenter.fetchDetail(callConfig.calledId);
            }
            notification.init(callConfig.calledId);
            if (video_render != null) {
                video_render.setupPreviews(callConfig.callId, callConfig.calledId, outgoingCall);
            }
            NimCustomMsgManager.sendStreamStartNotification(callConfig.calledId, callConfig.callId, String.valueOf(callConfig.chatId), "VIDEO");
        }
    }

    @Override
    public void onUserLeave(String account, int event) {
        // Any peer leaving on AVChat ends the call.
        ToastUtil.showToast("对方已挂断");
        closeActivity();
    }

    @Override
    public void peerVideoOff() {
        if (video_render != null) {
            video_render.peerVideoOff();
        }
    }

    @Override
    public void peerVideoOn() {
        if (video_render != null) {
            video_render.peerVideoOn();
        }
    }

    @Override
    public void switchCamera() {
        // Uses the AVChat capturer made in initDo.
        cameraCapturer.switchCamera();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
        return true;
    }

    @Override
    public void onAvReady() {
        // Both ready and failure re-enable the start button so the user can retry.
        if (preView != null) {
            preView.setStartButton(true);
        }
    }

    @Override
    public void onAvFailed(int code) {
        if (preView != null) {
            preView.setStartButton(true);
        }
    }

    @Override
    public void onAvStop() {
        closeActivity();
        ToastUtil.showToast("音视频加入失败,错误码403!");
    }


    @Override
    public void showVipTip(String roomName) {
        // Needs a known room; without one it closes with error 405. After camera permission, it
        // joins through NERtcEx.joinChannel(token, channelName, uid): the parameter is passed as
        // the token, the field as the channel, and the user id is parsed as a long.
        if (this.roomName == null) {
            closeActivity();
            ToastUtil.showToast("音视频加入失败,错误码405!");
            return;
        }
        PermissionHelper.requestCamera(getMContext(), new PermissionHelper.PermissionCallback() {

            @Override
            public void onRequestSuccess() {
                NERtcEx.getInstance().joinChannel(roomName, FastVideoActivity.this
                        .roomName, Long.parseLong(callConfig.mUserInfo.getUserId()));
            }

            @Override
            public void onRequestFail(String tipTxt) {
                ToastUtil.showToast(String.format("请同意%s，用于采集音视频数据进行视频通话", tipTxt));
            }
        });
    }

    @Override
    public int getContentViewId() {
        // Status bar text is set to light and the bar made translucent before the layout id is
        // returned.
        isStatusBarTextBlack = false;

        StatusBarHelper.setTranslucentStatus(this);
        return R.layout.activity_fast_video;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        dismissKeyguard();
    }

    /**
     * nertc sdk init
     */
    public final void initNertcSdk() {
        // Only the caller plays the connected sound on engine start.
        if (outgoingCall)
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_CONNECTED);

        try {
            // The app key is read from manifest meta-data. A failed lookup, or missing meta-data,
            // falls into the catch, which shows a toast and closes.
            ApplicationInfo appInfo = getMContext().getPackageManager().getApplicationInfo(getMContext().getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo == null)
                throw new Exception();

            // The previous video call is destroyed before NERtc starts, and callVersion switches
            // first so callbacks see "2.0".
            NimManager.destroyVideoCall();

            callVersion = "2.0";
            NERtcOption nertcOption = new NERtcOption();
            nertcOption.logLevel = 1;

            NERtcEx.getInstance().init(getApplicationContext(), appInfo.metaData.getString("com.netease.nim.appKey"), rtcCallback, nertcOption);

            //获取token 管理房间
            presenter.sendPayload(callConfig.mUserInfo.getUserId());
        } catch (Exception e) {
            ToastUtil.showToast("SDK初始化失败");
            closeActivity();
        }
    }

    @Override
    public void initDo() {
        // The presenter, config and capturer are built before the intent is read, because both
        // branches below use them.
        notification = new NimNotification(this);
        callConfig = new AvCallConfig();
        videoCall = NERTCVideoCall.sharedInstance();
        callConfig.mUserInfo = RemoteApi.getCachedUserInfo();
        presenter = new ChatPresenter3(this);
        cameraCapturer = AVChatVideoCapturerFactory.createCameraCapturer(true);

        boolean isOtherAccepted = getIntent().getBooleanExtra(FastVideoActivity.IntentExtras.EXTRA_OTHER_ACCEPTED, false);
        roomName = getIntent().getStringExtra(FastVideoActivity.IntentExtras.EXTRA_ROOM_ID);

        // An absent accepted state falls back to "1", the same default that onJoinReady restores.
        acceptedState = getIntent().getStringExtra(FastVideoActivity.IntentExtras.EXTRA_ACCEPTED_STATE);
        if (acceptedState == null)
            acceptedState = "1";

        // Callee branch: a missing invite or an invalid channel closes at once; that finish goes
        // through release and reports the end.
        if (isOtherAccepted) {
            CallManager.getInstance().setInCall(false);
            AVChatProfile.getInstance().setAVChatting(true);

            FastVideoInviteMsg invite = (FastVideoInviteMsg) getIntent().getSerializableExtra(FastVideoActivity.IntentExtras.EXTRA_CALLER);
            if (invite == null || CallManager.getInstance().isChannelInvalid(invite.channelid)) {
                ToastUtil.showToast("当前通话已失效");
                finish();
                return;
            }

            outgoingCall = false;
            inviteReceived = true;
            caller = invite.caller;
            // May be null when the extra is absent, which sends this callee down the AVChat path.
            callVersion = getIntent().getStringExtra(FastVideoActivity.IntentExtras.EXTRA_CALL_VERSION);
            try {
                callConfig.chatId = Long.parseLong(invite.channelid);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(caller != null){
                ImageLoader.loadDefault(caller.avatar,iv_cover);
                iv_cover.setVisibility(View.VISIBLE);
            }

            // NERtc callees observe notifications and start the SDK; AVChat callees join the room
            // directly and observe call events.
            if ("2.0".equals(callVersion)) {
                presenter.observeNotification(true);
                initNertcSdk();
            } else {
                presenter.joinRoom(roomName, cameraCapturer, true);
                presenter.observeCallEvents(true);
            }
        } else {
            // Caller-side preview: pay status 1 sends a task message, and other users get the
            // preview reset with their own info.
            preView = new PreFastVideoView(this);
            preView.setCallBack(this);
            fl_content.removeAllViews();
            fl_content.addView(preView);

            if (callConfig.mUserInfo.getPayStatus() == 1) {
                presenter.sendTaskMsg();
            } else {
                preView.resetView(true, callConfig.mUserInfo);
            }
        }

    }
}
