/*
 * A menu entry that Gson fills from JSON and Realm stores. It holds title, href and a nested
 * SearchTopMenuIcon. The public getters read through the realmGet$ methods, so managed proxies
 * return stored values.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.SearchTopMenuRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Realm-stored menu entry. Accessor pairs for title, href and icon, which is a nested
 * Realm object.
 */
public class SearchTopMenu extends RealmObject implements Serializable, SearchTopMenuRealmProxyInterface {
    @SerializedName("title")
    public String title;
    @SerializedName("href")
    public String href;
    /**
     * A link to a separate Realm object. Realm does not delete it when this entry is deleted.
     */
    @SerializedName("icon")
    public SearchTopMenuIcon icon;

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public SearchTopMenuIcon realmGet$icon() {
        return icon;
    }

    @Override
    public void realmSet$href(String href) {
        this.href = href;
    }

    @Override
    public String realmGet$href() {
        return href;
    }

    @Override
    public void realmSet$icon(SearchTopMenuIcon icon) {
        this.icon = icon;
    }

    public SearchTopMenuIcon getIcon() {
        return realmGet$icon();
    }

    public String getTitle() {
        return realmGet$title();
    }

    /**
     * Exposes href under the name getUrl; the JSON key is still href.
     */
    public String getUrl() {
        return realmGet$href();
    }
}
