package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class BeautyConfig extends RealmObject implements io.realm.BeautyConfigRealmProxyInterface {
    /**
     * The mapped name is "default", a Java keyword, hence the field name defaultValue.
     */
    @SerializedName("default")
    public String defaultValue;

    @SerializedName("tisdkkey")
    public String tisdkKey;

    @Override
    public String Ha() {
        return defaultValue;
    }

    @Override
    public void O5(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public void dd(String tisdkKey) {
        this.tisdkKey = tisdkKey;
    }

    @Override
    public String f5() {
        return tisdkKey;
    }

    public String getDefaultValue() {
        return Ha();
    }
}
