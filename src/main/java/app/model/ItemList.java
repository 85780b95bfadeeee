/*
 * Realm wrapper around a list of MediaPost rows read from the list key; setAlbum and getAlbum go
 * through realmSet$ and realmGet$.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import app.config.Deletable;
import io.realm.RealmList;
import io.realm.RealmObject;

public class ItemList extends RealmObject implements Deletable, io.realm.ItemListRealmProxyInterface {
    @SerializedName("list")
    public RealmList<MediaPost> list;

    @Override
    public RealmList<MediaPost> realmGet$list() {
        return list;
    }

    @Override
    public void realmSet$list(RealmList<MediaPost> value) {
        list = value;
    }

    /**
     * Removes only the MediaPost rows and skips a null list. Unlike the other cascadeDelete
     * methods here, it leaves this ItemList row itself in the Realm.
     */
    @Override
    public void cascadeDelete() {
        if (realmGet$list() != null) {
            realmGet$list().deleteAllFromRealm();
        }
        return;
    }

    public void setAlbum(RealmList<MediaPost> list) {
        realmSet$list(list);
    }

    public RealmList<MediaPost> getAlbum() {
        return realmGet$list();
    }
}
