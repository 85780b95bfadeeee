package io.realm;

/**
 * Accessors of the fields of InitConfig_SearchTopMenu that it shares with its Realm proxy.
 */
public interface InitConfig_SearchTopMenuRealmProxyInterface {

    void realmSet$status(String status);
    void realmSet$menu(RealmList menu);
    String realmGet$status();
    RealmList realmGet$menu();
}
