package io.realm;

import app.model.MediaPost;

/**
 * Implemented by ItemListRealmProxy; realmSet$list replaces the album list, realmGet$list returns it.
 */
public interface ItemListRealmProxyInterface {
    public void realmSet$list(RealmList<MediaPost> list);
    public RealmList<MediaPost> realmGet$list();
}
