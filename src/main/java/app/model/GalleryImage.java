/*
 * Realm object for one gallery entry with href and src strings. getFirstName returns href and
 * getLastName returns src, both through the realmGet$ accessors.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class GalleryImage extends RealmObject implements io.realm.GalleryImageRealmProxyInterface {
    @SerializedName("href")
    public String href;
    @SerializedName("src")
    public String src;

    @Override
    public String realmGet$href() {
        return href;
    }

    @Override
    public String realmGet$src() {
        return src;
    }

    @Override
    public void realmSet$href(String value) {
        href = value;
    }

    @Override
    public void realmSet$src(String value) {
        src = value;
    }

    public String getFirstName() {
        return realmGet$href();
    }

    public String getLastName() {
        return realmGet$src();
    }
}
