/*
 * Holds an image url with a width and height as a Realm object that Gson fills from JSON.
 * getImageUrl reads the url through its proxy accessor.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.SearchTopMenuIconRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Realm-stored icon size and url, bound from keys w and h. Accessor pairs for height, width and
 * url.
 */
public class SearchTopMenuIcon extends RealmObject implements Serializable, SearchTopMenuIconRealmProxyInterface {
    @SerializedName("url")
    public String url;
    /**
     * w and h bind to int fields. A missing key gives 0, and a fractional value makes Gson throw.
     */
    @SerializedName("w")
    public int width;
    @SerializedName("h")
    public int height;

    @Override
    public void realmSet$height(int height) {
        this.height = height;
    }

    @Override
    public void realmSet$width(int width) {
        this.width = width;
    }

    @Override
    public int realmGet$height() {
        return height;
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

    /**
     * Reads through realmGet$url, so a managed object returns the stored url.
     */
    public String getImageUrl() {
        return realmGet$url();
    }
}
