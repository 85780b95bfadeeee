package io.realm;

/**
 * Accessors of the fields of FlowerPopInfo that it shares with its Realm proxy.
 */
public interface FlowerPopInfoRealmProxyInterface {

    void e3(RealmList userFlowers);
    RealmList jc();
}
