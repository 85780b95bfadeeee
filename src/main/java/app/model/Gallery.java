/*
 * Stores one gallery block as a Realm row keyed by pos, holding container and url strings and a
 * list of GalleryImage rows. getLabel, getItems and getKey read container, gallery and url through
 * realmGet$, and cascadeDelete removes the images and then the row.
 */
package app.model;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.config.Deletable;
import io.realm.RealmList;
import io.realm.RealmObject;

public class Gallery extends RealmObject implements Deletable, io.realm.GalleryRealmProxyInterface {
    /**
     * A shared unmanaged instance built once at class load, with pos 0 and the other fields null.
     */
    public static final Gallery INSTANCE = new Gallery();

    /**
     * Primary key, so two galleries with the same pos can't both be stored; setPos assigns it.
     */
    @io.realm.annotations.PrimaryKey
    @Expose
    public int pos;

    @SerializedName("container")
    public String container;

    @SerializedName("gallery")
    public RealmList<GalleryImage> gallery;

    @SerializedName("url")
    public String url;

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        url = value;
    }

    @Override
    public int realmGet$pos() {
        return pos;
    }

    @Override
    public RealmList<GalleryImage> realmGet$gallery() {
        return gallery;
    }

    @Override
    public String realmGet$container() {
        return container;
    }

    @Override
    public void realmSet$pos(int pos) {
        this.pos = pos;
    }

    @Override
    public void realmSet$gallery(RealmList gallery) {
        this.gallery = gallery;
    }

    @Override
    public void realmSet$container(String container) {
        this.container = container;
    }

    /**
     * Needs a write transaction on a managed row. The images go first because this row's gallery
     * list can't be read once the row is deleted.
     */
    @Override
    public void cascadeDelete() {
        if (realmGet$gallery() != null) {
            realmGet$gallery().deleteAllFromRealm();
        }
        deleteFromRealm();
        return;
    }

    /**
     * Constant strings image and webview; this class never compares its own fields against them.
     */
    public interface GalleryType {
        String IMAGE = "image";
        String WEBVIEW = "webview";
    }

    public void setPos(int count) {
        realmSet$pos(count);
    }

    public String getLabel() {
        return realmGet$container();
    }

    public RealmList<GalleryImage> getItems() {
        return realmGet$gallery();
    }

    public String getKey() {
        return realmGet$url();
    }
}
