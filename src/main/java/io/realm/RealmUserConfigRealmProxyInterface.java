/*
 * Getter and setter pairs for a user configuration record: int fields msgAccept, msgCharge,
 * callAccept and junior, string fields userId and isSayHello, and the long primaryId.
 */
package io.realm;

public interface RealmUserConfigRealmProxyInterface {
    void realmSet$msgAccept(int value);

    String realmGet$isSayHello();

    void realmSet$msgCharge(int value);

    int realmGet$callAccept();

    int realmGet$junior();

    int realmGet$msgAccept();

    String realmGet$userId();

    void realmSet$userId(String value);

    void realmSet$junior(int value);

    void realmSet$primaryId(long value);

    void realmSet$callAccept(int value);

    int realmGet$msgCharge();

    long realmGet$primaryId();

    void realmSet$isSayHello(String value);
}
