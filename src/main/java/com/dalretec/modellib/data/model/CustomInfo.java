package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

/**
 * A custom label of a post, opening the post list of that label.
 */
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
