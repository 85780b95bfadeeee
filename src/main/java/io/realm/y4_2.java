package io.realm;

/**
 * Accessors of the fields of Top_tips that it shares with its Realm proxy.
 */
public interface y4_2 {

    void A(String text);
    void y9(String color);
    String x();
    String b3();
}
