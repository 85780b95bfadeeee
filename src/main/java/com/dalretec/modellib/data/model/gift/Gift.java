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

    @SerializedName("price")
    public int price;

    @SerializedName("image")
    public String image;
    @SerializedName("countdown")
    public String countdown;
    @SerializedName("disable_tip")
    public String disableTip;
    @SerializedName("source")
    public String source;

    /**
     * The JSON key is "id". GiftReward reads its gift id from "giftid" instead.
     */
    @SerializedName("id")
    public String giftId;

    @SerializedName("anim_type")
    public String animType;

    @SerializedName("tips")
    public String tips;
    @SerializedName("type")
    public String type;
    @SerializedName("tag")
    public String tag;//标签
    @SerializedName("desc")
    public String desc;//描述
    @SerializedName("multi")
    public String multi;
    @SerializedName("multi_amount")
    public int multiAmount;
    @SerializedName("kesong")
    public String kesong;
    @SerializedName("number")
    public String number;//数量
    @SerializedName("special_zip")
    public String specialZip;
    /**
     * Each zip field has a matching md5 field. GiftInMsg.fromGift copies both pairs together.
     */
    @SerializedName("special_zip_md5")
    public String specialZipMd5;
    @SerializedName("frame_zip")
    public String frameZip;

    @SerializedName("frame_zip_md5")
    public String frameZipMd5;
    @SerializedName("frame_num")
    public String frameNum;//几帧动画

    /**
     * This field has no SerializedName, so parsing never fills it. It is set only through e5 and read
     * through H5.
     */
    public String extra;

    @Override
    public String H5() {
        return extra;
    }

    @Override
    public void e5(String extra) {
        this.extra = extra;
    }

    @Override
    public String u1() {
        return frameNum;
    }

    @Override
    public void p2(String frameNum) {
        this.frameNum = frameNum;
    }

    /**
     * GiftInMsg.fromGift copies neither giftType nor bid, so both are lost when a gift is wrapped
     * for a message.
     */
    @SerializedName("gift_type")
    public String giftType;
    @SerializedName("bid")
    public String bid;

    @Override
    public String d1() {
        return bid;
    }

    @Override
    public void L1(String bid) {
        this.bid = bid;
    }

    @Override
    public void J0(String frameZip) {
        this.frameZip = frameZip;
    }

    @Override
    public String L0() {
        return frameZip;
    }

    @Override
    public void i2(String specialZipMd5) {
        this.specialZipMd5 = specialZipMd5;
    }

    @Override
    public void R1(String frameZipMd5) {
        this.frameZipMd5 = frameZipMd5;
    }

    @Override
    public String q2() {
        return specialZipMd5;
    }

    @Override
    public String y2() {
        return frameZipMd5;
    }

    @Override
    public void n8(String number) {
        this.number = number;
    }

    @Override
    public String c1() {
        return number;
    }

    @Override
    public void i0(String type) {
        this.type = type;
    }

    @Override
    public void E(String tag) {
        this.tag = tag;
    }

    @Override
    public void U(String desc) {
        this.desc = desc;
    }

    @Override
    public void H4(String multi) {
        this.multi = multi;
    }

    @Override
    public void U6(int multiAmount) {
        this.multiAmount = multiAmount;
    }

    @Override
    public void kd(String kesong) {
        this.kesong = kesong;
    }

    @Override
    public void r2(String giftType) {
        this.giftType = giftType;
    }

    @Override
    public void t2(String specialZip) {
        this.specialZip = specialZip;
    }

    @Override
    public void k(String giftId) {
        this.giftId = giftId;
    }

    @Override
    public String Q() {
        return type;
    }

    @Override
    public String r() {
        return tag;
    }

    @Override
    public String X() {
        return desc;
    }

    @Override
    public String y6() {
        return multi;
    }

    @Override
    public int Ic() {
        return multiAmount;
    }

    @Override
    public String u0() {
        return kesong;
    }

    @Override
    public String t1() {
        return giftType;
    }

    @Override
    public String x1() {
        return specialZip;
    }

    @Override
    public String h() {
        return giftId;
    }


    /**
     * 礼物名称
     *
     * @param name
     */
    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public String b() {
        return this.name;
    }

    /**
     * 价格
     *
     * @param price
     */
    @Override
    public void A1(int price) {
        this.price = price;
    }

    @Override
    public int I() {
        return this.price;
    }

    /**
     * 礼物图片地址
     *
     * @param image
     */
    @Override
    public void l0(String image) {
        this.image = image;
    }

    @Override
    public String n0() {
        return this.image;
    }

    @Override
    public void R0(String animType) {
        this.animType = animType;
    }

    @Override
    public String B0() {
        return this.animType;
    }

    @Override
    public void b1(String tips) {
        this.tips = tips;
    }

    @Override
    public String E0() {
        return this.tips;
    }

    public String getGiftId() {
        return h();
    }

    public int getPrice() {
        return I();
    }

    public String getBackpackId() {
        return d1();
    }

    public String getType() {
        return Q();
    }

    public String getHintText() {
        return E0();
    }

    public String getName() {
        return b();
    }

    public String getImage() {
        return n0();
    }

    public String getTag() {
        return r();
    }

    public String getStock() {
        return c1();
    }

    public String getSendType() {
        return y6();
    }

    public String getCategory() {
        return t1();
    }

    public String getCanSend() {
        return u0();
    }

    public void setStock(String number) {
        n8(number);
    }

    public String getPriceDesc() {
        return X();
    }

    public String getExtra() {
        return H5();
    }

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
