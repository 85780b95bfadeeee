package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.MsgUserInfo;

public class LiveTextMsg extends BaseCustomMsg {
    public String msg;
    public MsgUserInfo fromUser;
    public String id;
    public String key;
    public String money;

    public LiveTextMsg() {
        super("live_text");
    }
}
