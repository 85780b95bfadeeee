/*
 * Stores one icon as a Realm object that Gson can also fill from JSON, with the keys w and h bound
 * to width and height. The realmGet$ and realmSet$ methods implement the generated proxy
 * interface. On a managed object Realm's proxy subclass overrides them to read the database, which
 * is why the public getters call them instead of reading the fields. Five of the six fields have
 * an accessor pair; type does not.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.IconInfoRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Realm-stored icon. Accessor pairs for isSelf, status, width, url and height.
 */
public class IconInfo extends RealmObject implements Serializable, IconInfoRealmProxyInterface {

    @SerializedName("url")
    public String url;
    @SerializedName("type")
    public String type;

    /**
     * Zero when w is missing, because an int cannot be null, so callers cannot tell a missing size
     * from a zero size.
     */
    @SerializedName("w")
    public int width;
    @SerializedName("h")
    public int height;
    @SerializedName("status")
    public String status;
    @SerializedName("isself")
    public String isSelf;

    @Override
    public void realmSet$isSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    @Override
    public String realmGet$isSelf() {
        return isSelf;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$width(int width) {
        this.width = width;
    }

    @Override
    public int realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$height(int height) {
        this.height = height;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    public int getWidth() {
        return realmGet$width();
    }

    public int getHeight() {
        return realmGet$height();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getType() {
        return type;
    }
}
