/*
 * Realm object for a response carrying info text, an int code and the strings dm and ca, each
 * behind a realmGet$/realmSet$ pair over its public field; there are no plain getters.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ResponseInfo extends RealmObject implements io.realm.ResponseInfoRealmProxyInterface {
    @SerializedName("info")
    public String info;

    /**
     * code reads 0 when the JSON has no code key, which can't be told apart from a sent 0.
     */
    @SerializedName("code")
    public int code;

    @SerializedName("dm")
    public String dm;

    @SerializedName("ca")
    public String ca;


    @Override
    public String realmGet$info() {
        return info;
    }

    @Override
    public void realmSet$info(String value) {
        info = value;
    }

    @Override
    public int realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(int value) {
        code = value;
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

    @Override
    public void realmSet$ca(String value) {
        ca = value;
    }
}
