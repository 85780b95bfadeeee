package com.dalretec.modellib.data.model.msg;

import io.realm.RealmObject;

/**
 * A notice shown before a message can be sent, with a button.
 */
public class SendMsgInfo extends RealmObject {
    public SendMsgBtnInfo button;
    public String content;

    public SendMsgBtnInfo getButton() {
        return button;
    }

    public String getContent() {
        return content;
    }
}
