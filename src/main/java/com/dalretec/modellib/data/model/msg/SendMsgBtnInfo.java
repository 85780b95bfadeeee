package com.dalretec.modellib.data.model.msg;

import io.realm.RealmObject;

/**
 * The button of a send-message notice: its text and the link it opens.
 */
public class SendMsgBtnInfo extends RealmObject {
    public String text;
    public String target;

    public String getText() {
        return text;
    }

    public String getTarget() {
        return target;
    }
}
