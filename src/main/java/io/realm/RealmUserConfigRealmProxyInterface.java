package io.realm;

/**
 * Accessor contract declaring String, int and long getters and setters.
 */
public interface RealmUserConfigRealmProxyInterface {
    void A6(int value);

    String J4();

    void L7(int value);

    int Na();

    int Q2();

    int W8();

    String d();

    void e(String value);

    void eb(int value);

    void f0(long value);

    void j6(int value);

    int m7();

    long u();

    void v9(String value);
}
