package com.netease.nim.uikit.rabbit.custommsg.msg;

import app.model.UserInfo2;

public class NimUserInfoMsg extends BaseCustomMsg {
    public UserInfo2 otherUser;

    public NimUserInfoMsg() {
        super("user_info");
    }
}
