package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Holds info text and a numeric code, which is 0 when never set. The dm and ca accessors share
 * their names with DomainInfo's.
 */
public class ResponseInfo extends RealmObject implements io.realm.ResponseInfoRealmProxyInterface {
    @SerializedName("info")
    public String info;

    @SerializedName("code")
    public int code;

    @SerializedName("dm")
    public String dm;

    @SerializedName("ca")
    public String ca;


    @Override
    public String H1() {
        return info;
    }

    @Override
    public void za(String a) {
        info = a;
    }

    @Override
    public int Ka() {
        return code;
    }

    @Override
    public void V6(int a) {
        code = a;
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
    public void y0(String a) {
        dm = a;
    }

    @Override
    public void K1(String a) {
        ca = a;
    }
}
