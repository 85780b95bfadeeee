package io.realm;

/**
 * Accessors of the fields of Category that it shares with its Realm proxy.
 */
public interface CategoryRealmProxyInterface {

    int realmGet$type();
    String realmGet$extDesc();
    void realmSet$desc(String desc);
    void realmSet$selected(int selected);
    String realmGet$desc();
    void realmSet$name(String name);
    void realmSet$cid(String cid);
    String realmGet$name();
    String realmGet$cid();
    int realmGet$selected();
    void realmSet$type(int type);
    void realmSet$extDesc(String extDesc);
}
