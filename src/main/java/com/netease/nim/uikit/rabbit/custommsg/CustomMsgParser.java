package com.netease.nim.uikit.rabbit.custommsg;

import android.text.TextUtils;

import com.dalretec.modellib.data.model.msg.ClubInviteData;
import com.dalretec.modellib.data.model.msg.ComMsgExtData;
import com.dalretec.modellib.data.model.msg.RandomBoxData;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.GuessAttachment;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.StickerAttachment;
import com.netease.nim.uikit.rabbit.custommsg.msg.*;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the JSON of a custom message or notification back into its message class, chosen by its
 * "cmd". An unknown cmd gives a plain BaseCustomMsg that keeps the cmd; text that is not a JSON
 * object gives null.
 */
public class CustomMsgParser implements MsgAttachmentParser {
    private static final Map<String, Class<? extends BaseCustomMsg>> TYPES = new HashMap<>();

    static {
        Class<?>[] classes = {AVolumeMsg.class, BarrageMsg.class, CloseCameraMsg.class, ClubAutoBrokenMsg.class, ClubCloseMicMsg.class, ClubLocationLockMsg.class, ClubNoticeMsg.class, CommonTextMsg.class, FastNertcMatchMsg.class, FastVideoInviteMsg.class, GiftBarrageMsg.class, GiftChatMsg.class, GiftPrizeMsg.class, GuardMsg.class, LiveDiceMsg.class, LiveNoticeMsg.class, LiveRemindMsg.class, LiveTextMsg.class, NimUserInfoMsg.class, RedPacketMsg.class, RichTextMsg.class, TeamJoinMsg.class, TeamKickOutMsg.class, TipsTextMsg.class, TipsUrlTextMsg.class, ToolTipsMsg.class, UpdateSessionDataMsg.class, UpdateShellMsg.class, UpdateguardscoreMsg.class, VideoTextMsg.class,
                StickerAttachment.class, GuessAttachment.class};
        for (Class<?> c : classes) {
            try {
                BaseCustomMsg msg = (BaseCustomMsg) c.newInstance();
                TYPES.put(msg.cmd, msg.getClass());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public MsgAttachment parse(String attach) {
        return parseMsg(attach);
    }

    public static BaseCustomMsg parseMsg(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(content);
            if (!element.isJsonObject()) {
                return null;
            }
            JsonObject object = element.getAsJsonObject();
            String cmd = object.has("cmd") && !object.get("cmd").isJsonNull() ? object.get("cmd").getAsString() : null;
            Class<? extends BaseCustomMsg> type = cmd == null ? null : TYPES.get(cmd);
            BaseCustomMsg msg = new Gson().fromJson(object, type == null ? BaseCustomMsg.class : type);
            msg.cmd = cmd;
            if (msg instanceof CommonTextMsg && object.get("datas") instanceof JsonObject) {
                // datas is the payload of the message's kind, as its holder reads it
                String ext = ((CommonTextMsg) msg).text_ext;
                ((CommonTextMsg) msg).datas = new Gson().fromJson(object.get("datas"), "invite_club".equals(ext) ? ClubInviteData.class
                        : "random_box".equals(ext) ? RandomBoxData.class : ComMsgExtData.class);
            }
            return msg;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
