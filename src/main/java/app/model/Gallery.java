package app.model;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.config.Deletable;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm-stored gallery of images with a container value and a url.
 */
public class Gallery extends RealmObject implements Deletable, io.realm.GalleryRealmProxyInterface {
    /**
     * One shared instance created at class load. A change to its fields is seen by every holder of
     * INSTANCE.
     */
    public static final Gallery INSTANCE = new Gallery();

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
    public String v() {
        return url;
    }

    @Override
    public void s(String value) {
        url = value;
    }

    @Override
    public int R6() {
        return pos;
    }

    @Override
    public RealmList<GalleryImage> K7() {
        return gallery;
    }

    @Override
    public String Y7() {
        return container;
    }

    @Override
    public void i6(int count) {
        this.pos = count;
    }

    @Override
    public void B8(RealmList gallery) {
        this.gallery = gallery;
    }

    @Override
    public void Ed(String container) {
        this.container = container;
    }

    /**
     * The images go first, because after deleteFromRealm the gallery list can no longer be read.
     */
    @Override
    public void cascadeDelete() {
        if (K7() != null) {
            K7().deleteAllFromRealm();
        }
        deleteFromRealm();
        return;
    }

    /**
     * Plain string constants rather than an enum, so any other value matches neither.
     */
    public interface GalleryType {
        String IMAGE = "image";
        String WEBVIEW = "webview";
    }

    public void setPos(int count) {
        i6(count);
    }

    public String getLabel() {
        return Y7();
    }

    public RealmList<GalleryImage> getItems() {
        return K7();
    }

    public String getKey() {
        return v();
    }
}
