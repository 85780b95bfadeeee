package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm-stored record holding a number and the b_url link.
 */
public class BeianInfo extends RealmObject implements io.realm.BeianInfoRealmProxyInterface {
    @SerializedName("num")
    public String num;
    @SerializedName("b_url")
    public String bUrl;

    @Override
    public String V9() {
        return bUrl;
    }

    @Override
    public String Y8() {
        return num;
    }

    @Override
    public void p5(String value) {
        bUrl = value;
    }

    @Override
    public void v6(String value) {
        num = value;
    }

    public String getBeianNumber() {
        return Y8();
    }

    public String getBeianLink() {
        return V9();
    }
}
