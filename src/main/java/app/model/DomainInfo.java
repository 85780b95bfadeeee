/*
 * Realm object filled from the domain key with three strings: tips, dm and ca. Its six
 * realmGet$/realmSet$ methods only read or write those fields, and it has no plain getters.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class DomainInfo extends RealmObject implements io.realm.DomainInfoRealmProxyInterface {

    @SerializedName("tips")
    public String tips;

    @SerializedName("dm")
    public String dm;

    @SerializedName("ca")
    public String ca;

    @Override
    public String realmGet$tips() {
        return tips;
    }

    @Override
    public void realmSet$ca(String value) {
        ca = value;
    }

    @Override
    public void realmSet$tips(String value) {
        tips = value;
    }

    @Override
    public String realmGet$ca() {
        return ca;
    }

    @Override
    public String realmGet$dm() {
        return dm;
    }

    @Override
    public void realmSet$dm(String value) {
        dm = value;
    }
}
