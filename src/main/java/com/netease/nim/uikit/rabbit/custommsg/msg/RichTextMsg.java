package com.netease.nim.uikit.rabbit.custommsg.msg;

public class RichTextMsg extends BaseCustomMsg {
    public String msg;

    public RichTextMsg() {
        super("rich_text");
    }
}
