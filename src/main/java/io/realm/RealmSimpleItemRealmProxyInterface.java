package io.realm;

/**
 * Accessors for an int field (c1, g5) and a String field (d, e).
 */
public interface RealmSimpleItemRealmProxyInterface {
    int c1();

    String d();

    void e(String value);

    void g5(int value);
}
