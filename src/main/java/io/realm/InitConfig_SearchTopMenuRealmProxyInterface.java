package io.realm;

/**
 * Accessors of the fields of InitConfig_SearchTopMenu that it shares with its Realm proxy.
 */
public interface InitConfig_SearchTopMenuRealmProxyInterface {

    void G(String status);
    void p4(RealmList menu);
    String q();
    RealmList xa();
}
