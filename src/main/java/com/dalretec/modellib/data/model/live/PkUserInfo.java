package com.dalretec.modellib.data.model.live;

import io.realm.RealmObject;
import io.realm.PkUserInfoRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One PK participant, referenced by LiveAdInfo.our and enemy.
 */
public class PkUserInfo extends RealmObject implements Serializable ,  PkUserInfoRealmProxyInterface{
    @SerializedName("nickname")  //昵称
    public String nickname;

    @SerializedName("nickname_color")
    public String nicknameColor;

    @SerializedName("userid")
    public String userId;//用户id

    @SerializedName("data")
    public int value;

    @SerializedName("data_color")
    public String dataColor;

    @Override
    public String G2() {
        return dataColor;
    }

    @Override
    public int o0() {
        return value;
    }

    @Override
    public void Y0(int count) {
        this.value = count;
    }

    @Override
    public String d() {
        return userId;
    }

    /**
     * Parameter names here do not match the fields they set. e sets userId, e0 sets nicknameColor,
     * s1 sets dataColor and t sets nickname, while Y0 and o0 write and read value.
     */
    @Override
    public void e(String description) {
        this.userId = description;
    }

    @Override
    public void e0(String title) {
        this.nicknameColor = title;
    }

    @Override
    public String k0() {
        return nicknameColor;
    }

    @Override
    public void s1(String url) {
        this.dataColor = url;
    }

    @Override
    public void t(String subtitle) {
        this.nickname = subtitle;
    }

    @Override
    public String w() {
        return nickname;
    }
}
