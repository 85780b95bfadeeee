package io.realm;

/**
 * Accessors that the Realm proxy PayOptionRealmProxy implements.
 */
public interface PayOptionRealmProxyInterface {

    String y7();
    void V4(String value);
    String Dc();
    void Z9(String value);
    String K5();
    void Ta(String value);
    String V1();
    void N1(String value);
    int q0();
    void g0(int value);
}
