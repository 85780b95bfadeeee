package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm-stored tips, dm and ca. The dm and ca accessors have the same names as in ResponseInfo.
 */
public class DomainInfo extends RealmObject implements io.realm.DomainInfoRealmProxyInterface {

    @SerializedName("tips")
    public String tips;

    @SerializedName("dm")
    public String dm;

    @SerializedName("ca")
    public String ca;

    @Override
    public String E0() {
        return tips;
    }

    @Override
    public void K1(String value) {
        ca = value;
    }

    @Override
    public void b1(String value) {
        tips = value;
    }

    @Override
    public String h1() {
        return ca;
    }

    @Override
    public String u2() {
        return dm;
    }

    @Override
    public void y0(String value) {
        dm = value;
    }
}
