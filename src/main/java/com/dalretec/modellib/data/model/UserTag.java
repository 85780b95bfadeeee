package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

/**
 * A coloured text tag of a user.
 */
public class UserTag extends RealmObject {
    public String name;
    public String color;

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
