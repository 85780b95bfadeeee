package io.realm;

/**
 * Accessors of the fields of RealmMedalInfo that it shares with its Realm proxy.
 */
public interface RealmMedalInfoRealmProxyInterface {

    String realmGet$subtitle();
    String realmGet$total();
    RealmList realmGet$medallist();
    void realmSet$lighten(String lighten);
    void realmSet$medallist(RealmList medallist);
    void realmSet$title(String title);
    String realmGet$title();
    void realmSet$total(String total);
    String realmGet$lighten();
    void realmSet$subtitle(String subtitle);
}
