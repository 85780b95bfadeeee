package io.realm;

/**
 * Accessors of the fields of BeautyConfig that it shares with its Realm proxy.
 */
public interface BeautyConfigRealmProxyInterface {

    String realmGet$defaultValue();
    void realmSet$defaultValue(String defaultValue);
    void realmSet$tisdkKey(String tisdkKey);
    String realmGet$tisdkKey();
}
