package io.realm;

import app.model.RealmWithdrawMethod;

/**
 * Accessors of the fields of RealmWalletInfo that it shares with its Realm proxy.
 */
public interface RealmWalletInfoRealmProxyInterface {

    void A(String text);
    void B5(String couponText);
    void Bb(RealmWithdrawMethod withdraw);
    String G8();
    void H0(int gold);
    String Hd();
    RealmWithdrawMethod I3();
    String L8();
    void O(int walletId);
    int P1();
    String T8();
    void cb(int points);
    void dc(String useMoney);
    void f(String target);
    String g();
    void kc(String minMoney);
    int q5();
    int u();
    String x();
    void y3(String bound);
}
