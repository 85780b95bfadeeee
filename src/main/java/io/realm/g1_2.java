package io.realm;

/**
 * Accessors that the Realm proxy f1_2 implements.
 */
public interface g1_2 {

    String Ma();
    void xb(String value);
}
