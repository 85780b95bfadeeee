package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

public class CustomInfo extends RealmObject {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
