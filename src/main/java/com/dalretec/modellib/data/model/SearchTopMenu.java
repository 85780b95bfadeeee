package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.SearchTopMenuRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Realm-stored menu entry. Accessor pairs: i/j title, D1/W1 href, yb/c icon, which is a nested
 * Realm object.
 */
public class SearchTopMenu extends RealmObject implements Serializable, SearchTopMenuRealmProxyInterface {
    @SerializedName("title")
    public String title;
    @SerializedName("href")
    public String href;
    @SerializedName("icon")
    public SearchTopMenuIcon icon;

    @Override
    public void i(String title) {
        this.title = title;
    }

    @Override
    public String j() {
        return title;
    }

    @Override
    public SearchTopMenuIcon c() {
        return icon;
    }

    @Override
    public void D1(String href) {
        this.href = href;
    }

    @Override
    public String W1() {
        return href;
    }

    @Override
    public void yb(SearchTopMenuIcon icon) {
        this.icon = icon;
    }

    public SearchTopMenuIcon getIcon() {
        return c();
    }

    public String getTitle() {
        return j();
    }

    public String getUrl() {
        return W1();
    }
}
