package io.realm;

/**
 * Accessors of the fields of ImageInfo2 that it shares with its Realm proxy.
 */
public interface ImageInfo2RealmProxyInterface {

    void realmSet$height(int height);
    void realmSet$width(int width);
    void realmSet$desc(String desc);
    int realmGet$height();
    String realmGet$desc();
    int realmGet$width();
    void realmSet$url(String url);
    String realmGet$url();
}
