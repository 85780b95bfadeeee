/*
 * Realm object for a profile: height, weight and profession strings plus the expects and hobby
 * lists of IdNameItem rows. getJob, getWantList and getInterestList return profession, expects and
 * hobby through the realmGet$ accessors.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ProfileInfo extends RealmObject implements io.realm.ProfileInfoRealmProxyInterface {

    /**
     * Height and weight are kept as strings, so any numeric parsing falls to the caller.
     */
    @SerializedName("height")
    public String height;

    @SerializedName("weight")
    public String weight;

    @SerializedName("expects")
    public RealmList<IdNameItem> expects;

    @SerializedName("profession")
    public String profession;

    @SerializedName("hobby")
    public RealmList<IdNameItem> hobby;

    /**
     * Gson builds instances through this no-arg constructor, so a profile whose JSON lacks expects
     * or hobby still returns empty lists rather than null from the list getters.
     */
    public ProfileInfo() {
        realmSet$expects(new RealmList<IdNameItem>());
        realmSet$hobby(new RealmList<IdNameItem>());
    }

    @Override
    public RealmList realmGet$expects() {
        return expects;
    }

    @Override
    public String realmGet$height() {
        return height;
    }

    @Override
    public RealmList realmGet$hobby() {
        return hobby;
    }

    @Override
    public void realmSet$height(String value) {
        height = value;
    }

    @Override
    public void realmSet$profession(String value) {
        profession = value;
    }

    @Override
    public void realmSet$expects(RealmList value) {
        expects = value;
    }

    @Override
    public void realmSet$weight(String value) {
        weight = value;
    }

    @Override
    public void realmSet$hobby(RealmList value) {
        hobby = value;
    }

    @Override
    public String realmGet$weight() {
        return weight;
    }

    @Override
    public String realmGet$profession() {
        return profession;
    }

    public String getHeight() {
        return realmGet$height();
    }

    public String getWeight() {
        return realmGet$weight();
    }

    public String getJob() {
        return realmGet$profession();
    }

    public RealmList<IdNameItem> getWantList() {
        return realmGet$expects();
    }

    public RealmList<IdNameItem> getInterestList() {
        return realmGet$hobby();
    }
}
