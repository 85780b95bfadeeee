package com.dalretec.modellib.data.model.msg;

import io.realm.RealmObject;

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
