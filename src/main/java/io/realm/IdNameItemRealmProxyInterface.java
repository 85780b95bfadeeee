package io.realm;

/**
 * Accessors of the "id" and "name" fields: a and b write and read "name",
 * h and k read and write "id".
 */
public interface IdNameItemRealmProxyInterface {

    /**
     * Accepts null. IdNameItemRealmProxy stores a null as a null cell.
     */
    void a(String value);
    String b();

    String h();
    void k(String value);
}
