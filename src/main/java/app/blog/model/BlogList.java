package app.blog.model;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A page of posts stored in Realm under the tab (list location) it was loaded for.
 */
public class BlogList extends RealmObject implements io.realm.DynamicResultRealmProxyInterface {
    @SerializedName("tab")
    public String tab;
    @SerializedName("dynamicList")
    public RealmList<DynamicModel> list;

    @Override
    public void setTab(String tab) {
        this.tab = tab;
    }

    public RealmList<DynamicModel> getList() {
        return list;
    }

    @Override
    public void setDynamicList(RealmList<DynamicModel> list) {
        this.list = list;
    }

    @Override
    public String getTab() {
        return tab;
    }

    @Override
    public RealmList<DynamicModel> getDynamicList() {
        return list;
    }
}
