package io.realm;

/**
 * J8 and Z5 read and write the "wx" column; Y3 and w9 do the same for "alipay".
 */
public interface RealmWithdrawMethodRealmProxyInterface {

    String J8();

    String Y3();

    void Z5(String wx);

    void w9(String alipay);
}
