/*
 * Gift data carried inside a message, stored as a Realm object and parsed from JSON, with src in
 * place of Gift's image. fromGift builds one from a Gift by copying ten fields. toGift goes back
 * by copying five. A Gift that makes the round trip therefore keeps only its id, name, price,
 * image and animation type. The getters for name, image, id and price go through the realmGet$
 * methods, while getSendType, getSource, getAnimUrl and getSpecialType read their fields directly.
 */
package com.dalretec.modellib.data.model.gift;

import io.realm.RealmObject;
import io.realm.GiftInMsgRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class GiftInMsg extends RealmObject implements Serializable, GiftInMsgRealmProxyInterface {

    @SerializedName("name")
    public String name;
    @SerializedName("price")
    public int price;
    /**
     * Holds the image URL. fromGift fills it from Gift's image, toGift writes it back to image,
     * and getImage returns it.
     */
    @SerializedName("src")
    public String src;

    @SerializedName("anim_type")
    public String animType;

    @SerializedName("gift_type")
    public String giftType;

    @SerializedName("frame_num")
    public String frameNum;
    @SerializedName("id")
    public String giftId;
    @SerializedName("special_zip")
    public String specialZip;
    @SerializedName("special_zip_md5")
    public String specialZipMd5;
    @SerializedName("frame_zip")
    public String frameZip;
    @SerializedName("frame_zip_md5")
    public String frameZipMd5;
    /**
     * Written by setItemId and read by getItemId. fromGift does not set it.
     */
    @SerializedName("bid")
    public String bid;
    /**
     * In these files only JSON parsing fills this, and getSendType returns it directly.
     */
    @SerializedName("multi")
    public String multi;
    @SerializedName("source")
    public String source;
    /**
     * animUrl and specialType have no Gift counterpart, so neither conversion touches them.
     */
    @SerializedName("anim_url")
    public String animUrl;
    @SerializedName("special_type")
    public String specialType;
    /**
     * Has no SerializedName, so parsing leaves it null. Only setExtra writes it, and this class
     * has no getter for it.
     */
    public String extra;


    @Override
    public void realmSet$bid(String bid) {
        this.bid = bid;
    }

    @Override
    public void realmSet$frameZip(String frameZip) {
        this.frameZip = frameZip;
    }

    @Override
    public void realmSet$specialZipMd5(String specialZipMd5) {
        this.specialZipMd5 = specialZipMd5;
    }

    @Override
    public void realmSet$frameZipMd5(String frameZipMd5) {
        this.frameZipMd5 = frameZipMd5;
    }

    @Override
    public String realmGet$specialZipMd5() {
        return specialZipMd5;
    }

    @Override
    public String realmGet$frameZipMd5() {
        return frameZipMd5;
    }

    @Override
    public String realmGet$frameZip() {
        return frameZip;
    }

    @Override
    public String realmGet$bid() {
        return bid;
    }

    @Override
    public void realmSet$giftType(String giftType) {
        this.giftType = giftType;
    }

    @Override
    public String realmGet$giftType() {
        return giftType;
    }

    @Override
    public void realmSet$specialZip(String specialZip) {
        this.specialZip = specialZip;
    }

    @Override
    public void realmSet$frameNum(String frameNum) {
        this.frameNum = frameNum;
    }

    @Override
    public String realmGet$specialZip() {
        return specialZip;
    }

    @Override
    public String realmGet$frameNum() {
        return frameNum;
    }

    @Override
    public void realmSet$giftId(String giftId) {
        this.giftId = giftId;
    }

    @Override
    public String realmGet$giftId() {
        return giftId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$price(int price) {
        this.price = price;
    }

    @Override
    public void realmSet$animType(String animType) {
        this.animType = animType;
    }

    @Override
    public void realmSet$src(String src) {
        this.src = src;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$src() {
        return src;
    }

    @Override
    public String realmGet$animType() {
        return animType;
    }

    /**
     * Copies the id, name and price, image into src, animType, both zip URLs with their md5
     * strings, and frameNum. bid, multi, source, giftType, animUrl, specialType and extra stay
     * null. The argument must not be null: the first realmGet$ call on a null gift throws
     * NullPointerException.
     */
    public static GiftInMsg fromGift(Gift gift) {
        GiftInMsg giftInMsg = new GiftInMsg();
        giftInMsg.realmSet$giftId(gift.realmGet$giftId());
        giftInMsg.realmSet$name(gift.realmGet$name());
        giftInMsg.realmSet$price(gift.realmGet$price());
        giftInMsg.realmSet$src(gift.realmGet$image());
        giftInMsg.realmSet$animType(gift.realmGet$animType());
        giftInMsg.realmSet$specialZip(gift.realmGet$specialZip());
        giftInMsg.realmSet$specialZipMd5(gift.realmGet$specialZipMd5());
        giftInMsg.realmSet$frameZip(gift.realmGet$frameZip());
        giftInMsg.realmSet$frameZipMd5(gift.realmGet$frameZipMd5());
        giftInMsg.realmSet$frameNum(gift.realmGet$frameNum());
        return giftInMsg;
    }

    /**
     * Copies only five fields, so the message's zips, md5 strings, frameNum and bid do not reach
     * the returned Gift. A null argument throws NullPointerException.
     */
    public static Gift toGift(GiftInMsg giftInMsg) {
        Gift gift = new Gift();
        gift.realmSet$giftId(giftInMsg.realmGet$giftId());
        gift.realmSet$name(giftInMsg.realmGet$name());
        gift.realmSet$price(giftInMsg.realmGet$price());
        gift.realmSet$image(giftInMsg.realmGet$src());
        gift.realmSet$animType(giftInMsg.realmGet$animType());
        return gift;
    }

    public String getName() {
        return realmGet$name();
    }

    public String getImage() {
        return realmGet$src();
    }

    public String getGiftId() {
        return realmGet$giftId();
    }

    public int getPrice() {
        return realmGet$price();
    }

    public String getSendType() {
        return multi;
    }

    public String getSource() {
        return source;
    }

    public String getAnimUrl() {
        return animUrl;
    }

    public String getSpecialType() {
        return specialType;
    }

    /**
     * Stores into bid through realmSet$bid, the same field getItemId reads.
     */
    public void setItemId(String bid) {
        realmSet$bid(bid);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getItemId() {
        return realmGet$bid();
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
