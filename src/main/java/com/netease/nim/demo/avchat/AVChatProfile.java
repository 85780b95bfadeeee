package com.netease.nim.demo.avchat;

import android.content.Context;

import android.app.Activity;

import com.dalretec.modellib.data.model.JoinInfo;
import com.jalrerex.paoapp.module.club.activity.BaseTeamActivity;
import com.jalrerex.paoapp.module.live.dialog.LiveIncomingDialog;
import com.netease.nim.rabbit.AvCallActivity;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import app.AppContext;
import app.base.ActivityStack;

/** The call going on in this app, if any, and the way into the call screen. */
public class AVChatProfile {
    private static final AVChatProfile INSTANCE = new AVChatProfile();

    private long chatId;
    private boolean isAVChatting;

    public static AVChatProfile getInstance() {
        return INSTANCE;
    }

    /** Id of the call channel in use, 0 when there is none. */
    public long getChatId() {
        return chatId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    public void setAVChatting(boolean chatting) {
        isAVChatting = chatting;
    }

    /** Calls the user of callId (callType: AVChatType value; source: where the call was started). */
    public static void launch(Context context, String callId, int callType, int source, JoinInfo joinInfo) {
        AvCallActivity.start(context, callId, callType, source, joinInfo, false);
    }

    /** The same call, shown on the dark call screen. */
    public static void launchBlackCallActivity(Context context, String callId, int callType, int source, JoinInfo joinInfo) {
        AvCallActivity.start(context, callId, callType, source, joinInfo, true);
    }

    /**
     * A call rings here: a busy line refuses it, a room (a club's live room) asks in its prompt,
     * elsewhere the call screen rings.
     */
    public static void onIncomingCall(final AVChatData data) {
        if (INSTANCE.isAVChatting()) {
            AVChatManager.getInstance().hangUp2(data.getChatId(), new AVChatCallback<Void>() {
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
            return;
        }
        final Activity top = ActivityStack.getInstance().getTopActivity();
        if (top instanceof BaseTeamActivity) {
            LiveIncomingDialog.showIncomingWithListener(top, data, (code, intent) -> {
                if (code == LiveIncomingDialog.RESULT_ACCEPT) {
                    AvCallActivity.startIncoming(top, data, true);
                }
            });
        } else {
            AvCallActivity.startIncoming(top != null ? top : AppContext.getApplication(), data, false);
        }
    }
}
