package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

/**
 * A button of a server dialog: text, colours, the link it opens and an optional countdown.
 */
public class ButtonInfo extends RealmObject {
    public String d;
    public String e;
    public String bgColor;
    public String textColor;
    public String text;
    public String target;
    public String action;
    public int countdown;
    public String uri;

    public String getBgColor() {
        return bgColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getText() {
        return text;
    }

    public String getTarget() {
        return target;
    }

    public String getAction() {
        return action;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getUri() {
        return uri;
    }
}
