package com.netease.nim.uikit.rabbit.custommsg.msg;

import java.util.List;

public class LiveRemindMsg extends BaseCustomMsg {
    public List<String> icons;
    public String tipMsg;

    public LiveRemindMsg() {
        super("live_remind");
    }
}
