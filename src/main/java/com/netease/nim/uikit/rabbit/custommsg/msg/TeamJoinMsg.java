package com.netease.nim.uikit.rabbit.custommsg.msg;

import app.chat.GreetExtension;

public class TeamJoinMsg extends BaseCustomMsg {
    public GreetExtension userinfo;
    public int scene_type;

    public TeamJoinMsg() {
        super("CHATROOM_JOIN");
    }
}
