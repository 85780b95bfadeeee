package io.realm;

/**
 * Accessors of the fields of Top_tips that it shares with its Realm proxy.
 */
public interface Top_tipsRealmProxyInterface {

    void realmSet$text(String text);
    void realmSet$color(String color);
    String realmGet$text();
    String realmGet$color();
}
