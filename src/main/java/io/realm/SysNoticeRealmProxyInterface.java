package io.realm;

/**
 * SysNoticeRealmProxy implements these over the is_show, msg_one and msg_two columns.
 */
public interface SysNoticeRealmProxyInterface {
    void realmSet$isShow(String value);

    String realmGet$msgTwo();

    void realmSet$msgOne(String value);

    String realmGet$msgOne();

    void realmSet$msgTwo(String value);

    String realmGet$isShow();

}
