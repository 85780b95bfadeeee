package io.realm;

/**
 * Accessors of the fields of GalleryImage that it shares with its Realm proxy.
 */
public interface GalleryImageRealmProxyInterface {

    String realmGet$href();
    String realmGet$src();
    void realmSet$href(String value);
    void realmSet$src(String value);
}
