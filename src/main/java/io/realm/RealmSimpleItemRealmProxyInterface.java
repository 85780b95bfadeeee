package io.realm;

/**
 * Accessors for an int field (count) and a String field (key).
 */
public interface RealmSimpleItemRealmProxyInterface {
    int realmGet$count();

    String realmGet$key();

    void realmSet$key(String value);

    void realmSet$count(int value);
}
