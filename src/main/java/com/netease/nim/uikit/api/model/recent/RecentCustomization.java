/*
 * Builds the one-line preview text shown for a recent conversation from its RecentContact.
 * getDefaultDigest checks the attachment type in a fixed order. Known custom message kinds map to
 * fixed bracketed labels, and plain custom text is rendered through the app router. Otherwise it
 * falls back to the raw content for team sessions, or to an empty string.
 */
package com.netease.nim.uikit.api.model.recent;

import android.text.TextUtils;

import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.GuessAttachment;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.StickerAttachment;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;

import router.AppRouter;
import router.ChatNavigatorHolder;

import app.AppContext;

/**
 * APP层实现最近联系人列表
 */
public class RecentCustomization implements Serializable {

    public RecentCustomization() {

    }

    /**
     * Returns "" rather than null when nothing matches, so callers can display the result
     * directly. The instanceof chain is exclusive: once an attachment type matches, later branches
     * are not tried, including the team fallback.
     */
    public String getDefaultDigest(RecentContact recent) {
        MsgAttachment attachment = recent.getAttachment();
        if (attachment instanceof CommonTextMsg) {
            CommonTextMsg textMsg = (CommonTextMsg) attachment;
            // text_ext marks special text messages. Each known marker returns its fixed label
            // before the message text is read, and the two audio markers share one label.
            if ("LIVE_DICE".equals(textMsg.text_ext)) {
                return "[\u9ab0\u5b50]";
            } else if ("sixin_audio".equals(textMsg.text_ext)
                    || "shouye_audio".equals(textMsg.text_ext)) {
                return "[\u8bed\u97f3\u6d88\u606f]";
            } else if ("invite_club".equals(textMsg.text_ext)) {
                return "[\u4ff1\u4e50\u90e8\u9080\u8bf7]";
            }
            // Without a router, the CommonTextMsg branch ends here and the method returns "", even
            // in a team session. This is because the team fallback is an else branch of the same
            // chain.
            AppRouter bridge = ChatNavigatorHolder.getAppRouter();
            if (bridge != null) {
                // The built span is flattened with toString, so only its plain characters reach
                // the digest.
                CharSequence emojiStr = bridge.buildSpannable(AppContext.getApplication(), textMsg.msg, true, -1);
                return emojiStr.toString();
            }
        } else if (attachment instanceof StickerAttachment) {
            return "[\u8d34\u56fe\u8868\u60c5]";
        } else if (attachment instanceof GuessAttachment) {
            return "[\u731c\u62f3]";
        } else if (attachment instanceof GiftChatMsg) {
            return "[\u793c\u7269\u6d88\u606f]";
        } else if (attachment instanceof TipsTextMsg) {
            TipsTextMsg tipsMsg = (TipsTextMsg) attachment;
            // A tip whose msg is null or empty gets the fixed label instead, so a tip preview is
            // never blank.
            if(TextUtils.isEmpty(tipsMsg.msg)){
                return "[\u63d0\u793a\u6d88\u606f]";
            }else {
                return tipsMsg.msg;
            }
        } else if (recent.getSessionType() == SessionTypeEnum.Team) {
           return recent.getContent();
        }
        return "";
    }
}
