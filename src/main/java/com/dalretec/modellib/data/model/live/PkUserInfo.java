/*
 * One side of a PK contest, stored by Realm and parsed from JSON: the user's id and nickname, the
 * score, and a color for each text. Each realm accessor reads or writes one field.
 */
package com.dalretec.modellib.data.model.live;

import io.realm.RealmObject;
import io.realm.PkUserInfoRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PkUserInfo extends RealmObject implements Serializable ,  PkUserInfoRealmProxyInterface{
    @SerializedName("nickname")  //昵称
    public String nickname;

    @SerializedName("nickname_color")
    public String nicknameColor;

    @SerializedName("userid")
    public String userId;//用户id

    /**
     * The JSON key data maps to value, an int; a missing key gives 0.
     */
    @SerializedName("data")
    public int value;

    /**
     * The score's color, kept as sent.
     */
    @SerializedName("data_color")
    public String dataColor;

    @Override
    public String realmGet$dataColor() {
        return dataColor;
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$nicknameColor(String nicknameColor) {
        this.nicknameColor = nicknameColor;
    }

    @Override
    public String realmGet$nicknameColor() {
        return nicknameColor;
    }

    @Override
    public void realmSet$dataColor(String dataColor) {
        this.dataColor = dataColor;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }
}
