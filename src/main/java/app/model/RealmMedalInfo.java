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
     * The extra call runs only for RealmObjectProxy instances; objects made with new skip it.
     */
    public RealmMedalInfo() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accessor pairs: C/z subtitle, j/i title, H2/j2 total, j4/Ya lighten, N7/f4 medallist. Each
     * only reads or writes its field.
     */
    @Override
    public String C() {
        return subtitle;
    }

    @Override
    public String H2() {
        return total;
    }

    @Override
    public RealmList N7(  ) {
        return medallist;
    }

    @Override
    public void Ya(String lighten) {
        this.lighten = lighten;
    }

    @Override
    public void f4(RealmList medallist) {
        this.medallist = medallist;
    }

    @Override
    public void i(String title) {
        this.title = title;
    }

    @Override
    public String j(  ) {
        return title;
    }

    @Override
    public void j2(String total) {
        this.total = total;
    }

    @Override
    public String j4() {
        return lighten;
    }

    @Override
    public void z(String subtitle) {
        this.subtitle = subtitle;
    }

    @SerializedName("total")
    public String total;
    @SerializedName("lighten")
    public String lighten;
    @SerializedName("medallist")
    public RealmList<Badge> medallist;

    public String getTitle() {
        return title;
    }

    public RealmList<Badge> getMedalList() {
        return medallist;
    }
}
