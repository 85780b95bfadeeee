package app.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * A named value of a profile (Realm table "LabelInfo"); the realmGet$/realmSet$ accessors of name,
 * value and copy are the ones the proxy overrides.
 */
public class NameValueItem extends RealmObject implements io.realm.NameValueItemRealmProxyInterface {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
    @SerializedName("copy")
    public String copy;

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$copy() {
        return copy;
    }

    @Override
    public void realmSet$copy(String copy) {
        this.copy = copy;
    }

    public String getName() {
        return realmGet$name();
    }

    public String getValue() {
        return realmGet$value();
    }

    public String getCopy() {
        return realmGet$copy();
    }
}
