package io.realm;

/**
 * Accessors of the fields of HomePage that it shares with its Realm proxy.
 */
public interface h4_2 {

    void V2(RealmList topList);
    RealmList f9();
    void m5(RealmList dataList);
    RealmList n6();
}
