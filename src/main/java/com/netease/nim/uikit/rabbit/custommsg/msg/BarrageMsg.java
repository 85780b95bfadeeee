package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.BarrageInfo;

public class BarrageMsg extends BaseCustomMsg {
    public BarrageInfo barrage;

    public BarrageMsg() {
        super("DANMU_GENERAL");
    }
}
