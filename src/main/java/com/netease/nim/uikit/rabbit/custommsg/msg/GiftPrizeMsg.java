package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.gift.GiftInfo;

public class GiftPrizeMsg extends BaseCustomMsg {
    public GiftInfo info;

    public GiftPrizeMsg() {
        super("GIFT_WINNING");
    }
}
