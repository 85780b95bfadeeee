package com.dalretec.modellib.data.model.msg;

import io.realm.RealmObject;

/**
 * Extra data of a common chat message: the text style and a dice point.
 */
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
