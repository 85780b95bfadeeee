package io.realm;

/**
 * Accessors of the fields of AnchorInfo that it shares with its Realm proxy.
 */
public interface AnchorInfoRealmProxyInterface {

    int W();
    void Y(String value);
    String c();
    void h0(int level);
    void i(String title);
    String j();
    void m(String icon);
    String y();
}
