package io.realm;

/**
 * Accessors of the fields of Badge that it shares with its Realm proxy.
 */
public interface BadgeRealmProxyInterface {

    void U(String desc);
    String X();
    void a(String name);
    String b();
    void l0(String image);
    String n0();
}
