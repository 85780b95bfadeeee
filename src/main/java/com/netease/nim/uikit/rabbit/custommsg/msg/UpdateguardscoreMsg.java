package com.netease.nim.uikit.rabbit.custommsg.msg;

public class UpdateguardscoreMsg extends BaseCustomMsg {
    public int guardscore;

    public UpdateguardscoreMsg() {
        super("updateguardscore");
    }
}
