package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.model.gift.Gift;

import java.io.Serializable;
import java.util.List;

import json.JsonKey;

/**
 * Plain response holder, not stored in Realm. Here, Product means the nested class below.
 */
public class JoinInfo implements Serializable {
    @JsonKey("gold")
    public String gold;
    /**
     * The JSON key jifen is bound to points.
     */
    @JsonKey("jifen")
    public String points;
    @JsonKey("guardian")
    public Guardian guardian;
    @JsonKey("avatar_video")
    public String avatarVideo;
    @JsonKey("topgifts")
    public List<Gift> topGifts;
    @JsonKey("text_max_length")
    public String textMaxLength;
    @JsonKey("product")
    public Product product;
    @JsonKey("tips")
    public List<String> tips;
    @JsonKey("fee_rate_text")
    public String feeRateText;
    /**
     * feeRate is an int, while feeRateText holds the matching display text.
     */
    @JsonKey("fee_rate")
    public int feeRate;
    @JsonKey("audio_edition")
    public String audioEdition;

    /**
     * Serializable copy of product fields. Unlike the top-level Realm Product, it has no cou_id,
     * target or usable fields.
     */
    public static class Product implements Serializable {
        @JsonKey("id")
        public String id;
        @JsonKey("icon")
        public String icon;
        @JsonKey("appstore_buyid")
        public String appStoreBuyId;
        @JsonKey("pay_modes")
        public String payModes;
        @JsonKey("title")
        public String title;
        @JsonKey("title_color")
        public String titleColor;
        @JsonKey("subtitle")
        public String subtitle;
        @JsonKey("subtitle_color")
        public String subtitleColor;
        @JsonKey("description")
        public String description;
        @JsonKey("price")
        public String price;
        @JsonKey("price_text")
        public String priceText;
        @JsonKey("currency")
        public String currency;
    }
}
