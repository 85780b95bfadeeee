package app.model;

import io.realm.RealmObject;

/**
 * Realm-stored image with a link target and an image source.
 */
public class GalleryImage extends RealmObject implements io.realm.e_2 {
    @z1.c_2("href")
    public String href;
    @z1.c_2("src")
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
}
