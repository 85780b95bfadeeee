package com.netease.nim.uikit.rabbit.custommsg.fromnimdemo;

import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;

/** A chat attachment of the chat demo kinds (sticker, guessing game); its JSON carries its cmd like the app's own. */
public abstract class CustomAttachment extends BaseCustomMsg {
    protected CustomAttachment(String cmd) {
        super(cmd);
    }
}
