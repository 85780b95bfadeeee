package io.realm;

/**
 * Accessors of the fields of AnchorInfo that it shares with its Realm proxy.
 */
public interface AnchorInfoRealmProxyInterface {

    int realmGet$level();
    void realmSet$value(String value);
    String realmGet$icon();
    void realmSet$level(int level);
    void realmSet$title(String title);
    String realmGet$title();
    void realmSet$icon(String icon);
    String realmGet$value();
}
