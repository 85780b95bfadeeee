/*
 * Declares bodiless methods over int, Integer, String and ImageInfo values; Integer, unlike int,
 * allows null.
 */
package io.realm;

import app.model.ImageInfo;

public interface l5_2 {
    int N2();

    void N4(Integer value);

    void Rc(int value);

    Integer U0();

    void Xa(ImageInfo value);

    ImageInfo c();

    int e2();

    String l();

    void n(String value);

    void o(String value);

    String p();

    void s(String value);

    void t(String value);

    String v();

    String w();

    void w2(int value);
}
