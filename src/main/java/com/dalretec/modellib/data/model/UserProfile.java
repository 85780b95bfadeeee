package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.UserProfileRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Realm-stored name and value pair. Accessor pairs: a/b name, Y/y value.
 */
public class UserProfile extends RealmObject implements Serializable, UserProfileRealmProxyInterface {

    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;


    @Override
    public void Y(String value) {
        this.value = value;
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public String b() {
        return name;
    }

    @Override
    public String y() {
        return value;
    }

    public String getName() {
        return b();
    }

    public String getValue() {
        return y();
    }
}
