package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A custom chat message or notification: a flat JSON object whose "cmd" names the kind
 * (CustomMsgParser turns it back into the matching subclass).
 */
public class BaseCustomMsg implements MsgAttachment, MultiItemEntity {
    @SerializedName("cmd")
    public String cmd;

    public BaseCustomMsg() {
    }

    public BaseCustomMsg(String cmd) {
        this.cmd = cmd;
    }

    @Override
    public String toJson(boolean send) {
        return new Gson().toJson(this);
    }

    /** 0 draws as a text line in the call message list; dice messages answer 1. */
    @Override
    public int getItemType() {
        return 0;
    }
}
