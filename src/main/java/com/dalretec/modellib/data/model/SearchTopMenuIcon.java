package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.SearchTopMenuIconRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Realm-stored icon size and url, bound from keys w and h. Accessor pairs: M/V height, N/c0 width,
 * s/v url.
 */
public class SearchTopMenuIcon extends RealmObject implements Serializable, SearchTopMenuIconRealmProxyInterface {
    @SerializedName("url")
    public String url;
    @SerializedName("w")
    public int width;
    @SerializedName("h")
    public int height;

    @Override
    public void M(int height) {
        this.height = height;
    }

    @Override
    public void N(int width) {
        this.width = width;
    }

    @Override
    public int V() {
        return height;
    }

    @Override
    public int c0() {
        return width;
    }

    @Override
    public void s(String url) {
        this.url = url;
    }

    @Override
    public String v() {
        return url;
    }

    public String getImageUrl() {
        return v();
    }
}
