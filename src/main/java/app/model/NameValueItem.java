package app.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * A named value of a profile (Realm table "LabelInfo"); b/a, y/Y and Qa/Zb are the accessors the
 * proxy overrides.
 */
public class NameValueItem extends RealmObject implements io.realm.NameValueItemRealmProxyInterface {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
    @SerializedName("copy")
    public String copy;

    @Override
    public String b() {
        return name;
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public String y() {
        return value;
    }

    @Override
    public void Y(String value) {
        this.value = value;
    }

    @Override
    public String Qa() {
        return copy;
    }

    @Override
    public void Zb(String copy) {
        this.copy = copy;
    }

    public String getName() {
        return b();
    }

    public String getValue() {
        return y();
    }

    public String getCopy() {
        return Qa();
    }
}
