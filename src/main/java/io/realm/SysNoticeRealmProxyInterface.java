package io.realm;

/**
 * SysNoticeRealmProxy implements these over the is_show, msg_one and msg_two columns.
 */
public interface SysNoticeRealmProxyInterface {
    void D9(String value);

    String F7();

    void Q9(String value);

    String V3();

    void lc(String value);

    String zc();

}
