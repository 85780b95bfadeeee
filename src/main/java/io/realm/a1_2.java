package io.realm;

/**
 * Accessors of the fields of BeautyConfig that it shares with its Realm proxy.
 */
public interface a1_2 {

    String Ha();
    void O5(String defaultValue);
    void dd(String tisdkKey);
    String f5();
}
