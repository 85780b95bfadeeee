/*
 * Declares accessors for a list of GalleryImage, an int pos, and two string fields, container and
 * url.
 */
package io.realm;

import app.model.GalleryImage;

public interface GalleryRealmProxyInterface {
    public void realmSet$gallery(RealmList<GalleryImage> gallery);

    public void realmSet$container(String value);

    public RealmList<GalleryImage> realmGet$gallery();

    public int realmGet$pos();

    public String realmGet$container();

    public void realmSet$pos(int pos);

    public void realmSet$url(String value);

    public String realmGet$url();
}
