/*
 * Realm-stored counter keyed by a unique string, deletable through the Deletable interface.
 */
package app.model;

import app.config.Deletable;

import io.realm.RealmObject;

public class RealmSimpleItem extends RealmObject implements Deletable, io.realm.RealmSimpleItemRealmProxyInterface {

    /**
     * Primary key, so each key string identifies at most one stored item.
     */
    @io.realm.annotations.PrimaryKey
    public String key;

    /**
     * Starts at 0 for a new item.
     */
    public int count;

    /**
     * Injects the Realm object context only for generated proxies.
     */
    public RealmSimpleItem() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This delegates to RealmObject.deleteFromRealm alone, with no nested object handled first.
     */
    @Override
    public void cascadeDelete() {
        deleteFromRealm();
    }

    /**
     * Accessor pairs for count and key.
     */
    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }
}
