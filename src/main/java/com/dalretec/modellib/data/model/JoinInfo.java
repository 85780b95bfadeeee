/*
 * Binds a join response from JSON. It holds balance and tip strings, a nested Guardian, a Gift
 * list from topgifts, a nested Product, a tips list and a fee rate. This Product is a plain nested
 * class with no Realm support. It is a different type from the Realm-backed Product in the same
 * package, so the two cannot be swapped.
 */
package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.model.gift.Gift;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class JoinInfo implements Serializable {
    @SerializedName("gold")
    public String gold;
    @SerializedName("version")
    public String version;
    @SerializedName("income_tips")
    public String incomeTips;

    /**
     * The JSON key jifen is bound to points. The annotation, not the field name, sets the key.
     */
    @SerializedName("jifen")
    public String points;
    @SerializedName("guardian")
    public Guardian guardian;
    @SerializedName("avatar_video")
    public String avatarVideo;
    @SerializedName("topgifts")
    public List<Gift> topGifts;
    @SerializedName("text_max_length")
    public String textMaxLength;
    @SerializedName("product")
    public Product product;
    @SerializedName("tips")
    public List<String> tips;
    @SerializedName("fee_rate_text")
    public String feeRateText;
    /**
     * An int, so Gson rejects a fractional value here. feeRateText is the separate text form.
     */
    @SerializedName("fee_rate")
    public int feeRate;
    @SerializedName("audio_edition")
    public String audioEdition;

    public static class Product implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("icon")
        public String icon;
        @SerializedName("appstore_buyid")
        public String appStoreBuyId;
        @SerializedName("pay_modes")
        public String payModes;
        @SerializedName("title")
        public String title;
        @SerializedName("title_color")
        public String titleColor;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("subtitle_color")
        public String subtitleColor;
        @SerializedName("description")
        public String description;
        @SerializedName("price")
        public String price;
        @SerializedName("price_text")
        public String priceText;
        @SerializedName("currency")
        public String currency;
    }
}
