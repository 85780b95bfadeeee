/*
 * Stores one purchasable product as a Realm object that Gson can also fill from JSON. copyFrom
 * builds an instance from a ProductItem through the twelve-argument constructor, which writes each
 * value through its realmSet$ method. couId, target and usable are not in that constructor, so
 * they stay null on copies. The realmGet$ and realmSet$ pairs implement the generated proxy
 * interface, so on a managed object Realm's proxy can redirect them to the database.
 */
package com.dalretec.modellib.data.model;

import androidx.annotation.NonNull;

import app.model.ProductItem;
import io.realm.RealmObject;
import io.realm.ProductRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Product extends RealmObject implements Serializable, ProductRealmProxyInterface {
    @SerializedName("id")
    public String id;
    @SerializedName("icon")
    public String icon;
    @SerializedName("appstore_buyid")
    public String appStoreBuyId;
    @SerializedName("pay_modes")
    public String payModes;
    /**
     * Not set by the constructor or by copyFrom. It is filled only by Gson or by realmSet$couId.
     */
    @SerializedName("cou_id")
    public String couId;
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
    /**
     * target and usable, like couId, come only from JSON or from their setters. usable is a
     * string, not a boolean.
     */
    @SerializedName("target")
    public String target;
    @SerializedName("usable")
    public String usable;

    /**
     * The stored title is the item's title and subtitle joined with no separator, and subtitle is
     * also stored on its own. Example: title "Gold" and subtitle " x100" give title "Gold x100".
     * String.format writes a null part as the text "null", so title "Gold" with a null subtitle
     * gives "Goldnull". The first getter call throws NullPointerException when payInfo is null.
     */
    public static Product copyFrom(@NonNull ProductItem payInfo) {
        return new Product(payInfo.getId(), payInfo.getIcon(), payInfo.getAppstoreBuyId(), payInfo.getPayModes(),
                String.format("%s%s", payInfo.getTitle(), payInfo.getSubtitle()), payInfo.getTitleColor(),
                payInfo.getSubtitle(), payInfo.getSubtitleColor(), payInfo.getDescription(), payInfo.getPrice(),
                payInfo.getPriceText(), payInfo.getCurrency());
    }

    /**
     * Realm needs a public no-argument constructor to build instances when reading results, and
     * Gson can use it too.
     */
    public Product() {
    }

    /**
     * All twelve parameters are Strings, so swapping two arguments still compiles. copyFrom
     * depends on this exact order.
     */
    public Product(String id, String icon, String appStoreBuyId, String payModes, String title, String titleColor,
                   String subtitle, String subtitleColor, String description, String price, String priceText, String currency) {
        // Each value goes through its realmSet$ method instead of a direct field assignment, the
        // same path Realm's generated code uses.
        this.realmSet$id(id);
        this.realmSet$icon(icon);
        this.realmSet$appStoreBuyId(appStoreBuyId);
        this.realmSet$payModes(payModes);
        this.realmSet$title(title);
        this.realmSet$titleColor(titleColor);
        this.realmSet$subtitle(subtitle);
        this.realmSet$subtitleColor(subtitleColor);
        this.realmSet$description(description);
        this.realmSet$price(price);
        this.realmSet$priceText(priceText);
        this.realmSet$currency(currency);
    }

    /**
     * These pairs only read or write the field here. On managed objects Realm's proxy subclass
     * overrides them, so call them rather than the fields whenever the object may be managed.
     */
    @Override
    public String realmGet$couId() {
        return couId;
    }

    @Override
    public void realmSet$couId(String couId) {
        this.couId = couId;
    }

    @Override
    public String realmGet$appStoreBuyId() {
        return appStoreBuyId;
    }

    @Override
    public void realmSet$appStoreBuyId(String appStoreBuyId) {
        this.appStoreBuyId = appStoreBuyId;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$payModes() {
        return payModes;
    }

    @Override
    public void realmSet$payModes(String payModes) {
        this.payModes = payModes;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public String realmGet$priceText() {
        return priceText;
    }

    @Override
    public void realmSet$priceText(String priceText) {
        this.priceText = priceText;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String realmGet$subtitleColor() {
        return subtitleColor;
    }

    @Override
    public void realmSet$subtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$titleColor() {
        return titleColor;
    }

    @Override
    public void realmSet$titleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public void realmSet$target(String target) {
        this.target = target;
    }

    @Override
    public String realmGet$usable() {
        return usable;
    }

    @Override
    public void realmSet$usable(String usable) {
        this.usable = usable;
    }
}
