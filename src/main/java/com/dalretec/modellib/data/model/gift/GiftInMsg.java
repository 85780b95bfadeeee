package com.dalretec.modellib.data.model.gift;

import io.realm.RealmObject;
import io.realm.GiftInMsgRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Gift as carried inside a chat message. It is a narrower Realm copy of Gift, with the image URL
 * under "src" instead of "image".
 */
public class GiftInMsg extends RealmObject implements Serializable, GiftInMsgRealmProxyInterface {

    @SerializedName("name")
    public String name;
    @SerializedName("price")
    public int price;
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
    @SerializedName("bid")
    public String bid;
    @SerializedName("multi")
    public String multi;
    @SerializedName("source")
    public String source;
    @SerializedName("anim_url")
    public String animUrl;
    @SerializedName("special_type")
    public String specialType;
    public String extra;


    @Override
    public void L1(String bid) {
        this.bid = bid;
    }

    @Override
    public void J0(String frameZip) {
        this.frameZip = frameZip;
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
    public String L0() {
        return frameZip;
    }

    @Override
    public String d1() {
        return bid;
    }

    @Override
    public void r2(String giftType) {
        this.giftType = giftType;
    }

    @Override
    public String t1() {
        return giftType;
    }

    @Override
    public void t2(String specialZip) {
        this.specialZip = specialZip;
    }

    @Override
    public void p2(String frameNum) {
        this.frameNum = frameNum;
    }

    @Override
    public String x1() {
        return specialZip;
    }

    @Override
    public String u1() {
        return frameNum;
    }

    @Override
    public void k(String giftId) {
        this.giftId = giftId;
    }

    @Override
    public String h() {
        return giftId;
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public void A1(int price) {
        this.price = price;
    }

    @Override
    public void R0(String animType) {
        this.animType = animType;
    }

    @Override
    public void L(String src) {
        this.src = src;
    }

    @Override
    public String b() {
        return name;
    }

    @Override
    public int I() {
        return price;
    }

    @Override
    public String b0() {
        return src;
    }

    @Override
    public String B0() {
        return animType;
    }

    /**
     * Copies id, name, price, image (into src), animType, both zip/md5 pairs and frameNum. bid,
     * giftType, tag, desc, tips and the multi fields are not carried over. gift must be non-null,
     * because it is read without a check.
     */
    public static GiftInMsg fromGift(Gift gift) {
        GiftInMsg giftInMsg = new GiftInMsg();
        giftInMsg.k(gift.h());
        giftInMsg.a(gift.b());
        giftInMsg.A1(gift.I());
        giftInMsg.L(gift.n0());
        giftInMsg.R0(gift.B0());
        giftInMsg.t2(gift.x1());
        giftInMsg.i2(gift.q2());
        giftInMsg.J0(gift.L0());
        giftInMsg.R1(gift.y2());
        giftInMsg.p2(gift.u1());
        return giftInMsg;
    }

    /**
     * Copies back only id, name, price, src (into image) and animType. Zip, md5, frameNum, bid and
     * giftType stay null in the result. A Gift to GiftInMsg to Gift round trip therefore keeps
     * just these five fields.
     */
    public static Gift toGift(GiftInMsg giftInMsg) {
        Gift gift = new Gift();
        gift.k(giftInMsg.h());
        gift.a(giftInMsg.b());
        gift.A1(giftInMsg.I());
        gift.l0(giftInMsg.b0());
        gift.R0(giftInMsg.B0());
        return gift;
    }

    public String getName() {
        return b();
    }

    public String getImage() {
        return b0();
    }

    public String getGiftId() {
        return h();
    }

    public int getPrice() {
        return I();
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

    public void setItemId(String bid) {
        L1(bid);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getItemId() {
        return d1();
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
