package io.realm;

/**
 * Accessors of the fields of ProfileInfo that it shares with its Realm proxy.
 */
public interface ProfileInfoRealmProxyInterface {

    RealmList realmGet$expects();
    String realmGet$height();
    RealmList realmGet$hobby();
    void realmSet$height(String a);
    void realmSet$profession(String a);
    void realmSet$expects(RealmList a);
    void realmSet$weight(String a);
    void realmSet$hobby(RealmList a);
    String realmGet$weight();
    String realmGet$profession();
}
