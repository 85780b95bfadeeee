package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * A button of a server dialog: text, colours, the link it opens and an optional countdown.
 */
public class ButtonInfo extends RealmObject implements Serializable {
    public String bgColor;
    public String textColor;
    public String text;
    public String target;
    public int countdown;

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

    public int getCountdown() {
        return countdown;
    }
}
