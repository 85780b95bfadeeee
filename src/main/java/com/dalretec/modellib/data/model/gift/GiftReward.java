package com.dalretec.modellib.data.model.gift;

import io.realm.RealmObject;
import io.realm.GiftRewardRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Realm reward record attached to a gift message. Its gift id comes from "giftid", not the "id"
 * key that Gift uses. gold is parsed as an int, while winning, sign and style stay strings.
 */
public class GiftReward extends RealmObject implements Serializable, GiftRewardRealmProxyInterface {
    @SerializedName("giftid")
    public String giftId;

    @SerializedName("image")
    public String image;

    @Override
    public void Ad(String newImg) {
        this.newImg = newImg;
    }

    @SerializedName("new_img")
    public String newImg;


    @SerializedName("sign")
    public String sign;


    @Override
    public String B3() {
        return sign;
    }

    @Override
    public void G4(String sign) {
        this.sign = sign;
    }

    @Override
    public String G6() {
        return newImg;
    }

    @SerializedName("winning")
    public String winning;

    @SerializedName("gold")
    public int gold;

    @SerializedName("style")
    public String style;

    @Override
    public void H0(int gold) {
        this.gold = gold;
    }

    @Override
    public String M2() {
        return giftId;
    }

    @Override
    public int P1() {
        return gold;
    }

    @Override
    public String S0() {
        return style;
    }

    @Override
    public void X5(String giftId) {
        this.giftId = giftId;
    }


    @Override
    public String d8() {
        return winning;
    }

    @Override
    public void jb(String winning) {
        this.winning = winning;
    }

    @Override
    public void l0(String image) {
        this.image = image;
    }

    @Override
    public String n0() {
        return image;
    }

    @Override
    public void n2(String style) {
        this.style = style;
    }

    public int getGold() {
        return P1();
    }
}
