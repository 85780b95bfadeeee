package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.gift.GiftInfo;

public class GiftChatMsg extends BaseCustomMsg {
    public GiftInfo info;
    /** Combo count of the gift sent by a repeated tap. */
    public int multi_amount;
    public int type;

    public GiftChatMsg() {
        super("gift");
    }
}
