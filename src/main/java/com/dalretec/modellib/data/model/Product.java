package com.dalretec.modellib.data.model;

import androidx.annotation.NonNull;

import app.model.ProductItem;
import io.realm.RealmObject;
import io.realm.ProductRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Realm-stored product. Price, currency and usable are all kept as strings.
 */
public class Product extends RealmObject implements Serializable, ProductRealmProxyInterface {
    @SerializedName("id")
    public String id;
    @SerializedName("icon")
    public String icon;
    @SerializedName("appstore_buyid")
    public String appStoreBuyId;
    @SerializedName("pay_modes")
    public String payModes;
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
    @SerializedName("target")
    public String target;
    @SerializedName("usable")
    public String usable;

    /**
     * The title joins title and subtitle with no separator. For example, "Gold" and "x10" give
     * "Goldx10". A null part becomes the text "null". Subtitle is also stored on its own. couId,
     * target and usable stay null.
     */
    public static Product copyFrom(@NonNull ProductItem payInfo) {
        return new Product(payInfo.getId(), payInfo.getIcon(), payInfo.getAppstoreBuyId(), payInfo.getPayModes(),
                String.format("%s%s", payInfo.getTitle(), payInfo.getSubtitle()), payInfo.getTitleColor(),
                payInfo.getSubtitle(), payInfo.getSubtitleColor(), payInfo.getDescription(), payInfo.getPrice(),
                payInfo.getPriceText(), payInfo.getCurrency());
    }

    public Product() {
    }

    /**
     * Fills fields through the accessor methods, in the parameter order. couId, target and usable
     * are not parameters, so they stay null.
     */
    public Product(String id, String icon, String appStoreBuyId, String payModes, String title, String titleColor,
                   String subtitle, String subtitleColor, String description, String price, String priceText, String currency) {
        this.k(id);
        this.m(icon);
        this.b2(appStoreBuyId);
        this.K0(payModes);
        this.i(title);
        this.S1(titleColor);
        this.z(subtitle);
        this.C2(subtitleColor);
        this.n(description);
        this.m0(price);
        this.V0(priceText);
        this.g2(currency);
    }

    /**
     * Accessor pairs: a2/F0 couId, b2/O0 appStoreBuyId, g2/J1 currency, n/p description, m/c icon,
     * k/h id.
     */
    @Override
    public String F0() {
        return couId;
    }

    @Override
    public void a2(String couId) {
        this.couId = couId;
    }

    @Override
    public String O0() {
        return appStoreBuyId;
    }

    @Override
    public void b2(String appStoreBuyId) {
        this.appStoreBuyId = appStoreBuyId;
    }

    @Override
    public String J1() {
        return currency;
    }

    @Override
    public void g2(String currency) {
        this.currency = currency;
    }

    @Override
    public String p() {
        return description;
    }

    @Override
    public void n(String description) {
        this.description = description;
    }

    @Override
    public String c() {
        return icon;
    }

    @Override
    public void m(String icon) {
        this.icon = icon;
    }

    @Override
    public String h() {
        return id;
    }

    @Override
    public void k(String id) {
        this.id = id;
    }

    /**
     * Accessor pairs: K0/s2 payModes, m0/I price, V0/d2 priceText, z/C subtitle, C2/f1
     * subtitleColor, i/j title, S1/I1 titleColor, f/g target, y1/e1 usable.
     */
    @Override
    public String s2() {
        return payModes;
    }

    @Override
    public void K0(String payModes) {
        this.payModes = payModes;
    }

    @Override
    public String I() {
        return price;
    }

    @Override
    public void m0(String price) {
        this.price = price;
    }

    @Override
    public String d2() {
        return priceText;
    }

    @Override
    public void V0(String priceText) {
        this.priceText = priceText;
    }

    @Override
    public String C() {
        return subtitle;
    }

    @Override
    public void z(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String f1() {
        return subtitleColor;
    }

    @Override
    public void C2(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    @Override
    public String j() {
        return title;
    }

    @Override
    public void i(String title) {
        this.title = title;
    }

    @Override
    public String I1() {
        return titleColor;
    }

    @Override
    public void S1(String titleColor) {
        this.titleColor = titleColor;
    }

    @Override
    public String g() {
        return target;
    }

    @Override
    public void f(String target) {
        this.target = target;
    }

    @Override
    public String e1() {
        return usable;
    }

    @Override
    public void y1(String usable) {
        this.usable = usable;
    }
}
