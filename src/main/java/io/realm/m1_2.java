package io.realm;

import com.dalretec.modellib.data.model.IconInfo;

/**
 * Accessors that l1_2 implements: O3 and hc for the key string, c and P0 for the icon link.
 */
public interface m1_2 {
    String O3();

    void P0(IconInfo value);

    IconInfo c();

    void hc(String value);
}
