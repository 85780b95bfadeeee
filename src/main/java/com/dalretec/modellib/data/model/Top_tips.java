/*
 * Stores one tip as a Realm object that Gson fills from the text and color keys. It has no public
 * getters, so callers use realmGet$text and realmGet$color, which Realm's proxy overrides on
 * managed objects.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.Top_tipsRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Realm-stored tip text. color is kept as a string. Accessor pairs for text and color.
 */
public class Top_tips extends RealmObject implements Serializable, Top_tipsRealmProxyInterface {

    @SerializedName("text")
    public String text;
    @SerializedName("color")
    public String color;

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$color() {
        return color;
    }
}
