package io.realm;

/**
 * Accessors of the fields of UserProfile that it shares with its Realm proxy.
 */
public interface UserProfileRealmProxyInterface {

    void realmSet$value(String value);
    void realmSet$name(String name);
    String realmGet$name();
    String realmGet$value();
}
