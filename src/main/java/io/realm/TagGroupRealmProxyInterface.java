package io.realm;

/**
 * Accessors of the fields of TagGroup that it shares with its Realm proxy.
 */
public interface TagGroupRealmProxyInterface {

    void realmSet$tags(RealmList tags);
    void realmSet$target(String target);
    String realmGet$target();
    RealmList realmGet$tags();
}
