package com.netease.nim.uikit.rabbit.custommsg.msg;

public class CloseCameraMsg extends BaseCustomMsg {
    public long channelid;
    public String msg;

    public CloseCameraMsg() {
        super("endcamera");
    }
}
