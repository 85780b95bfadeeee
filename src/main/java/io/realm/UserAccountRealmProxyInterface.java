package io.realm;

import app.model.AppConfig;

/**
 * Accessors of the fields of UserAccount that it shares with its Realm proxy.
 */
public interface UserAccountRealmProxyInterface {

    void realmSet$userName(String userName);
    int realmGet$setInfo();
    String realmGet$userName();
    void realmSet$sysInit(AppConfig sysInit);
    void realmSet$gender(int gender);
    int realmGet$gender();
    AppConfig realmGet$sysInit();
    void realmSet$primaryKey(int primaryKey);
    String realmGet$password();
    void realmSet$setInfo(int setInfo);
    void realmSet$mobile(String mobile);
    String realmGet$userId();
    String realmGet$fToken();
    void realmSet$userId(String userId);
    String realmGet$imToken();
    void realmSet$password(String password);
    String realmGet$mobile();
    void realmSet$imToken(String imToken);
    int realmGet$primaryKey();
    String realmGet$token();
    void realmSet$token(String token);
    void realmSet$fToken(String fToken);
}
