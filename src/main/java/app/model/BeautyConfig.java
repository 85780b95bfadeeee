/*
 * Realm object for the beauty block, with defaultValue and tisdkKey strings and
 * realmGet$/realmSet$ pairs over both fields; getDefaultValue reads through realmGet$.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class BeautyConfig extends RealmObject implements io.realm.BeautyConfigRealmProxyInterface {
    /**
     * The JSON key is default, which is a Java keyword, hence the field name defaultValue.
     */
    @SerializedName("default")
    public String defaultValue;

    @SerializedName("tisdkkey")
    public String tisdkKey;

    @Override
    public String realmGet$defaultValue() {
        return defaultValue;
    }

    @Override
    public void realmSet$defaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public void realmSet$tisdkKey(String tisdkKey) {
        this.tisdkKey = tisdkKey;
    }

    @Override
    public String realmGet$tisdkKey() {
        return tisdkKey;
    }

    public String getDefaultValue() {
        return realmGet$defaultValue();
    }
}
