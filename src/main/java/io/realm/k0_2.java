package io.realm;

/**
 * Accessors of the fields of FlowerPopInfo that it shares with its Realm proxy.
 */
public interface k0_2 {

    void e3(RealmList userFlowers);
    RealmList jc();
}
