package app.model;

import io.realm.RealmObject;
import io.realm.BadgeRealmProxyInterface;
import com.google.gson.annotations.SerializedName;

public class Badge extends RealmObject implements BadgeRealmProxyInterface {

    @SerializedName("name")
    public String name;

    @SerializedName("image")
    public String image;

    @SerializedName("desc")
    public String desc;

    /**
     * U/X handle desc, a/b handle name, and l0/n0 handle image; Category uses the same U/X and a/b
     * names.
     */
    @Override
    public void U(String desc) {
        this.desc = desc;
    }

    @Override
    public String X() {
        return desc;
    }

    @Override
    public void a(String name) {

        this.name = name;
    }

    @Override
    public String b() {
        return name;
    }

    @Override
    public void l0(String image) {
        this.image = image;
    }

    @Override
    public String n0() {
        return image;
    }

    public String getIcon() {
        return n0();
    }
}
