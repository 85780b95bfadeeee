package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * A text-like chat message; text_ext names its kind ("sixin_audio", "invite_club", ...), which
 * picks the view holder registered through NimUIKit.registerCommonTextHolder. datas carries the
 * kind's own payload.
 */
public class CommonTextMsg<T> extends BaseCustomMsg {
    public String text_ext;
    public String msg;
    public T datas;
    /** Length of an audio message in milliseconds. */
    public String duration;

    public CommonTextMsg() {
        super("common_text");
    }
}
