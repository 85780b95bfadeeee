package com.netease.nim.uikit.business.session.helper;

import android.content.Context;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class MessageHelper {
    private static final MessageHelper INSTANCE = new MessageHelper();

    public static MessageHelper getInstance() {
        return INSTANCE;
    }

    /** One line for message, as the recent list shows its last message. */
    public String getDefaultDigest(final IMMessage message, Context context) {
        if (message.getAttachment() == null) {
            return message.getContent();
        }
        return NimUIKitImpl.getRecentCustomization().getDefaultDigest(new RecentContact() {
            @Override
            public String getContactId() {
                return message.getSessionId();
            }

            @Override
            public SessionTypeEnum getSessionType() {
                return message.getSessionType();
            }

            @Override
            public String getFromAccount() {
                return message.getFromAccount();
            }

            @Override
            public MsgTypeEnum getMsgType() {
                return message.getMsgType();
            }

            @Override
            public String getContent() {
                return message.getContent();
            }

            @Override
            public MsgAttachment getAttachment() {
                return message.getAttachment();
            }

            @Override
            public long getTime() {
                return message.getTime();
            }

            @Override
            public int getUnreadCount() {
                return 0;
            }
        });
    }
}
