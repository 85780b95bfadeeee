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
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }
}
