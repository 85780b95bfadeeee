package io.realm;

/**
 * Accessors that the Realm proxy UserStatsRealmProxy implements.
 */
public interface UserStatsRealmProxyInterface {

    int realmGet$guardMe();
    void realmSet$guardMe(int value);
    int realmGet$iGuard();
    void realmSet$iGuard(int value);
    String realmGet$follows();
    void realmSet$follows(String value);
    String realmGet$funs();
    void realmSet$funs(String value);
    String realmGet$lookMeNum();
    void realmSet$lookMeNum(String value);
    String realmGet$lookMeUrl();
    void realmSet$lookMeUrl(String value);
}
