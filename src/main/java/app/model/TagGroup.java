package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TagGroupRealmProxyInterface;
import com.google.gson.annotations.SerializedName;

public class TagGroup extends RealmObject implements TagGroupRealmProxyInterface {

    @SerializedName("target")
    public String target;

    @SerializedName("tag")
    public RealmList<ImageInfo2> tags;

    /**
     * Starts with an empty list, so r() returns non-null on a fresh instance unless W5 is later
     * given null.
     */
    public TagGroup() {
        W5(new RealmList<ImageInfo2>());
    }

    @Override
    public void W5(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public void f(String target) {
        this.target = target;
    }

    @Override
    public String g() {
        return this.target;
    }

    @Override
    public RealmList<ImageInfo2> r() {
        return this.tags;
    }

    public String getVerifyId() {
        return g();
    }

    public RealmList<ImageInfo2> getVerifyList() {
        return r();
    }
}
