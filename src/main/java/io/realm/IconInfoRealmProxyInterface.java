package io.realm;

/**
 * Accessor contract declaring String and int getters and setters.
 */
public interface IconInfoRealmProxyInterface {
    void Cb(String value);

    String Ec();

    void G(String value);

    void M(int value);

    void N(int value);

    int V();

    int c0();

    String q();

    void s(String value);

    String v();
}
