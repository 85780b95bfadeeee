package com.netease.nim.uikit.rabbit.custommsg.msg;

public class ToolTipsMsg extends BaseCustomMsg {
    public int number;
    public String position;
    public String avatar;
    public String content;

    public ToolTipsMsg() {
        super("tool_tips");
    }
}
