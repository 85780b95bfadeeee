package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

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
