package io.realm;

/**
 * Accessors of the fields of Top_tips that it shares with its Realm proxy.
 */
public interface Top_tipsRealmProxyInterface {

    void A(String text);
    void y9(String color);
    String x();
    String b3();
}
