/*
 * Holds a status string and an ordered RealmList of SearchTopMenu entries as a Realm object, with
 * Gson filling the list from the menu key. getMenuList reads through realmGet$menu, so a managed
 * proxy returns the stored list.
 */
package com.dalretec.modellib.data.model;

import app.config.Deletable;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.InitConfig_SearchTopMenuRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class InitConfig_SearchTopMenu extends RealmObject implements Deletable, Serializable, InitConfig_SearchTopMenuRealmProxyInterface {

    @SerializedName("menu")
    public RealmList<SearchTopMenu> menu;
    @SerializedName("status")
    public String status;

    /**
     * Starts with an empty list, so realmGet$menu() is not null before data is set.
     */
    public InitConfig_SearchTopMenu() {
        realmSet$menu(new RealmList<SearchTopMenu>());
    }

    /**
     * Deletes only this object. The SearchTopMenu rows held in menu are not removed here.
     */
    @Override
    public void cascadeDelete() {
        deleteFromRealm();
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$menu(RealmList menu) {
        this.menu = menu;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public RealmList<SearchTopMenu> realmGet$menu() {
        return menu;
    }

    public RealmList<SearchTopMenu> getMenuList() {
        return realmGet$menu();
    }
}
