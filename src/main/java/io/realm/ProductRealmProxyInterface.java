package io.realm;

/**
 * Accessors of the fields of Product that it shares with its Realm proxy.
 */
public interface ProductRealmProxyInterface {

    String F0();
    void a2(String couId);
    String O0();
    void b2(String appStoreBuyId);
    String J1();
    void g2(String currency);
    String p();
    void n(String description);
    String c();
    void m(String icon);
    String h();
    void k(String id);
    String s2();
    void K0(String payModes);
    String I();
    void m0(String price);
    String d2();
    void V0(String priceText);
    String C();
    void z(String subtitle);
    String f1();
    void C2(String subtitleColor);
    String j();
    void i(String title);
    String I1();
    void S1(String titleColor);
    String g();
    void f(String target);
    String e1();
    void y1(String usable);
}
