package app.blog;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The latest posts shown on a user's profile.
 */
public class Blog extends RealmObject {
    @SerializedName("list")
    public RealmList<DynamicModel> blogList;

    public RealmList<DynamicModel> getBlogList() {
        return blogList;
    }
}
