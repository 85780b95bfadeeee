package io.realm;

/**
 * realmGet$wx and realmSet$wx read and write the "wx" column; realmGet$alipay and realmSet$alipay do the same for "alipay".
 */
public interface RealmWithdrawMethodRealmProxyInterface {

    String realmGet$wx();

    String realmGet$alipay();

    void realmSet$wx(String wx);

    void realmSet$alipay(String alipay);
}
