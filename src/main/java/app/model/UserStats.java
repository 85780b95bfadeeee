package app.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Guard and visitor counts of a user (Realm table "UserInfo_Guardstat"). The short accessors are the
 * ones the proxy overrides; the readable ones go through them.
 */
public class UserStats extends RealmObject implements io.realm.UserStatsRealmProxyInterface {
    @SerializedName("guardme")
    public int guardMe;
    @SerializedName("iguard")
    public int iGuard;
    @SerializedName("follows")
    public String follows;
    @SerializedName("funs")
    public String funs;
    @SerializedName("look_me_num")
    public String lookMeNum;
    @SerializedName("look_me_url")
    public String lookMeUrl;

    @Override
    public int realmGet$guardMe() {
        return guardMe;
    }

    @Override
    public void realmSet$guardMe(int guardMe) {
        this.guardMe = guardMe;
    }

    @Override
    public int realmGet$iGuard() {
        return iGuard;
    }

    @Override
    public void realmSet$iGuard(int iGuard) {
        this.iGuard = iGuard;
    }

    @Override
    public String realmGet$follows() {
        return follows;
    }

    @Override
    public void realmSet$follows(String follows) {
        this.follows = follows;
    }

    @Override
    public String realmGet$funs() {
        return funs;
    }

    @Override
    public void realmSet$funs(String funs) {
        this.funs = funs;
    }

    @Override
    public String realmGet$lookMeNum() {
        return lookMeNum;
    }

    @Override
    public void realmSet$lookMeNum(String lookMeNum) {
        this.lookMeNum = lookMeNum;
    }

    @Override
    public String realmGet$lookMeUrl() {
        return lookMeUrl;
    }

    @Override
    public void realmSet$lookMeUrl(String lookMeUrl) {
        this.lookMeUrl = lookMeUrl;
    }

    public int getGuardMe() {
        return realmGet$guardMe();
    }

    public String getFollows() {
        return realmGet$follows();
    }

    public String getFuns() {
        return realmGet$funs();
    }

    public String getLookMeNum() {
        return realmGet$lookMeNum();
    }

    public String getLookMeUrl() {
        return realmGet$lookMeUrl();
    }
}
