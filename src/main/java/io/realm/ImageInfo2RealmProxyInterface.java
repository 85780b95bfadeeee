package io.realm;

/**
 * Accessors of the fields of ImageInfo2 that it shares with its Realm proxy.
 */
public interface ImageInfo2RealmProxyInterface {

    void M(int height);
    void N(int width);
    void U(String desc);
    int V();
    String X();
    int c0();
    void s(String url);
    String v();
}
