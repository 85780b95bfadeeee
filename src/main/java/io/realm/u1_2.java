/*
 * Declares five void single-argument methods and five no-argument methods returning String or int.
 */
package io.realm;

public interface u1_2 {
    void Aa(int value);

    String E3();

    String R5();

    int W0();

    void c9(String value);

    void i(String value);

    String j();

    void mb(String value);

    void n(String value);

    String p();

}
