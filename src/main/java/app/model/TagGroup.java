/*
 * Realm-stored group of ImageInfo2 entries under one target string, with plain getters that read
 * through the realmGet$ accessors.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TagGroupRealmProxyInterface;
import com.google.gson.annotations.SerializedName;

public class TagGroup extends RealmObject implements TagGroupRealmProxyInterface {

    @SerializedName("target")
    public String target;

    /**
     * The JSON key is the singular tag, while the field holds a list.
     */
    @SerializedName("tag")
    public RealmList<ImageInfo2> tags;

    /**
     * Starts with an empty list, so realmGet$tags() returns non-null on a fresh instance unless realmSet$tags is later
     * given null.
     */
    public TagGroup() {
        realmSet$tags(new RealmList<ImageInfo2>());
    }

    /**
     * Takes a raw RealmList, so the element type is not checked at compile time here.
     */
    @Override
    public void realmSet$tags(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public void realmSet$target(String target) {
        this.target = target;
    }

    @Override
    public String realmGet$target() {
        return this.target;
    }

    @Override
    public RealmList<ImageInfo2> realmGet$tags() {
        return this.tags;
    }

    /**
     * Returns target, the value parsed from the target key, under the name getVerifyId.
     */
    public String getVerifyId() {
        return realmGet$target();
    }

    public RealmList<ImageInfo2> getVerifyList() {
        return realmGet$tags();
    }
}
