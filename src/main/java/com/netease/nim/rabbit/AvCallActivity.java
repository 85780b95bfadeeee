package com.netease.nim.rabbit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.dalretec.modellib.data.model.JoinInfo;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.demo.avchat.AVChatSoundPlayer;
import com.netease.nim.rabbit.callback.AvPreCallback;
import com.netease.nim.rabbit.view.AvCallPreView;
import com.netease.nim.rabbit.view.BaseAvPreView;
import com.pingan.baselibs.base.BaseActivity;

import account.RemoteApi;
import app.model.UserInfo2;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The call screen: while the call rings it shows the other user with the cancel (or accept and
 * refuse) buttons; leaving it ends the call.
 */
public class AvCallActivity extends BaseActivity implements AvPreCallback {
    public static final String KEY_CALL_ID = "KEY_CALL_ID";
    public static final String KEY_CALL_TYPE = "KEY_CALL_TYPE";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_JOIN_INFO = "KEY_JOIN_INFO";
    public static final String KEY_BLACK = "KEY_BLACK";

    protected final AvCallConfig callConfig = new AvCallConfig();
    protected FrameLayout container;
    protected BaseAvPreView preView;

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

    /** The ringing view of this screen. */
    protected BaseAvPreView createPreView() {
        return new AvCallPreView(this);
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
        callConfig.callId = getIntent().getStringExtra(KEY_CALL_ID);
        callConfig.calledId = callConfig.callId;
        callConfig.callType = getIntent().getIntExtra(KEY_CALL_TYPE, 0);
        callConfig.joinInfo = (JoinInfo) getIntent().getSerializableExtra(KEY_JOIN_INFO);
        callConfig.isIncomingCall = false;
        callConfig.mUserInfo = RemoteApi.getCachedUserInfo();
        preView = createPreView();
        preView.setCallback(this);
        container.addView(preView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initDo() {
        AVChatProfile.getInstance().setAVChatting(true);
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_WAITING);
        RemoteApi.updateNick(callConfig.callId).subscribe(new SingleObserver<UserInfo2>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(UserInfo2 other) {
                if (isFinishing()) {
                    return;
                }
                callConfig.otherUserInfo = other;
                preView.setData(callConfig);
            }

            @Override
            public void onError(Throwable e) {
                finish();
            }
        });
    }

    @Override
    public void acceptInvite() {
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_CONNECTED);
        callConfig.isCallEstablish = true;
        callConfig.startTime = System.currentTimeMillis();
    }

    @Override
    public void refuseInvite() {
        finish();
    }

    @Override
    public void cancelCall() {
        finish();
    }

    @Override
    public void onDestroy() {
        AVChatSoundPlayer.instance().stop();
        AVChatProfile.getInstance().setAVChatting(false);
        if (preView != null) {
            preView.destroyView();
        }
        super.onDestroy();
    }
}
