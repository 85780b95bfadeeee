/*
 * Declares eight methods: four no-argument ones returning int or String, and four void ones taking
 * one argument.
 */
package io.realm;

public interface t5_2 {

    int W();

    void a(String value);

    String b();

    String c();

    void h0(int value);

    void i1(int value);

    void m(String value);

    int y();
}
