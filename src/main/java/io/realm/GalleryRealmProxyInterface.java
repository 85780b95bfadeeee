package io.realm;

import app.model.GalleryImage;

/**
 * Declares a GalleryImage list getter and setter, plus String and int accessors.
 */
public interface GalleryRealmProxyInterface {
    public void realmSet$gallery(RealmList<GalleryImage> items);

    public void realmSet$container(String value);

    public RealmList<GalleryImage> realmGet$gallery();

    public int realmGet$pos();

    public String realmGet$container();

    public void realmSet$pos(int position);

    public void realmSet$url(String value);

    public String realmGet$url();
}
