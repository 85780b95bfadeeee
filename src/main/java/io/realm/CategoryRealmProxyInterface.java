package io.realm;

/**
 * Accessors of the fields of Category that it shares with its Realm proxy.
 */
public interface CategoryRealmProxyInterface {

    int Q();
    String R8();
    void U(String desc);
    void Vc(int selected);
    String X();
    void a(String name);
    void a5(String cid);
    String b();
    String od();
    int s5();
    void wb(int index);
    void z4(String extDesc);
}
