package com.netease.nim.uikit.rabbit.custommsg.msg;

public class TipsTextMsg extends BaseCustomMsg {
    public String msg;
    /** Shown only on this device (saved locally, never sent). */
    public boolean isLocalReport;

    public TipsTextMsg() {
        super("tips_text");
    }
}
