package com.netease.nim.uikit.rabbit.custommsg.msg;

/** A live-room link (co-host) signal; the cmd names the step, e.g. "Living_AgreeConnectVideo". */
public class LiveLinkMsg extends BaseCustomMsg {
    public LiveLinkMsg(String cmd) {
        super(cmd);
    }
}
