package io.realm;

/**
 * Accessors that the Realm proxy VideoInfoRealmProxy implements.
 */
public interface VideoInfoRealmProxyInterface {

    String realmGet$videoMode();
    void realmSet$videoMode(String value);
}
