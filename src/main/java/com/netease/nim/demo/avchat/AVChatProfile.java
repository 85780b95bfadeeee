package com.netease.nim.demo.avchat;

import android.content.Context;

import com.dalretec.modellib.data.model.JoinInfo;
import com.netease.nim.rabbit.AvCallActivity;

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
}
