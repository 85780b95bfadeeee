package app.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * A label with an id and a name (Realm table "LabelEntity"); h/k and b/a are the accessors the proxy
 * overrides.
 */
public class IdNameItem extends RealmObject implements io.realm.IdNameItemRealmProxyInterface {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;

    @Override
    public String h() {
        return id;
    }

    @Override
    public void k(String id) {
        this.id = id;
    }

    @Override
    public String b() {
        return name;
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    public String getId() {
        return h();
    }

    public String getName() {
        return b();
    }
}
