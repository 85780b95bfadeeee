/*
 * Interface in io.realm with fourteen abstract methods that take or return String, int or
 * AnchorInfo values; nothing here defines their behaviour.
 */
package io.realm;

import com.dalretec.modellib.data.model.live.AnchorInfo;

public interface r5_2 {
    String Ba();

    String Cc();

    void E2(int value);

    String F8();

    String L6();

    String Oc();

    void b4(String value);

    void h8(String value);

    void m6(AnchorInfo value);

    void n4(String value);

    int q();

    void s6(String value);

    void t3(String value);

    AnchorInfo va();
}
