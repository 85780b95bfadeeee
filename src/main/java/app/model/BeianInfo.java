/*
 * Realm object for the beian block, holding num and b_url strings. getBeianNumber and getBeianLink
 * read them back through the realmGet$ accessors, which, like the setters, touch the public fields
 * directly.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class BeianInfo extends RealmObject implements io.realm.BeianInfoRealmProxyInterface {
    @SerializedName("num")
    public String num;
    @SerializedName("b_url")
    public String bUrl;

    @Override
    public String realmGet$bUrl() {
        return bUrl;
    }

    @Override
    public String realmGet$num() {
        return num;
    }

    @Override
    public void realmSet$bUrl(String value) {
        bUrl = value;
    }

    @Override
    public void realmSet$num(String value) {
        num = value;
    }

    public String getBeianNumber() {
        return realmGet$num();
    }

    public String getBeianLink() {
        return realmGet$bUrl();
    }
}
