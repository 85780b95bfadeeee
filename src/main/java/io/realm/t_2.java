/*
 * Declares six methods: three void ones taking an int or String, and three returning String or
 * int.
 */
package io.realm;

public interface t_2 {

    void Ac(int value);

    String B9();

    void J7(String value);

    int ad();

    void e0(String value);

    String k0();
}
