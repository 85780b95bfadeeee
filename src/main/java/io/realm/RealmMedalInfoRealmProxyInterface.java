package io.realm;

/**
 * Accessors of the fields of RealmMedalInfo that it shares with its Realm proxy.
 */
public interface RealmMedalInfoRealmProxyInterface {

    String C();
    String H2();
    RealmList N7();
    void Ya(String lighten);
    void f4(RealmList medallist);
    void i(String title);
    String j();
    void j2(String total);
    String j4();
    void z(String subtitle);
}
