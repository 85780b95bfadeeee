// Stand-in for the per-model code that Realm's annotation processor writes into each generated
// proxy. The proxies the first commit lacks hand their static calls to one of these: it keeps the
// model's objects in the in-memory RealmStore and reads the model's fields by reflection, as the
// stand-in Realm does for every model.
package io.realm;

import android.util.JsonReader;

import com.google.gson.Gson;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ModelProxySupport<E extends RealmModel> {

    private static final Gson GSON = new Gson();

    private final Class<E> clazz;

    public ModelProxySupport(Class<E> clazz) {
        this.clazz = clazz;
    }

    /** The column indices of the model's table, looked up by field name in the schema. */
    public ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Columns(schemaInfo.getObjectSchemaInfo(getTableName()), getFieldNames());
    }

    /** One persisted property per stored field, in field order. */
    public OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        List<Field> fields = RealmStore.fields(clazz);
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(getTableName(), fields.size(), 0);
        for (Field field : fields) {
            Class<?> type = field.getType();
            if (RealmModel.class.isAssignableFrom(type)) {
                builder.addPersistedLinkProperty(field.getName(), RealmFieldType.OBJECT, type.getSimpleName());
            } else if (RealmList.class.isAssignableFrom(type)) {
                Class<?> item = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                if (RealmModel.class.isAssignableFrom(item)) {
                    builder.addPersistedLinkProperty(field.getName(), RealmFieldType.LIST, item.getSimpleName());
                } else {
                    builder.addPersistedValueListProperty(field.getName(), RealmFieldType.valueOf(typeOf(item) + "_LIST"), false);
                }
            } else {
                builder.addPersistedProperty(field.getName(), RealmFieldType.valueOf(typeOf(type)),
                        field.isAnnotationPresent(PrimaryKey.class), false, type.isPrimitive());
            }
        }
        return builder.build();
    }

    private static String typeOf(Class<?> type) {
        if (type == boolean.class || type == Boolean.class) {
            return "BOOLEAN";
        } else if (type == float.class || type == Float.class) {
            return "FLOAT";
        } else if (type == double.class || type == Double.class) {
            return "DOUBLE";
        } else if (type == Date.class) {
            return "DATE";
        } else if (type == byte[].class) {
            return "BINARY";
        } else if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            return "INTEGER";
        }
        return "STRING";
    }

    public List<String> getFieldNames() {
        List<String> names = new ArrayList<>();
        for (Field field : RealmStore.fields(clazz)) {
            names.add(field.getName());
        }
        return Collections.unmodifiableList(names);
    }

    public String getTableName() {
        return clazz.getSimpleName();
    }

    /** The stored object itself, or a stored copy of an unmanaged one. */
    public E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** An unmanaged copy, or null below maxDepth as Realm gives it. */
    public E createDetachedCopy(E realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        return RealmStore.INSTANCE.copyOut(realmObject);
    }

    /** Reads the object from JSON keyed by field name and stores it. */
    public E createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return copyOrUpdate(realm, GSON.fromJson(json.toString(), clazz), update, null);
    }

    public E createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        try {
            return createOrUpdateUsingJsonObject(realm, (JSONObject) read(reader), false);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static Object read(JsonReader reader) throws IOException, JSONException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                JSONObject object = new JSONObject();
                reader.beginObject();
                while (reader.hasNext()) {
                    object.put(reader.nextName(), read(reader));
                }
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                JSONArray array = new JSONArray();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.put(read(reader));
                }
                reader.endArray();
                return array;
            case NULL:
                reader.nextNull();
                return JSONObject.NULL;
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER:
                String number = reader.nextString();
                return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
            default:
                return reader.nextString();
        }
    }

    /** Stores the object unless it is stored already; returns its row index. */
    public long insert(Realm realm, E object, Map<RealmModel, Long> cache, boolean update) {
        E stored = copyOrUpdate(realm, object, update, null);
        long index = RealmStore.INSTANCE.rows(RealmStore.modelClass(clazz)).indexOf(stored);
        cache.put(object, index);
        return index;
    }

    public void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache, boolean update) {
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, clazz.cast(object), cache, update);
            }
        }
    }

    /** Column indices by field name, as the schema gives them. */
    private static final class Columns extends ColumnInfo {

        Columns(OsObjectSchemaInfo schemaInfo, List<String> names) {
            super(names.size());
            for (String name : names) {
                addColumnDetails(name, schemaInfo);
            }
        }

        Columns(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        protected ColumnInfo copy(boolean mutable) {
            return new Columns(this, mutable);
        }

        @Override
        protected void copy(ColumnInfo src, ColumnInfo dst) {
        }
    }
}
