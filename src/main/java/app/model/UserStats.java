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
    public int S6() {
        return guardMe;
    }

    @Override
    public void o6(int guardMe) {
        this.guardMe = guardMe;
    }

    @Override
    public int Gb() {
        return iGuard;
    }

    @Override
    public void s8(int iGuard) {
        this.iGuard = iGuard;
    }

    @Override
    public String F6() {
        return follows;
    }

    @Override
    public void m8(String follows) {
        this.follows = follows;
    }

    @Override
    public String T5() {
        return funs;
    }

    @Override
    public void K3(String funs) {
        this.funs = funs;
    }

    @Override
    public String w4() {
        return lookMeNum;
    }

    @Override
    public void t6(String lookMeNum) {
        this.lookMeNum = lookMeNum;
    }

    @Override
    public String d5() {
        return lookMeUrl;
    }

    @Override
    public void I9(String lookMeUrl) {
        this.lookMeUrl = lookMeUrl;
    }

    public int getGuardMe() {
        return S6();
    }

    public String getFollows() {
        return F6();
    }

    public String getFuns() {
        return T5();
    }

    public String getLookMeNum() {
        return w4();
    }

    public String getLookMeUrl() {
        return d5();
    }
}
