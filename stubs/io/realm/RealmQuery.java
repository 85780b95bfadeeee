// Stand-in for Realm Java (io.realm.RealmQuery): filters the stored objects of one model class by
// field values, read by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        conditions.add(new Object[]{RealmStore.field(clazz, fieldName), value});
        return this;
    }

    private boolean matches(Object row) {
        for (Object[] condition : conditions) {
            Object value = RealmStore.read((Field) condition[0], row);
            Object wanted = condition[1];
            if (value instanceof Number && wanted instanceof Number) {
                if (((Number) value).doubleValue() != ((Number) wanted).doubleValue()) {
                    return false;
                }
            } else if (!Objects.equals(value, wanted)) {
                return false;
            }
        }
        return true;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> rows = new ArrayList<>();
        synchronized (realm.store) {
            for (Object row : realm.store.rows(clazz)) {
                if (matches(row)) {
                    rows.add(clazz.cast(row));
                }
            }
        }
        return new RealmResults<>(realm, rows);
    }

    /** The stand-in runs the query at once. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Runs at once; with no match it returns an object that is loaded but not valid. */
    public E findFirstAsync() {
        E first = findFirst();
        return first != null ? first : realm.store.empty(clazz);
    }
}
