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

    @SerializedName("token")
    public String token;
    @SerializedName("ftoken")
    public String fToken;

    @SerializedName("imtoken")
    public String imToken;
    @SerializedName("setinfo")
    public int setInfo;
    /**
     * 初始化配置信息
     */
    @SerializedName("sysinit")
    public AppConfig sysInit;

    public UserAccount() {
        // Every new instance gets the same key value 1, so accounts never differ by primaryKey
        // unless O is called again.
        this.O(1);
    }


    /**
     * Accessor pairs: B/D userName, T0/B2 setInfo, D6/N5 sysInit, F/J gender, O/u primaryKey,
     * f6/P6 password, U8/g4 mobile, e/d userId, wa/db fToken, k5/e6 imToken, ub/u3 token.
     */
    @Override
    public void B(String userName) {
        this.userName = userName;
    }

    @Override
    public int B2() {
        return setInfo;
    }


    @Override
    public String D() {
        return userName;
    }

    @Override
    public void D6(AppConfig sysInit) {
        this.sysInit = sysInit;
    }

    @Override
    public void F(int gender) {
        this.gender = gender;
    }

    @Override
    public int J() {
        return gender;
    }

    @Override
    public AppConfig N5() {
        return sysInit;
    }

    @Override
    public void O(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public String P6() {
        return password;
    }

    @Override
    public void T0(int setInfo) {
        this.setInfo = setInfo;
    }

    @Override
    public void U8(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String d() {
        return userId;
    }

    @Override
    public String db() {
        return fToken;
    }

    @Override
    public void e(String userId) {
        this.userId = userId;
    }

    @Override
    public String e6() {
        return imToken;
    }

    @Override
    public void f6(String password) {
        this.password = password;
    }

    @Override
    public String g4() {
        return mobile;
    }

    @Override
    public void k5(String imToken) {
        this.imToken = imToken;
    }

    @Override
    public int u() {
        return primaryKey;
    }

    @Override
    public String u3() {
        return token;
    }

    @Override
    public void ub(String token) {
        this.token = token;
    }

    @Override
    public void wa(String fToken) {
        this.fToken = fToken;
    }

    public String getUsername() {
        return D();
    }

    public String getPassword() {
        return P6();
    }

    public String getImAccount() {
        return d();
    }

    public String getImToken() {
        return e6();
    }

    public String getPrimaryKey() {
        return d();
    }

    public int getNeedCompleteInfo() {
        return B2();
    }

    public String getToken() {
        return u3();
    }

    public void setToken(String token) {
        ub(token);
    }

    public String getUserId() {
        return d();
    }

    public int getStatus() {
        return status;
    }

    public int getLoginByFast() {
        return loginByFast;
    }
}
