package io.realm;

import com.dalretec.modellib.data.model.IconInfo;

/**
 * Accessors of the fields of FloatAd that it shares with its Realm proxy.
 */
public interface FloatAdRealmProxyInterface {

    String I8();
    void J9(IconInfo image);
    void Ob(String allowClose);
    String P9();
    IconInfo S2();
    void S9(IconInfo bgImage);
    IconInfo W3();
    void f(String target);
    void fc(String adId);
    String g();
    String t5();
    void w6(String callback);
}
