/*
 * Realm-stored signed-in account parsed by Gson, holding tokens, contact fields, status flags and
 * a linked AppConfig. The constructor pins the primary key to 1, so the store keeps one account
 * row. The plain getters read through the realmGet$ accessors, except getStatus and
 * getLoginByFast, which read fields directly. Several getters return the same value under
 * different names.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.UserAccountRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import com.google.gson.annotations.SerializedName;

public class UserAccount extends RealmObject implements UserAccountRealmProxyInterface {
    @SerializedName("status")
    public int status;
    @SerializedName("login_by_fast")
    public int loginByFast;


    /**
     * Has no SerializedName mapping; its value comes from the constructor.
     */
    @PrimaryKey
    public int primaryKey;
    @SerializedName("userid")
    public String userId;
    @SerializedName("username")
    public String userName;
    @SerializedName("password")
    public String password;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("gender")
    public int gender;

    /**
     * Three separate token keys, token, ftoken and imtoken, are stored side by side; only token
     * has a plain setter.
     */
    @SerializedName("token")
    public String token;
    @SerializedName("ftoken")
    public String fToken;

    @SerializedName("imtoken")
    public String imToken;
    /**
     * setinfo is returned by getNeedCompleteInfo and is 0 when the key is missing.
     */
    @SerializedName("setinfo")
    public int setInfo;
    /**
     * 初始化配置信息
     */
    @SerializedName("sysinit")
    public AppConfig sysInit;

    /**
     * Every instance built here gets primary key 1, so Realm can hold at most one UserAccount row.
     * Storing another with the same key either replaces the first or fails, depending on which
     * insert call is used.
     */
    public UserAccount() {
        this.realmSet$primaryKey(1);
    }


    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    @Override
    public int realmGet$setInfo() {
        return setInfo;
    }


    @Override
    public String realmGet$userName() {
        return userName;
    }

    /**
     * Links the AppConfig object; swapping it does not delete the previous one from Realm.
     */
    @Override
    public void realmSet$sysInit(AppConfig sysInit) {
        this.sysInit = sysInit;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public AppConfig realmGet$sysInit() {
        return sysInit;
    }

    @Override
    public void realmSet$primaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public void realmSet$setInfo(int setInfo) {
        this.setInfo = setInfo;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$fToken() {
        return fToken;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$imToken() {
        return imToken;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public void realmSet$imToken(String imToken) {
        this.imToken = imToken;
    }

    @Override
    public int realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$fToken(String fToken) {
        this.fToken = fToken;
    }

    public String getUsername() {
        return realmGet$userName();
    }

    public String getPassword() {
        return realmGet$password();
    }

    /**
     * Returns userId, the same value as getUserId and getPrimaryKey.
     */
    public String getImAccount() {
        return realmGet$userId();
    }

    public String getImToken() {
        return realmGet$imToken();
    }

    /**
     * Returns the userId string, not the int primaryKey field that the constructor sets.
     */
    public String getPrimaryKey() {
        return realmGet$userId();
    }

    public int getNeedCompleteInfo() {
        return realmGet$setInfo();
    }

    public String getToken() {
        return realmGet$token();
    }

    /**
     * Writes through realmSet$token, so on a managed instance it needs an open write transaction.
     */
    public void setToken(String token) {
        realmSet$token(token);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    /**
     * Reads the field directly instead of through a realmGet$ accessor.
     */
    public int getStatus() {
        return status;
    }

    public int getLoginByFast() {
        return loginByFast;
    }
}
