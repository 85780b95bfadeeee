package com.dalretec.modellib.data.model.msg;

import io.realm.RealmObject;

public class ComMsgExtData extends RealmObject {
    public String style;
    public int dicePoint;

    public String getStyle() {
        return style;
    }

    public int getDicePoint() {
        return dicePoint;
    }
}
