package io.realm;

/**
 * Accessors of the fields of Badge that it shares with its Realm proxy.
 */
public interface BadgeRealmProxyInterface {

    void realmSet$desc(String desc);
    String realmGet$desc();
    void realmSet$name(String name);
    String realmGet$name();
    void realmSet$image(String image);
    String realmGet$image();
}
