package io.realm;

import com.dalretec.modellib.data.model.IconInfo;

/**
 * Accessors of the fields of FloatAd that it shares with its Realm proxy.
 */
public interface FloatAdRealmProxyInterface {

    String realmGet$callback();
    void realmSet$image(IconInfo image);
    void realmSet$allowClose(String allowClose);
    String realmGet$adId();
    IconInfo realmGet$image();
    void realmSet$bgImage(IconInfo bgImage);
    IconInfo realmGet$bgImage();
    void realmSet$target(String target);
    void realmSet$adId(String adId);
    String realmGet$target();
    String realmGet$allowClose();
    void realmSet$callback(String callback);
}
