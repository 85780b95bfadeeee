package app.model;
import com.google.gson.annotations.SerializedName;

import app.config.Deletable;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Wraps a list of MediaPost objects.
 */
public class ItemList extends RealmObject implements Deletable, io.realm.ItemListRealmProxyInterface {
    @SerializedName("list")
    public RealmList<MediaPost> list;

    @Override
    public RealmList<MediaPost> Ca() {
        return list;
    }

    @Override
    public void C6(RealmList<MediaPost> j) {
        list = j;
    }

    /**
     * Removes the posts held in list. A null list leaves nothing to remove.
     */
    @Override
    public void cascadeDelete() {
        if (Ca() != null) {
            Ca().deleteAllFromRealm();
        }
        return;
    }

    public void setAlbum(RealmList<MediaPost> list) {
        C6(list);
    }

    public RealmList<MediaPost> getAlbum() {
        return Ca();
    }
}
