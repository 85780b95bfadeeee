package io.realm;

/**
 * Accessors of the fields of GiftInMsg that it shares with its Realm proxy.
 */
public interface GiftInMsgRealmProxyInterface {

    void L1(String bid);
    void J0(String frameZip);
    void i2(String specialZipMd5);
    void R1(String frameZipMd5);
    String q2();
    String y2();
    String L0();
    String d1();
    void r2(String giftType);
    String t1();
    void t2(String specialZip);
    void p2(String frameNum);
    String x1();
    String u1();
    void k(String giftId);
    String h();
    void a(String name);
    void A1(int price);
    void R0(String animType);
    void L(String src);
    String b();
    int I();
    String b0();
    String B0();
}
