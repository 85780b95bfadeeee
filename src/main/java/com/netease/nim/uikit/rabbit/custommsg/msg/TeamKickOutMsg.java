package com.netease.nim.uikit.rabbit.custommsg.msg;

import java.util.List;

public class TeamKickOutMsg extends BaseCustomMsg {
    public List<String> userids;
    public String msg;

    public TeamKickOutMsg() {
        super("team_kick_out");
    }
}
