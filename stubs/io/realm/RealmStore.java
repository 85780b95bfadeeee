// Stand-in for Realm Java (io.realm): the in-memory database behind every Realm instance. One table
// per model class holds the stored ("managed") objects in insertion order; a @PrimaryKey field makes
// a later write of the same key update the stored object in place. Objects are copied in on write and
// copied out by copyFromRealm, reading and writing their fields by reflection.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    /** State of an object the store knows; objects it does not know are unmanaged. */
    enum State { MANAGED, DELETED, EMPTY }

    static final RealmStore INSTANCE = new RealmStore();

    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Map<Object, State> states = new IdentityHashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new LinkedHashMap<>();

    private RealmStore() {
    }

    synchronized State stateOf(Object object) {
        return states.get(object);
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** The class whose table holds objects of this class (a generated proxy maps to its model). */
    static Class<?> modelClass(Class<?> clazz) {
        while (clazz.getSuperclass() != null && clazz.getName().startsWith("io.realm.")
                && RealmModel.class.isAssignableFrom(clazz.getSuperclass())) {
            clazz = clazz.getSuperclass();
        }
        return clazz;
    }

    synchronized List<Object> rows(Class<?> clazz) {
        List<Object> rows = tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz, rows);
        }
        return rows;
    }

    /** Stores a copy of object (and of the objects it links to); returns the stored object. */
    synchronized <E> E copyIn(E object, boolean update) {
        return copyIn(object, update, new IdentityHashMap<Object, Object>());
    }

    @SuppressWarnings("unchecked")
    private <E> E copyIn(E object, boolean update, Map<Object, Object> done) {
        if (object == null || states.get(object) == State.MANAGED) {
            return object;
        }
        Object copied = done.get(object);
        if (copied != null) {
            return (E) copied;
        }
        Class<?> clazz = modelClass(object.getClass());
        Field key = primaryKey(clazz);
        Object stored = null;
        if (key != null) {
            Object keyValue = read(key, object);
            for (Object row : rows(clazz)) {
                if (Objects.equals(read(key, row), keyValue)) {
                    stored = row;
                    break;
                }
            }
            if (stored != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + keyValue
                        + " in " + clazz.getSimpleName());
            }
        }
        if (stored == null) {
            stored = newInstance(clazz);
            rows(clazz).add(stored);
            states.put(stored, State.MANAGED);
        }
        done.put(object, stored);
        for (Field field : fields(clazz)) {
            write(field, stored, copyValue(read(field, object), done, true, update));
        }
        return (E) stored;
    }

    /** A detached copy of a managed object and of the objects it links to. */
    synchronized <E> E copyOut(E object) {
        return copyOut(object, new IdentityHashMap<Object, Object>());
    }

    @SuppressWarnings("unchecked")
    private <E> E copyOut(E object, Map<Object, Object> done) {
        if (object == null) {
            return null;
        }
        Object copied = done.get(object);
        if (copied != null) {
            return (E) copied;
        }
        Class<?> clazz = modelClass(object.getClass());
        Object copy = newInstance(clazz);
        done.put(object, copy);
        for (Field field : fields(clazz)) {
            write(field, copy, copyValue(read(field, object), done, false, false));
        }
        return (E) copy;
    }

    private Object copyValue(Object value, Map<Object, Object> done, boolean in, boolean update) {
        if (value instanceof RealmModel) {
            return in ? copyIn(value, update, done) : copyOut(value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(copyValue(item, done, in, update));
            }
            return list;
        }
        return value;
    }

    synchronized void delete(Object object) {
        State state = states.get(object);
        if (state == State.MANAGED) {
            rows(modelClass(object.getClass())).remove(indexOf(object));
            states.put(object, State.DELETED);
        }
    }

    private int indexOf(Object object) {
        List<Object> rows = rows(modelClass(object.getClass()));
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    synchronized void deleteAll(Class<?> clazz) {
        for (Object row : new ArrayList<>(rows(clazz))) {
            delete(row);
        }
    }

    synchronized void deleteAll() {
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
            deleteAll(clazz);
        }
    }

    /** An object of clazz that stands for "no match" of an asynchronous findFirst. */
    synchronized <E> E empty(Class<E> clazz) {
        E object = clazz.cast(newInstance(clazz));
        states.put(object, State.EMPTY);
        return object;
    }

    static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + clazz.getName(), e);
        }
    }

    /** The stored fields of clazz: all instance fields up to RealmObject, but transient and @Ignore ones. */
    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> result = FIELDS.get(clazz);
        if (result == null) {
            result = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isAnnotationPresent(Ignore.class) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    result.add(field);
                }
            }
            FIELDS.put(clazz, result);
        }
        return result;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        if (value == null && field.getType().isPrimitive()) {
            return;
        }
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
