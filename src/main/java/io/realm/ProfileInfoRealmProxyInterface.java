package io.realm;

/**
 * Accessors of the fields of ProfileInfo that it shares with its Realm proxy.
 */
public interface ProfileInfoRealmProxyInterface {

    RealmList R7();
    String I0();
    RealmList vc();
    void T7(String a);
    void b9(String a);
    void r3(RealmList a);
    void M1(String a);
    void S4(RealmList a);
    String Z1();
    String i8();
}
