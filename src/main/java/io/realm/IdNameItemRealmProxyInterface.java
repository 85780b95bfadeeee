package io.realm;

/**
 * Accessors of the "id" and "name" fields: a and b write and read "name",
 * h and k read and write "id".
 */
public interface IdNameItemRealmProxyInterface {

    /**
     * Accepts null. IdNameItemRealmProxy stores a null as a null cell.
     */
    void realmSet$name(String value);
    String realmGet$name();

    String realmGet$id();
    void realmSet$id(String value);
}
