package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.MsgUserInfo;

public class LiveNoticeMsg extends BaseCustomMsg {
    public String msg;
    public String color;
    public String href;
    public MsgUserInfo msgUserInfo;

    public LiveNoticeMsg() {
        super("live_notice");
    }
}
