package io.realm;

/**
 * Accessors that the Realm proxy UserStatsRealmProxy implements.
 */
public interface UserStatsRealmProxyInterface {

    int S6();
    void o6(int value);
    int Gb();
    void s8(int value);
    String F6();
    void m8(String value);
    String T5();
    void K3(String value);
    String w4();
    void t6(String value);
    String d5();
    void I9(String value);
}
