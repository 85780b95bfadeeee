/*
 * Realm-stored medal group with a title, a subtitle, a total, a lighten value and a list of Badge
 * objects, filled by Gson from JSON keys of the same names. The realm accessor methods read and
 * write the fields. getTitle and getMedalList return the fields directly.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * 勋章实体类
 */
public class RealmMedalInfo extends RealmObject implements io.realm.RealmMedalInfoRealmProxyInterface {

    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;

    /**
     * Injects the Realm object context only when this instance is a generated proxy.
     */
    public RealmMedalInfo() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$total() {
        return total;
    }

    /**
     * Returns the raw RealmList type, while the field holds RealmList<Badge>.
     */
    @Override
    public RealmList realmGet$medallist(  ) {
        return medallist;
    }

    @Override
    public void realmSet$lighten(String lighten) {
        this.lighten = lighten;
    }

    @Override
    public void realmSet$medallist(RealmList medallist) {
        this.medallist = medallist;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$title(  ) {
        return title;
    }

    @Override
    public void realmSet$total(String total) {
        this.total = total;
    }

    @Override
    public String realmGet$lighten() {
        return lighten;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @SerializedName("total")
    public String total;
    @SerializedName("lighten")
    public String lighten;
    /**
     * Badge entries are stored as linked Realm objects in this list.
     */
    @SerializedName("medallist")
    public RealmList<Badge> medallist;

    public String getTitle() {
        return title;
    }

    public RealmList<Badge> getMedalList() {
        return medallist;
    }
}
