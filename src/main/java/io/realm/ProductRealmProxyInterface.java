package io.realm;

/**
 * Accessors of the fields of Product that it shares with its Realm proxy.
 */
public interface ProductRealmProxyInterface {

    String realmGet$couId();
    void realmSet$couId(String couId);
    String realmGet$appStoreBuyId();
    void realmSet$appStoreBuyId(String appStoreBuyId);
    String realmGet$currency();
    void realmSet$currency(String currency);
    String realmGet$description();
    void realmSet$description(String description);
    String realmGet$icon();
    void realmSet$icon(String icon);
    String realmGet$id();
    void realmSet$id(String id);
    String realmGet$payModes();
    void realmSet$payModes(String payModes);
    String realmGet$price();
    void realmSet$price(String price);
    String realmGet$priceText();
    void realmSet$priceText(String priceText);
    String realmGet$subtitle();
    void realmSet$subtitle(String subtitle);
    String realmGet$subtitleColor();
    void realmSet$subtitleColor(String subtitleColor);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$titleColor();
    void realmSet$titleColor(String titleColor);
    String realmGet$target();
    void realmSet$target(String target);
    String realmGet$usable();
    void realmSet$usable(String usable);
}
