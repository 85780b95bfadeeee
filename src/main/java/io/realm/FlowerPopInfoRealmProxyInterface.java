package io.realm;

/**
 * Accessors of the fields of FlowerPopInfo that it shares with its Realm proxy.
 */
public interface FlowerPopInfoRealmProxyInterface {

    void realmSet$userFlowers(RealmList userFlowers);
    RealmList realmGet$userFlowers();
}
