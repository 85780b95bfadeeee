/*
 * Holds one gift entry as Gson fills it from JSON and as a Realm object stores it. Each realmGet$
 * and realmSet$ pair implements the generated proxy interface by reading or writing one public
 * field. The plain getters below call those pairs, so getStock or getPriceDesc returns the same
 * field the parser set. countdown, disableTip and source are handled differently: their getters
 * and setter read and write the fields directly. setStock and setCountdown are the only plain
 * setters.
 */
package com.dalretec.modellib.data.model.gift;

import io.realm.RealmObject;
import io.realm.GiftRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Realm-persisted gift read from JSON through the SerializedName names. Each overridden method below only
 * gets or sets one field. Counts such as number and frameNum arrive as strings, while price and
 * multiAmount are ints.
 */
public class Gift extends RealmObject implements Serializable, GiftRealmProxyInterface {

    @SerializedName("name")
    public String name;

    /**
     * An absent price key leaves this at 0, and getPrice returns that 0 as is.
     */
    @SerializedName("price")
    public int price;

    @SerializedName("image")
    public String image;
    /**
     * Read and written only through getCountdown and setCountdown; this class has no realm
     * accessor pair for it.
     */
    @SerializedName("countdown")
    public String countdown;
    /**
     * Exposed only through getDisableTip, which reads the field directly.
     */
    @SerializedName("disable_tip")
    public String disableTip;
    @SerializedName("source")
    public String source;

    /**
     * The JSON key id maps here. getGiftId and GiftInMsg.fromGift read it through realmGet$giftId.
     */
    @SerializedName("id")
    public String giftId;

    @SerializedName("anim_type")
    public String animType;

    /**
     * Returned by getHintText.
     */
    @SerializedName("tips")
    public String tips;
    @SerializedName("type")
    public String type;
    @SerializedName("tag")
    public String tag;//标签
    @SerializedName("desc")
    public String desc;//描述
    /**
     * Returned by getSendType. GiftInMsg.fromGift does not copy it.
     */
    @SerializedName("multi")
    public String multi;
    @SerializedName("multi_amount")
    public int multiAmount;
    /**
     * getCanSend returns this as a string; nothing here turns it into a boolean.
     */
    @SerializedName("kesong")
    public String kesong;
    /**
     * Kept as a string. getStock and setStock read and write it without parsing, so a caller that
     * needs a count must parse it first.
     */
    @SerializedName("number")
    public String number;//数量
    /**
     * Each zip URL has a sibling md5 string, and GiftInMsg.fromGift copies both members of each
     * pair.
     */
    @SerializedName("special_zip")
    public String specialZip;
    @SerializedName("special_zip_md5")
    public String specialZipMd5;
    @SerializedName("frame_zip")
    public String frameZip;

    @SerializedName("frame_zip_md5")
    public String frameZipMd5;
    @SerializedName("frame_num")
    public String frameNum;//几帧动画

    /**
     * This field has no SerializedName, so parsing never fills it. It is set only through realmSet$extra and read
     * through realmGet$extra.
     */
    public String extra;

    @Override
    public String realmGet$extra() {
        return extra;
    }

    @Override
    public void realmSet$extra(String extra) {
        this.extra = extra;
    }

    @Override
    public String realmGet$frameNum() {
        return frameNum;
    }

    @Override
    public void realmSet$frameNum(String frameNum) {
        this.frameNum = frameNum;
    }

    /**
     * Returned by getCategory.
     */
    @SerializedName("gift_type")
    public String giftType;
    /**
     * Returned by getBackpackId. GiftInMsg.fromGift leaves its own bid unset.
     */
    @SerializedName("bid")
    public String bid;

    @Override
    public String realmGet$bid() {
        return bid;
    }

    @Override
    public void realmSet$bid(String bid) {
        this.bid = bid;
    }

    @Override
    public void realmSet$frameZip(String frameZip) {
        this.frameZip = frameZip;
    }

    @Override
    public String realmGet$frameZip() {
        return frameZip;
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
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public void realmSet$multi(String multi) {
        this.multi = multi;
    }

    @Override
    public void realmSet$multiAmount(int multiAmount) {
        this.multiAmount = multiAmount;
    }

    @Override
    public void realmSet$kesong(String kesong) {
        this.kesong = kesong;
    }

    @Override
    public void realmSet$giftType(String giftType) {
        this.giftType = giftType;
    }

    @Override
    public void realmSet$specialZip(String specialZip) {
        this.specialZip = specialZip;
    }

    @Override
    public void realmSet$giftId(String giftId) {
        this.giftId = giftId;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public String realmGet$multi() {
        return multi;
    }

    @Override
    public int realmGet$multiAmount() {
        return multiAmount;
    }

    @Override
    public String realmGet$kesong() {
        return kesong;
    }

    @Override
    public String realmGet$giftType() {
        return giftType;
    }

    @Override
    public String realmGet$specialZip() {
        return specialZip;
    }

    @Override
    public String realmGet$giftId() {
        return giftId;
    }


    /**
     * 礼物名称
     *
     * @param name
     */
    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    /**
     * 价格
     *
     * @param price
     */
    @Override
    public void realmSet$price(int price) {
        this.price = price;
    }

    @Override
    public int realmGet$price() {
        return this.price;
    }

    /**
     * 礼物图片地址
     *
     * @param image
     */
    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public String realmGet$image() {
        return this.image;
    }

    @Override
    public void realmSet$animType(String animType) {
        this.animType = animType;
    }

    @Override
    public String realmGet$animType() {
        return this.animType;
    }

    @Override
    public void realmSet$tips(String tips) {
        this.tips = tips;
    }

    @Override
    public String realmGet$tips() {
        return this.tips;
    }

    public String getGiftId() {
        return realmGet$giftId();
    }

    public int getPrice() {
        return realmGet$price();
    }

    /**
     * Returns bid, the value read from the JSON key bid.
     */
    public String getBackpackId() {
        return realmGet$bid();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getHintText() {
        return realmGet$tips();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getImage() {
        return realmGet$image();
    }

    public String getTag() {
        return realmGet$tag();
    }

    public String getStock() {
        return realmGet$number();
    }

    public String getSendType() {
        return realmGet$multi();
    }

    public String getCategory() {
        return realmGet$giftType();
    }

    public String getCanSend() {
        return realmGet$kesong();
    }

    /**
     * Writes number through realmSet$number, so getStock then returns the new string. The value is
     * not checked.
     */
    public void setStock(String number) {
        realmSet$number(number);
    }

    public String getPriceDesc() {
        return realmGet$desc();
    }

    public String getExtra() {
        return realmGet$extra();
    }

    /**
     * Unlike the getters above, this and the three methods after it use the field directly instead
     * of a realm accessor.
     */
    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public String getDisableTip() {
        return disableTip;
    }

    public String getSource() {
        return source;
    }
}
