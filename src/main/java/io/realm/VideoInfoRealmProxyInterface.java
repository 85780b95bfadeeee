package io.realm;

/**
 * Accessors that the Realm proxy VideoInfoRealmProxy implements.
 */
public interface VideoInfoRealmProxyInterface {

    String Ma();
    void xb(String value);
}
