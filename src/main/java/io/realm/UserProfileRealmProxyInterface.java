package io.realm;

/**
 * Accessors of the fields of UserProfile that it shares with its Realm proxy.
 */
public interface UserProfileRealmProxyInterface {

    void Y(String value);
    void a(String name);
    String b();
    String y();
}
