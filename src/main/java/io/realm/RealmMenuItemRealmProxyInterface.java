package io.realm;

/**
 * Accessors of the fields of RealmMenuItem that it shares with its Realm proxy.
 */
public interface RealmMenuItemRealmProxyInterface {

    void A5(String imgLink);
    void E(String tag);
    void F2(String label);
    String Fb();
    String G9();
    String c();
    void f(String target);
    String g();
    String h();
    void k(String id);
    String k3();
    void m(String icon);
    String r();
    void u4(String imgSrc);
    String v2();
    void x7(String btn);
}
