package io.realm;

import app.model.RealmWithdrawMethod;

/**
 * Accessors of the fields of RealmWalletInfo that it shares with its Realm proxy.
 */
public interface RealmWalletInfoRealmProxyInterface {

    void realmSet$text(String text);
    void realmSet$couponText(String couponText);
    void realmSet$withdraw(RealmWithdrawMethod withdraw);
    String realmGet$couponText();
    void realmSet$gold(int gold);
    String realmGet$bound();
    RealmWithdrawMethod realmGet$withdraw();
    String realmGet$minMoney();
    void realmSet$walletId(int walletId);
    int realmGet$gold();
    String realmGet$useMoney();
    void realmSet$points(int points);
    void realmSet$useMoney(String useMoney);
    void realmSet$target(String target);
    String realmGet$target();
    void realmSet$minMoney(String minMoney);
    int realmGet$points();
    int realmGet$walletId();
    String realmGet$text();
    void realmSet$bound(String bound);
}
