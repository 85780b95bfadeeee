package app.model;

import app.config.Deletable;

import io.realm.RealmObject;

public class RealmSimpleItem extends RealmObject implements Deletable, io.realm.RealmSimpleItemRealmProxyInterface {

    @io.realm.annotations.PrimaryKey
    public String key;

    /**
     * count has no annotation, unlike key.
     */
    public int count;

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
     * Accessor pairs: c1/g5 count, d/e key.
     */
    @Override
    public int c1() {
        return count;
    }

    @Override
    public String d() {
        return key;
    }

    @Override
    public void e(String key) {
        this.key = key;
    }

    @Override
    public void g5(int count) {
        this.count = count;
    }
}
