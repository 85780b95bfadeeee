package io.realm;

/**
 * Accessors of the fields of TagGroup that it shares with its Realm proxy.
 */
public interface TagGroupRealmProxyInterface {

    void W5(RealmList tags);
    void f(String target);
    String g();
    RealmList r();
}
