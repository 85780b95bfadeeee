package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm-stored image with a link target and an image source.
 */
public class GalleryImage extends RealmObject implements io.realm.GalleryImageRealmProxyInterface {
    @SerializedName("href")
    public String href;
    @SerializedName("src")
    public String src;

    @Override
    public String W1() {
        return href;
    }

    @Override
    public String b0() {
        return src;
    }

    @Override
    public void D1(String value) {
        href = value;
    }

    @Override
    public void L(String value) {
        src = value;
    }

    public String getFirstName() {
        return W1();
    }

    public String getLastName() {
        return b0();
    }
}
