// Stand-in for Realm Java (io.realm.Realm): an open handle on the in-memory RealmStore. Writes need
// a transaction; what is written is stored as a copy that later queries return.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Realm extends BaseRealm {

    /** A block of writes run inside one transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    Realm() {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return getSchema().getTable(clazz);
    }

    /** Stores a new object of clazz with its default field values and returns it. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIsInTransaction();
        return store.copyIn(clazz.cast(RealmStore.newInstance(clazz)), false);
    }

    /** Stores a new object of clazz with the given primary key value and returns it. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIsInTransaction();
        E object = clazz.cast(RealmStore.newInstance(clazz));
        java.lang.reflect.Field key = RealmStore.primaryKey(clazz);
        if (key == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " has no primary key.");
        }
        RealmStore.write(key, object, primaryKeyValue);
        return store.copyIn(object, false);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the transaction and commits it; an exception cancels it and is passed on. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkIsInTransaction();
        return store.copyIn(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIsInTransaction();
        return store.copyIn(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /** Stores a copy of object; an object with the primary key of a stored one is refused. */
    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            copyToRealmOrUpdate(object);
        }
    }

    /** A copy of a stored object that is detached from the Realm. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkIfValid();
        checkValidObject(object);
        return store.copyOut(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            checkValidObject(object);
            copies.add(store.copyOut(object));
        }
        return copies;
    }

    private void checkValidObject(RealmModel object) {
        if (store.stateOf(object) != RealmStore.State.MANAGED) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIsInTransaction();
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        checkIsInTransaction();
        store.deleteAll();
    }
}
