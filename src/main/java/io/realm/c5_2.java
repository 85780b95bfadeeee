package io.realm;

import app.model.MediaPost;

/**
 * Implemented by b5_2; C6 replaces the album list, Ca returns it.
 */
public interface c5_2 {
    public void C6(RealmList<MediaPost> album);
    public RealmList<MediaPost> Ca();
}
