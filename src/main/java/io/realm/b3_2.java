package io.realm;

/**
 * Accessors that the Realm proxy a3_2 implements.
 */
public interface b3_2 {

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
