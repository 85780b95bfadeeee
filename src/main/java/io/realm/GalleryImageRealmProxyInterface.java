package io.realm;

/**
 * Accessors of the fields of GalleryImage that it shares with its Realm proxy.
 */
public interface GalleryImageRealmProxyInterface {

    String W1();
    String b0();
    void D1(String value);
    void L(String value);
}
