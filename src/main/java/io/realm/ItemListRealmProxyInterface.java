package io.realm;

import app.model.MediaPost;

/**
 * Implemented by ItemListRealmProxy; C6 replaces the album list, Ca returns it.
 */
public interface ItemListRealmProxyInterface {
    public void C6(RealmList<MediaPost> album);
    public RealmList<MediaPost> Ca();
}
