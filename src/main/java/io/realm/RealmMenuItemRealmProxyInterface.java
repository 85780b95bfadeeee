package io.realm;

/**
 * Accessors of the fields of RealmMenuItem that it shares with its Realm proxy.
 */
public interface RealmMenuItemRealmProxyInterface {

    void realmSet$imgLink(String imgLink);
    void realmSet$tag(String tag);
    void realmSet$label(String label);
    String realmGet$btn();
    String realmGet$imgSrc();
    String realmGet$icon();
    void realmSet$target(String target);
    String realmGet$target();
    String realmGet$id();
    void realmSet$id(String id);
    String realmGet$imgLink();
    void realmSet$icon(String icon);
    String realmGet$tag();
    void realmSet$imgSrc(String imgSrc);
    String realmGet$label();
    void realmSet$btn(String btn);
}
