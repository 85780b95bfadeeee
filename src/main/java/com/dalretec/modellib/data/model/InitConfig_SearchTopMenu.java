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
     * Starts with an empty list, so xa() is not null before data is set.
     */
    public InitConfig_SearchTopMenu() {
        p4(new RealmList<SearchTopMenu>());
    }

    /**
     * Deletes this row only. The SearchTopMenu entries held in menu are not touched here.
     */
    @Override
    public void cascadeDelete() {
        deleteFromRealm();
    }

    @Override
    public void G(String status) {
        this.status = status;
    }

    @Override
    public void p4(RealmList menu) {
        this.menu = menu;
    }

    @Override
    public String q() {
        return status;
    }

    @Override
    public RealmList<SearchTopMenu> xa() {
        return menu;
    }

    public RealmList<SearchTopMenu> getMenuList() {
        return xa();
    }
}
