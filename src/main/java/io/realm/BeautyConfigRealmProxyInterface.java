package io.realm;

/**
 * Accessors of the fields of BeautyConfig that it shares with its Realm proxy.
 */
public interface BeautyConfigRealmProxyInterface {

    String Ha();
    void O5(String defaultValue);
    void dd(String tisdkKey);
    String f5();
}
