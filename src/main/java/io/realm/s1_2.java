/*
 * Interface in io.realm with ten abstract methods that take or return String or int values.
 */
package io.realm;

public interface s1_2 {
    int J3();

    String Q();

    String S0();

    void a(String value);

    void a8(int value);

    String b();

    void i(String value);

    void i0(String value);

    String j();

    void n2(String value);
}
