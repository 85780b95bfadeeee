package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.BarrageInfo;

public class GiftBarrageMsg extends BaseCustomMsg {
    public BarrageInfo barrage;

    public GiftBarrageMsg() {
        super("DANMU_GIFT");
    }
}
