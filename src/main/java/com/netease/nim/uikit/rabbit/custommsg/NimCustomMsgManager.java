package com.netease.nim.uikit.rabbit.custommsg;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Random;

import app.model.UserInfo2;

/**
 * Sends the app's custom messages: chat messages (kept in the session) and custom notifications
 * (handed to the peer's observers only, as the call and room screens use them).
 */
public class NimCustomMsgManager {
    private static final Random RANDOM = new Random();

    /**
     * Sends a gift to its session: info.forward when set (the chat it was sent from), else the
     * first receiver. scene says where it was given ("user", "room", "call", "live"). A room shows
     * what its user sends among the messages it receives (saved locally with notify, as it shows
     * its own lines), so a gift the server took in a room is handed on there too.
     */
    public static void sendGiftMsg(GiftChatMsg msg, final String scene, SessionTypeEnum sessionType) {
        if (msg == null || msg.info == null) {
            return;
        }
        String sessionId = msg.info.forward;
        if (sessionId == null && msg.info.to != null && !msg.info.to.isEmpty()) {
            sessionId = msg.info.to.get(0);
        }
        if (sessionId == null) {
            return;
        }
        final IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, msg);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if (code == ResponseCode.RES_SUCCESS && "room".equals(scene)) {
                    NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
                }
            }
        });
    }

    /** Tells the receiver of a combo gift that the combo is over. */
    public static void sendComboEndMsg(GiftChatMsg msg) {
        if (msg == null || msg.info == null || msg.info.to == null) {
            return;
        }
        JsonObject content = new JsonObject();
        content.addProperty("cmd", "gift_combo_end");
        content.addProperty("multi_amount", msg.multi_amount);
        for (String to : msg.info.to) {
            sendCustomNotification(to, content.toString(), SessionTypeEnum.P2P);
        }
    }

    /** Sends a text line of a call to the peer and returns it for the sender's own list. */
    public static VideoTextMsg sendVideoTextMessage(String to, String text, UserInfo2 self) {
        VideoTextMsg msg = new VideoTextMsg();
        msg.msg = text;
        msg.msgUserInfo = MsgUserInfo.fromUserInfo(self);
        sendCustomNotification(to, msg.toJson(true), SessionTypeEnum.P2P);
        return msg;
    }

    /**
     * Throws a dice in a call: value is the point when it is a number from 1 to 6, else a random
     * point is thrown. Returns the dice for the sender's own list.
     */
    public static LiveDiceMsg sendVideoDiceMsg(String to, String value, UserInfo2 self) {
        LiveDiceMsg msg = new LiveDiceMsg();
        int point;
        try {
            point = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            point = 0;
        }
        msg.dicePoint = point >= 1 && point <= 6 ? point : RANDOM.nextInt(6) + 1;
        msg.fromUser = MsgUserInfo.fromUserInfo(self);
        msg.from = self != null ? self.getUserId() : null;
        sendCustomNotification(to, msg.toJson(true), SessionTypeEnum.P2P);
        return msg;
    }

    /** Leaves a tip in the team that this user quit it. */
    public static void sendQuitMsg(String teamId, String msg) {
        TipsTextMsg tips = new TipsTextMsg();
        tips.msg = msg;
        sendMessage(teamId, SessionTypeEnum.Team, tips);
    }

    public static void sendCustomNotification(String sessionId, String content, SessionTypeEnum sessionType) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(sessionId);
        notification.setSessionType(sessionType);
        notification.setContent(content);
        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }

    /** Tells the called user that the caller's video stream of the call has started. */
    public static void sendStreamStartNotification(String calledId, String callId, String channelId, String type) {
        JsonObject content = new JsonObject();
        content.addProperty("cmd", "stream_start");
        content.addProperty("callid", callId);
        content.addProperty("channelid", channelId);
        content.addProperty("type", type);
        sendCustomNotification(calledId, content.toString(), SessionTypeEnum.P2P);
    }

    private static void sendMessage(String sessionId, SessionTypeEnum sessionType, BaseCustomMsg attachment) {
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, attachment);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }
}
