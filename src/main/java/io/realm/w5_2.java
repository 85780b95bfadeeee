package io.realm;

/**
 * Accessors of the fields of UserProfile that it shares with its Realm proxy.
 */
public interface w5_2 {

    void Y(String value);
    void a(String name);
    String b();
    String y();
}
