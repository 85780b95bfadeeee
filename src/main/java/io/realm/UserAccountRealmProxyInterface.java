package io.realm;

import app.model.AppConfig;

/**
 * Accessors of the fields of UserAccount that it shares with its Realm proxy.
 */
public interface UserAccountRealmProxyInterface {

    void B(String userName);
    int B2();
    String D();
    void D6(AppConfig sysInit);
    void F(int gender);
    int J();
    AppConfig N5();
    void O(int primaryKey);
    String P6();
    void T0(int setInfo);
    void U8(String mobile);
    String d();
    String db();
    void e(String userId);
    String e6();
    void f6(String password);
    String g4();
    void k5(String imToken);
    int u();
    String u3();
    void ub(String token);
    void wa(String fToken);
}
