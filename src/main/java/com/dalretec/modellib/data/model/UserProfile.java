/*
 * Stores one name and value string pair as a Realm object that Gson fills from the name and value
 * keys. getName and getValue read through the realmGet$ methods, which Realm's proxy overrides on
 * managed objects, so they return stored values.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.UserProfileRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserProfile extends RealmObject implements Serializable, UserProfileRealmProxyInterface {

    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;


    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    public String getName() {
        return realmGet$name();
    }

    public String getValue() {
        return realmGet$value();
    }
}
