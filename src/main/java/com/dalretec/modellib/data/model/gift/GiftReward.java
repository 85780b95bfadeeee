/*
 * Reward attached to a gift message, stored by Realm and parsed from JSON. Each realm accessor
 * reads or writes one field, and getGold returns gold through realmGet$gold. winning and style
 * stay strings and are not parsed here.
 */
package com.dalretec.modellib.data.model.gift;

import io.realm.RealmObject;
import io.realm.GiftRewardRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class GiftReward extends RealmObject implements Serializable, GiftRewardRealmProxyInterface {
    /**
     * The JSON key here is giftid with no underscore, unlike the id key that Gift uses.
     */
    @SerializedName("giftid")
    public String giftId;

    @SerializedName("image")
    public String image;

    @Override
    public void realmSet$newImg(String newImg) {
        this.newImg = newImg;
    }

    /**
     * A second image URL next to image, read from new_img. Its setter is declared above the field.
     */
    @SerializedName("new_img")
    public String newImg;


    @SerializedName("sign")
    public String sign;


    @Override
    public String realmGet$sign() {
        return sign;
    }

    @Override
    public void realmSet$sign(String sign) {
        this.sign = sign;
    }

    @Override
    public String realmGet$newImg() {
        return newImg;
    }

    @SerializedName("winning")
    public String winning;

    /**
     * An int, so an absent key leaves it at 0 and getGold returns 0.
     */
    @SerializedName("gold")
    public int gold;

    @SerializedName("style")
    public String style;

    @Override
    public void realmSet$gold(int gold) {
        this.gold = gold;
    }

    @Override
    public String realmGet$giftId() {
        return giftId;
    }

    @Override
    public int realmGet$gold() {
        return gold;
    }

    @Override
    public String realmGet$style() {
        return style;
    }

    @Override
    public void realmSet$giftId(String giftId) {
        this.giftId = giftId;
    }


    @Override
    public String realmGet$winning() {
        return winning;
    }

    @Override
    public void realmSet$winning(String winning) {
        this.winning = winning;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$style(String style) {
        this.style = style;
    }

    public int getGold() {
        return realmGet$gold();
    }
}
