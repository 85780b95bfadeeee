package com.netease.nim.rabbit;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.JoinInfo;
import com.jalrerex.paoapp.mvp.presenter.FastAvNimPresenter;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.demo.avchat.AVChatSoundPlayer;
import com.netease.nim.rabbit.callback.AvPreCallback;
import com.netease.nim.rabbit.view.AvCallGuardPreView;
import com.netease.nim.rabbit.view.AvCallPreView;
import com.netease.nim.rabbit.view.AvCallVideoPreView;
import com.netease.nim.rabbit.view.BaseAvPreView;
import com.netease.nim.rabbit.view.BaseControllerView;
import com.netease.nim.rabbit.view.VideoCallControlView;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.quaroro.apppublicmodule.AvCountDownDialog;

import java.util.Random;

import account.CallRepository;
import account.RemoteApi;
import app.callback.AvChatCallback;
import app.model.UserInfo2;
import app.tag.UriRouter;
import app.util.ToastUtil;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

/**
 * The call screen: while the call rings it shows the other user with the cancel (or accept and
 * refuse) buttons; once both sides are in the call its controls take over. Leaving it ends the
 * call, saves the call record and, after a connected call, opens the summary.
 */
public class AvCallActivity extends BaseActivity implements AvPreCallback, AvChatCallback, BaseControllerView.ControlCallback {
    public static final String KEY_CALL_ID = "KEY_CALL_ID";
    public static final String KEY_CALL_TYPE = "KEY_CALL_TYPE";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_JOIN_INFO = "KEY_JOIN_INFO";
    public static final String KEY_BLACK = "KEY_BLACK";
    /** An incoming call: its AVChatData; with KEY_ACCEPTED it was already accepted elsewhere. */
    public static final String KEY_CHAT_DATA = "KEY_CHAT_DATA";
    public static final String KEY_ACCEPTED = "KEY_ACCEPTED";

    protected final AvCallConfig callConfig = new AvCallConfig();
    protected FrameLayout container;
    protected BaseAvPreView preView;
    protected BaseControllerView controlView;
    private FastAvNimPresenter<AvCallActivity> presenter;
    private boolean ended;
    private boolean chargeTipShown;

    public static void start(Context context, String callId, int callType, int source, JoinInfo joinInfo, boolean black) {
        start(context, AvCallActivity.class, callId, callType, source, joinInfo, black);
    }

    protected static void start(Context context, Class<? extends AvCallActivity> screen, String callId, int callType,
                                int source, JoinInfo joinInfo, boolean black) {
        Intent intent = new Intent(context, screen)
                .putExtra(KEY_CALL_ID, callId)
                .putExtra(KEY_CALL_TYPE, callType)
                .putExtra(KEY_SOURCE, source)
                .putExtra(KEY_JOIN_INFO, joinInfo)
                .putExtra(KEY_BLACK, black);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The incoming call data rings here (accepted: the user already took it in a prompt). */
    public static void startIncoming(Context context, AVChatData data, boolean accepted) {
        Intent intent = new Intent(context, AvCallActivity.class)
                .putExtra(KEY_CHAT_DATA, data)
                .putExtra(KEY_ACCEPTED, accepted);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The ringing view of this screen: the guard one for a guardian, the video one for a call
     * ringing here or when the other user has a video.
     */
    protected BaseAvPreView createPreView() {
        JoinInfo joinInfo = callConfig.joinInfo;
        if (joinInfo != null && joinInfo.guardian != null && joinInfo.guardian.isAngel == 1) {
            return new AvCallGuardPreView(this);
        }
        if (callConfig.isIncomingCall || joinInfo != null && !TextUtils.isEmpty(joinInfo.avatarVideo)) {
            return new AvCallVideoPreView(this);
        }
        return new AvCallPreView(this);
    }

    /** The controls of the connected call. */
    protected BaseControllerView createControlView() {
        return new VideoCallControlView(this);
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        container = new FrameLayout(this);
        container.setBackgroundColor(getIntent().getBooleanExtra(KEY_BLACK, false) ? 0xFF000000 : 0xFF2B2B3A);
        return container;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        callConfig.mUserInfo = RemoteApi.getCachedUserInfo();
        AVChatData incoming = (AVChatData) getIntent().getSerializableExtra(KEY_CHAT_DATA);
        callConfig.isIncomingCall = incoming != null;
        if (incoming != null) {
            callConfig.callId = incoming.getAccount();
            callConfig.calledId = callConfig.mUserInfo.userId;
            callConfig.callType = incoming.getChatType().getValue();
            callConfig.chatId = incoming.getChatId();
        } else {
            callConfig.callId = callConfig.mUserInfo.userId;
            callConfig.calledId = getIntent().getStringExtra(KEY_CALL_ID);
            callConfig.callType = getIntent().getIntExtra(KEY_CALL_TYPE, AVChatType.VIDEO.getValue());
            callConfig.joinInfo = (JoinInfo) getIntent().getSerializableExtra(KEY_JOIN_INFO);
        }
        callConfig.channelId = String.valueOf(callConfig.chatId);
        preView = createPreView();
        preView.setCallback(this);
        container.addView(preView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initDo() {
        AVChatProfile.getInstance().setAVChatting(true);
        AVChatProfile.getInstance().setChatId(callConfig.chatId);
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_WAITING);
        presenter = new FastAvNimPresenter<>(this);
        presenter.observeCallEvents(true);
        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, true);
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().setupVideoCapturer(AVChatVideoCapturerFactory.createCameraCapturer(true));
        AVChatManager.getInstance().enableVideo();
        RemoteApi.getUserBrief(otherId()).subscribe(new SingleObserver<UserInfo2>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(UserInfo2 other) {
                if (isFinishing()) {
                    return;
                }
                callConfig.otherUserInfo = other;
                if (callConfig.isIncomingCall) {
                    loadIncomeInfo();
                } else {
                    preView.setData(callConfig);
                    dial();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
                finish();
            }
        });
    }

    private String otherId() {
        return callConfig.isIncomingCall ? callConfig.callId : callConfig.calledId;
    }

    /** The callee's side of the call (its income) comes from the server's check of the channel. */
    private void loadIncomeInfo() {
        CallRepository.verifyCdr(callConfig.callId, callConfig.calledId, callConfig.channelId, callConfig.getStreamType())
                .subscribe(new ResultObserver<JoinInfo>() {
                    @Override
                    public void onSuccess(JoinInfo joinInfo) {
                        callConfig.joinInfo = joinInfo;
                        preView.setData(callConfig);
                        if (getIntent().getBooleanExtra(KEY_ACCEPTED, false)) {
                            acceptInvite();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showToast(message);
                        refuseInvite();
                    }
                });
    }

    /** Rings the other user; the call id the engine gives goes to the server's session. */
    private void dial() {
        AVChatManager.getInstance().call2(callConfig.calledId, AVChatType.VIDEO.getValue() == callConfig.callType
                ? AVChatType.VIDEO : AVChatType.AUDIO, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                callConfig.chatId = data.getChatId();
                callConfig.channelId = String.valueOf(data.getChatId());
                if (ended) {
                    ended = false;
                    finish();
                    return;
                }
                AVChatProfile.getInstance().setChatId(data.getChatId());
                CallRepository.createSession(callConfig.callId, callConfig.calledId, callConfig.channelId, callConfig.getStreamType())
                        .subscribe(new ResultObserver<JoinInfo>() {
                            @Override
                            public void onError(String message) {
                                ToastUtil.showToast(message);
                                closeActivity();
                            }
                        });
            }

            @Override
            public void onFailed(int code) {
                ToastUtil.showToastRes(R.string.avchat_net_error_then_quit);
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                finish();
            }
        });
    }

    @Override
    public void acceptInvite() {
        AVChatSoundPlayer.instance().stop();
        AVChatManager.getInstance().accept2(callConfig.chatId, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
            }

            @Override
            public void onFailed(int code) {
                ToastUtil.showToastRes(R.string.avchat_net_error_then_quit);
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                finish();
            }
        });
    }

    @Override
    public void refuseInvite() {
        closeActivity();
    }

    @Override
    public void cancelCall() {
        closeActivity();
    }

    /** Both sides are in the call: the ringing view gives way to the call's controls. */
    @Override
    public void onUserJoined(String account) {
        if (callConfig.isCallEstablish || !account.equals(otherId())) {
            return;
        }
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_CONNECTED);
        callConfig.isCallEstablish = true;
        callConfig.callState = AvCallConfig.CallState.ACCEPT;
        callConfig.startTime = SystemClock.elapsedRealtime() / 1000;
        if (preView != null) {
            preView.destroyView();
            container.removeView(preView);
            preView = null;
        }
        controlView = createControlView();
        controlView.setControlCallback(this);
        controlView.setCallConfig(callConfig);
        container.addView(controlView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        controlView.onUserJoin(account);
    }

    @Override
    public void onCallEstablished() {
        if (controlView != null) {
            controlView.onCallEstablished();
        }
    }

    /** The other side hung up or refused. */
    private final Observer<AVChatCommonEvent> hangUpObserver = new Observer<AVChatCommonEvent>() {
        @Override
        public void onEvent(AVChatCommonEvent event) {
            if (event.getChatId() == callConfig.chatId && !ended) {
                ToastUtil.showToast(callConfig.isCallEstablish ? "对方已挂断" : callConfig.isIncomingCall ? "对方已取消" : "对方已拒绝");
                finish();
            }
        }
    };

    @Override
    public void onUserLeave(String account, int event) {
        if (!ended) {
            ToastUtil.showToast("对方已挂断");
            finish();
        }
    }

    @Override
    public void onNewNotification(BaseCustomMsg customMsg) {
        if (controlView != null) {
            controlView.onNewNotification(customMsg);
        }
    }

    @Override
    public void peerVideoOn() {
        if (controlView != null) {
            controlView.peerVideoOn();
        }
    }

    @Override
    public void peerVideoOff() {
        if (controlView != null) {
            controlView.peerVideoOff();
        }
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void attention(String userId) {
        RemoteApi.addFollow(userId).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onSuccess(Singleton data) {
                if (controlView != null) {
                    controlView.focusSuccess();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showToast(message);
            }
        });
    }

    /**
     * One more second of the call. The caller pays each started minute; when the balance the
     * server gave at the start cannot pay the next minute, the charge countdown shows, and the
     * call ends when it runs out.
     */
    @Override
    public void countTime() {
        callConfig.callTime = (int) (SystemClock.elapsedRealtime() / 1000 - callConfig.startTime);
        JoinInfo joinInfo = callConfig.joinInfo;
        if (chargeTipShown || callConfig.isIncomingCall || joinInfo == null || joinInfo.feeRate <= 0) {
            return;
        }
        int gold;
        try {
            gold = Integer.parseInt(joinInfo.gold);
        } catch (NumberFormatException e) {
            return;
        }
        int minutes = callConfig.callTime / 60 + 1;
        if (gold - minutes * joinInfo.feeRate < joinInfo.feeRate) {
            chargeTipShown = true;
            ButtonInfo button = new ButtonInfo();
            button.text = "去充值";
            button.target = UriRouter.SCHEME + "://payment";
            AvCountDownDialog.show(this, getString(R.string.avchat_charge_tips), minutes * 60 - callConfig.callTime, button,
                    (code, data) -> closeActivity());
        }
    }

    /** The dice: a throw of one to six goes to the other side. */
    @Override
    public void getDice() {
        if (controlView != null) {
            controlView.sendDice(String.valueOf(new Random().nextInt(6) + 1));
        }
    }

    /** Ends the call once: the engine hangs up, the server gets the record, a connected call gets its summary. */
    @Override
    public void finish() {
        if (!ended) {
            ended = true;
            AVChatManager.getInstance().hangUp2(callConfig.chatId, new AVChatCallback<Void>() {
                @Override
                public void onSuccess(Void v) {
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
            if (callConfig.chatId != 0) {
                if (callConfig.isCallEstablish) {
                    callConfig.callTime = (int) (SystemClock.elapsedRealtime() / 1000 - callConfig.startTime);
                }
                CallRepository.saveCallRecord(callConfig.calledId, callConfig.callId, callConfig.channelId,
                        callConfig.isCallEstablish ? "1" : "0", callConfig.getCdrType(), callConfig.mUserInfo.userId,
                        String.valueOf(callConfig.callTime)).subscribe(new ResultObserver<Singleton>() {
                    @Override
                    public void onError(String message) {
                    }
                });
            }
            if (callConfig.isCallEstablish) {
                AvEndCallActivity.start(this, callConfig);
            }
        }
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (controlView != null) {
            controlView.onActivityResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (controlView != null) {
            controlView.onActivityStop();
        }
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void onDestroy() {
        AVChatSoundPlayer.instance().stop();
        AVChatProfile.getInstance().setAVChatting(false);
        AVChatProfile.getInstance().setChatId(0);
        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, false);
        if (presenter != null) {
            presenter.observeCallEvents(false);
            presenter.detachView();
        }
        AVChatManager.getInstance().disableVideo();
        AVChatManager.getInstance().disableRtc();
        if (preView != null) {
            preView.destroyView();
        }
        super.onDestroy();
    }

    // ---- engine events this screen takes no action on ----

    @Override
    public void onAvCallData(AVChatData data) {
    }

    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
        return true;
    }

    @Override
    public void onVideoStateReset() {
    }

    @Override
    public void onNetworkQuality(int quality) {
    }

    @Override
    public void onAvFailed(int type) {
    }

    @Override
    public void onDisconnectServer(int netState) {
        ToastUtil.showToast("通话已结束");
        closeActivity();
    }

    @Override
    public void onAvChange(int type) {
    }

    @Override
    public void onTakeSnapshotResult(String account, boolean success, String file) {
    }

    @Override
    public void notifyCapturerConfigChange() {
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int msgId) {
        ToastUtil.showToastRes(msgId);
    }
}
