package com.netease.nim.uikit.rabbit.custommsg.msg;

public class ClubCloseMicMsg extends BaseCustomMsg {
    public String roomId;
    public String msg;

    public ClubCloseMicMsg() {
        super("endmicrophone");
    }
}
