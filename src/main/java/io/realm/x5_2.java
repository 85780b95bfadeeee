/*
 * Declares two String-taking methods and two String-returning methods, and nothing else.
 */
package io.realm;

public interface x5_2 {
    void Bd(String value);
    void E(String value);
    String o3();
    String r();
}
