package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.IconInfoRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Realm-stored icon. Accessor pairs: Cb/Ec isSelf, G/q status, N/c0 width, s/v url, M/V height.
 */
public class IconInfo extends RealmObject implements Serializable, IconInfoRealmProxyInterface {

    @SerializedName("url")
    public String url;
    @SerializedName("type")
    public String type;

    /**
     * Bound from the short keys w and h.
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
    public void Cb(String isSelf) {
        this.isSelf = isSelf;
    }

    @Override
    public String Ec() {
        return isSelf;
    }

    @Override
    public void G(String status) {
        this.status = status;
    }

    @Override
    public String q() {
        return status;
    }

    @Override
    public void N(int width) {
        this.width = width;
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

    @Override
    public void M(int height) {
        this.height = height;
    }

    @Override
    public int V() {
        return height;
    }

    public int getWidth() {
        return c0();
    }

    public int getHeight() {
        return V();
    }

    public String getUrl() {
        return v();
    }

    public String getStatus() {
        return q();
    }

    public String getType() {
        return type;
    }
}
