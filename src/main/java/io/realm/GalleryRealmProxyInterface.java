package io.realm;

import app.model.GalleryImage;

/**
 * Declares a GalleryImage list getter and setter, plus String and int accessors.
 */
public interface GalleryRealmProxyInterface {
    public void B8(RealmList<GalleryImage> items);

    public void Ed(String value);

    public RealmList<GalleryImage> K7();

    public int R6();

    public String Y7();

    public void i6(int position);

    public void s(String value);

    public String v();
}
