package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.MsgUserInfo;

public class VideoTextMsg extends BaseCustomMsg {
    public MsgUserInfo msgUserInfo;
    public String msg;

    public VideoTextMsg() {
        super("videotext");
    }
}
