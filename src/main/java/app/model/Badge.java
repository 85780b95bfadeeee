/*
 * Realm-stored badge parsed by Gson from the name, image and desc keys, with realmSet$/realmGet$
 * pairs that write or return the public fields directly.
 */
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

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public void realmSet$name(String name) {

        this.name = name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    /**
     * Returns the image key's value through realmGet$image, so on a managed instance the read goes
     * through the Realm accessor rather than the field.
     */
    public String getIcon() {
        return realmGet$image();
    }
}
