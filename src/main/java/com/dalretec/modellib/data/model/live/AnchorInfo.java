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
     * string. W returns level and h0 sets it.
     */
    @SerializedName("title")
    public String title;

    @Override
    public int W() {
        return level;
    }

    @SerializedName("level")
    public int level;// 主播等级

    @SerializedName("icon")
    public String icon;

    @SerializedName("value")
    public String value;

    @Override
    public void Y(String value) {
        this.value = value;
    }

    @Override
    public String c() {
        return icon;
    }

    @Override
    public void h0(int level) {
        this.level = level;
    }

    @Override
    public void i(String title) {
        this.title = title;
    }

    @Override
    public String j() {
        return title;
    }

    @Override
    public void m(String icon) {
        this.icon = icon;
    }

    @Override
    public String y() {
        return value;
    }

    public String getIcon() {
        return c();
    }
}
