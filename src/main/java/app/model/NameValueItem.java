package app.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * A named value of a profile (Realm table "LabelInfo"); b/a, y/Y and Qa/Zb are the accessors the
 * proxy overrides.
 */
public class NameValueItem extends RealmObject {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
    @SerializedName("copy")
    public String copy;

    public String b() {
        return name;
    }

    public void a(String name) {
        this.name = name;
    }

    public String y() {
        return value;
    }

    public void Y(String value) {
        this.value = value;
    }

    public String Qa() {
        return copy;
    }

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
