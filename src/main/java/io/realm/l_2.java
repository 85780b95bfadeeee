/*
 * Declares bodiless methods taking or returning only String and int values.
 */
package io.realm;

public interface l_2 {
    void A(String value);

    void E(String value);

    void E5(String value);

    String M8();

    void Q5(int value);

    void T6(String value);

    int g8();

    String pb();

    String r();

    String x();
}
