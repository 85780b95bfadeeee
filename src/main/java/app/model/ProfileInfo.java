package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm-stored profile. height and weight are kept as Strings. expects and hobby are lists of
 * IdNameItem.
 */
public class ProfileInfo extends RealmObject implements io.realm.ProfileInfoRealmProxyInterface {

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
     * Both lists start empty rather than null, so callers can add items without a null check
     * first.
     */
    public ProfileInfo() {
        r3(new RealmList<IdNameItem>());
        S4(new RealmList<IdNameItem>());
    }

    @Override
    public RealmList R7() {
        return expects;
    }

    @Override
    public String I0() {
        return height;
    }

    @Override
    public RealmList vc() {
        return hobby;
    }

    @Override
    public void T7(String a) {
        height = a;
    }

    @Override
    public void b9(String a) {
        profession = a;
    }

    @Override
    public void r3(RealmList a) {
        expects = a;
    }

    @Override
    public void M1(String a) {
        weight = a;
    }

    @Override
    public void S4(RealmList a) {
        hobby = a;
    }

    @Override
    public String Z1() {
        return weight;
    }

    @Override
    public String i8() {
        return profession;
    }

    public String getHeight() {
        return I0();
    }

    public String getWeight() {
        return Z1();
    }

    public String getJob() {
        return i8();
    }

    public RealmList<IdNameItem> getWantList() {
        return R7();
    }

    public RealmList<IdNameItem> getInterestList() {
        return vc();
    }
}
