package io.realm;

/**
 * Accessors of the fields of GiftInMsg that it shares with its Realm proxy.
 */
public interface GiftInMsgRealmProxyInterface {

    void realmSet$bid(String bid);
    void realmSet$frameZip(String frameZip);
    void realmSet$specialZipMd5(String specialZipMd5);
    void realmSet$frameZipMd5(String frameZipMd5);
    String realmGet$specialZipMd5();
    String realmGet$frameZipMd5();
    String realmGet$frameZip();
    String realmGet$bid();
    void realmSet$giftType(String giftType);
    String realmGet$giftType();
    void realmSet$specialZip(String specialZip);
    void realmSet$frameNum(String frameNum);
    String realmGet$specialZip();
    String realmGet$frameNum();
    void realmSet$giftId(String giftId);
    String realmGet$giftId();
    void realmSet$name(String name);
    void realmSet$price(int price);
    void realmSet$animType(String animType);
    void realmSet$src(String src);
    String realmGet$name();
    int realmGet$price();
    String realmGet$src();
    String realmGet$animType();
}
