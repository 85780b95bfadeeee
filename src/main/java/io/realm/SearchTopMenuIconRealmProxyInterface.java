package io.realm;

/**
 * Accessors of the fields of SearchTopMenuIcon that it shares with its Realm proxy.
 */
public interface SearchTopMenuIconRealmProxyInterface {

    void M(int height);
    void N(int width);
    int V();
    int c0();
    void s(String url);
    String v();
}
