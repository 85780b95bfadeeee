package io.realm;

/**
 * Accessors of the fields of SearchTopMenuIcon that it shares with its Realm proxy.
 */
public interface SearchTopMenuIconRealmProxyInterface {

    void realmSet$height(int height);
    void realmSet$width(int width);
    int realmGet$height();
    int realmGet$width();
    void realmSet$url(String url);
    String realmGet$url();
}
