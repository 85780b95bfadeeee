package com.netease.nim.uikit.rabbit.custommsg.msg;

public class ClubLocationLockMsg extends BaseCustomMsg {

    public ClubLocationLockMsg() {
        super("location_lock");
    }
}
