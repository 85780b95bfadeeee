package io.realm;

/**
 * Accessors of the "id" and "name" fields: realmSet$name and realmGet$name write and read "name",
 * realmGet$id and realmSet$id read and write "id".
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
