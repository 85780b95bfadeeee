package io.realm;

/**
 * Accessors of the fields of ProfileInfo that it shares with its Realm proxy.
 */
public interface ProfileInfoRealmProxyInterface {

    RealmList realmGet$expects();
    String realmGet$height();
    RealmList realmGet$hobby();
    void realmSet$height(String height);
    void realmSet$profession(String profession);
    void realmSet$expects(RealmList expects);
    void realmSet$weight(String weight);
    void realmSet$hobby(RealmList hobby);
    String realmGet$weight();
    String realmGet$profession();
}
