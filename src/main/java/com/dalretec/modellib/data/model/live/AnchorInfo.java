/*
 * Anchor level record stored by Realm and filled from JSON with a title, level, icon and value.
 * Each realm accessor reads or writes one field, and getIcon returns icon through realmGet$icon.
 */
package com.dalretec.modellib.data.model.live;

import io.realm.RealmObject;
import io.realm.AnchorInfoRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 主播等级
 */
public class AnchorInfo extends RealmObject implements Serializable ,  AnchorInfoRealmProxyInterface {
    /**
     * Filled from the "xingguang" object of LiveRoomInfo. level is an int and value is kept as a
     * string.
     */
    @SerializedName("title")
    public String title;

    /**
     * Returns level, which stays 0 when the JSON has no level key.
     */
    @Override
    public int realmGet$level() {
        return level;
    }

    @SerializedName("level")
    public int level;// 主播等级

    @SerializedName("icon")
    public String icon;

    /**
     * Kept as text. Nothing in this class parses it, so a caller who wants a number must convert
     * it.
     */
    @SerializedName("value")
    public String value;

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    public String getIcon() {
        return realmGet$icon();
    }
}
