/*
 * Declares five value-taking methods and five value-returning ones: three String, one int and one
 * SimpleUserInfo each.
 */
package io.realm;

import app.model.SimpleUserInfo;

public interface x4_2 {
    void H(String value);
    String K();
    void Lc(int value);
    String M6();
    void S7(String value);
    SimpleUserInfo U7();
    String Z2();
    void d6(SimpleUserInfo owner);
    int i9();
    void k8(String value);
}
