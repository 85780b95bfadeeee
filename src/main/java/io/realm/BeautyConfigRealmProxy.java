/*
 * Maps the model BeautyConfig onto the table "InitConfig_Beauty", which has two string columns,
 * "tisdkkey" and "defaultSe"; the setters can write null to either column. A managed proxy gets
 * its realm, row, column keys and flags once, through realm$injectObjectContext. Every accessor
 * then reads or writes that row through the column keys held in BeautyConfigColumnInfo. Static
 * helpers build the expected schema and column info, create objects from a JSONObject or a
 * JsonReader stream, copy unmanaged objects into a realm, write rows through native table calls
 * one object or a batch at a time, and make unmanaged copies out of a realm. equals and hashCode
 * identify an object by realm path, table name and row index, never by its field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.BeautyConfig;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for BeautyConfig stored under the schema name "InitConfig_Beauty". The two string
 * accessors read and write through proxyState and columnInfo, not through fields of the superclass.
 */
public class BeautyConfigRealmProxy extends BeautyConfig implements RealmObjectProxy, BeautyConfigRealmProxyInterface {

    /**
     * Column keys looked up by field name in the schema. tisdkKeyIndex belongs to "tisdkkey" and defaultValueIndex belongs to
     * "defaultSe". Both are copied together, so adding a field means changing both constructors
     * and defaultValueIndex.
     */
    public static final class BeautyConfigColumnInfo extends ColumnInfo {
        public long tisdkKeyIndex;
        public long defaultValueIndex;

        public BeautyConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 passed to super matches the two columns added below. The literal
            // "InitConfig_Beauty" is repeated in getTableName and createExpectedObjectSchemaInfo,
            // so all three must change together.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig_Beauty");
            this.tisdkKeyIndex = addColumnDetails("tisdkkey", objectSchemaInfo);
            this.defaultValueIndex = addColumnDetails("defaultSe", objectSchemaInfo);
        }

        /**
         * Used by copy(mutable). copy(src, this) copies both keys, so the copy resolves the same columns as src.
         */
        public BeautyConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new column info that carries the same two keys as this one, with the
            // mutable flag handed on to the base constructor.
            return new BeautyConfigColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is some other ColumnInfo
            // subclass.
            BeautyConfigColumnInfo src = (BeautyConfigColumnInfo) rawSrc;
            BeautyConfigColumnInfo dst = (BeautyConfigColumnInfo) rawDst;
            dst.tisdkKeyIndex = src.tisdkKeyIndex;
            dst.defaultValueIndex = src.defaultValueIndex;
        }
    }

    /**
     * Set only in realm$injectObjectContext, which leaves both fields alone once proxyState is
     * non-null.
     */
    public BeautyConfigColumnInfo columnInfo;
    public ProxyState<BeautyConfig> proxyState;
    /**
     * Field names in schema order. The list is unmodifiable, so callers of getFieldNames() cannot change it.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("tisdkkey");
        fieldNames.add("defaultSe");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public BeautyConfigRealmProxy() {
        // proxyState has to be non-null by this point, because it is dereferenced directly. Writes
        // made before this call take the under-construction path in the setters.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check limits injection to the first call, so a later call cannot swap the realm
        // or row under an existing proxy.
        if (proxyState != null) {
            return;
        }
        // The context is read from BaseRealm at call time, so the caller must have filled it for
        // this object before this method runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BeautyConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$tisdkKey() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is found by the key cached in columnInfo, not by field name, so a stale
        // columnInfo reads the wrong column.
        return proxyState.getRow$realm().getString(columnInfo.tisdkKeyIndex);
    }

    @Override
    public void realmSet$tisdkKey(String value) {
        // When proxyState.isUnderConstruction() holds, the write goes through the row's table with the trailing flag true. It
        // is dropped without error unless proxyState.getAcceptDefaultValue$realm() also holds. Otherwise proxyState.getRealm$realm().checkIfValid() runs before the
        // row is touched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tisdkKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tisdkKeyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tisdkKeyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tisdkKeyIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$defaultValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.defaultValueIndex);
    }

    @Override
    public void realmSet$defaultValue(String value) {
        // Same control flow as realmSet$tisdkKey, aimed at defaultValueIndex instead.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultValueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.defaultValueIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultValueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.defaultValueIndex, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Fields are read only after RealmObject.isValid accepts this object. Any other object prints the
        // fixed text.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For tisdkkey "a" and a null defaultSe the result is InitConfig_Beauty =
        // proxy[{tisdkkey:a},{defaultSe:null}].
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Beauty = proxy[");
        stringBuilder.append("{tisdkkey:");
        // realmGet$tisdkKey() runs twice when its value is non-null, and each run reads the row again.
        stringBuilder.append(realmGet$tisdkKey() != null ? realmGet$tisdkKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultSe:");
        // Same pattern: a non-null defaultSe is read twice, and a null one prints as the text
        // null.
        stringBuilder.append(realmGet$defaultValue() != null ? realmGet$defaultValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so two proxies on the same row of the
        // same file hash alike whatever their field contents.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves; for rowIndex
        // 5 this term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact BeautyConfigRealmProxy classes can match, so a plain BeautyConfig instance is
        // never equal to a proxy here.
        if (o == null || getClass() != o.getClass()) return false;

        BeautyConfigRealmProxy aBeauty_System = (BeautyConfigRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBeauty_System.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null and one non-null
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBeauty_System.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides only after path and table name have both matched.
        return proxyState.getRow$realm().getIndex() == aBeauty_System.proxyState.getRow$realm().getIndex();

    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built once when the class initialises, and getExpectedObjectSchemaInfo() always returns this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 2 and 0 given to the builder line up with the two persisted properties added
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InitConfig_Beauty", 2, 0);
        builder.addPersistedProperty("tisdkkey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("defaultSe", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static BeautyConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Column keys are resolved against the schema passed in, so the result is tied to that
        // schema.
        return new BeautyConfigColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static String getTableName() {
        return "InitConfig_Beauty";
    }

    public static List<String> getFieldNames() {
        // Returns the shared list itself, not a copy.
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static BeautyConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The object is created managed before any JSON is read. A key absent from json leaves its
        // column as the new row started.
        BeautyConfig obj = realm.createObjectInternal(BeautyConfig.class, true, excludeFields);
        // has and isNull are checked separately: a key present with JSON null writes null, and a
        // missing key skips the setter. json.getString coerces non-string values, so a number 5 is
        // stored as "5".
        if (json.has("tisdkkey")) {
            if (json.isNull("tisdkkey")) {
                ((BeautyConfigRealmProxyInterface) obj).realmSet$tisdkKey(null);
            } else {
                ((BeautyConfigRealmProxyInterface) obj).realmSet$tisdkKey(json.getString("tisdkkey"));
            }
        }
        // Same handling for defaultSe as for tisdkkey above.
        if (json.has("defaultSe")) {
            if (json.isNull("defaultSe")) {
                ((BeautyConfigRealmProxyInterface) obj).realmSet$defaultValue(null);
            } else {
                ((BeautyConfigRealmProxyInterface) obj).realmSet$defaultValue(json.getString("defaultSe"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static BeautyConfig createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object stays unmanaged while the stream is read and is copied into the realm only
        // after the whole JSON object is consumed. A stream that throws midway therefore never
        // reaches copyToRealm.
        BeautyConfig obj = new BeautyConfig();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tisdkkey")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so the reader can move on to the next
                    // name.
                    reader.skipValue();
                    ((BeautyConfigRealmProxyInterface) obj).realmSet$tisdkKey(null);
                } else {
                    ((BeautyConfigRealmProxyInterface) obj).realmSet$tisdkKey(reader.nextString());
                }
            } else if (name.equals("defaultSe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BeautyConfigRealmProxyInterface) obj).realmSet$defaultValue(null);
                } else {
                    ((BeautyConfigRealmProxyInterface) obj).realmSet$defaultValue(reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller gets back the managed copy returned by copyToRealm, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Rejects objects whose realm has a different threadId. Objects already in a realm with the same getPath()
     * are returned unchanged. Anything else comes from the cache or is copied by copy.
     */
    public static BeautyConfig copyOrUpdate(Realm realm, BeautyConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // throws even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the copy already made in this run, so one source object yields one
        // managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BeautyConfig) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static BeautyConfig copy(Realm realm, BeautyConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // Checked again here because copy can also be called directly, without copyOrUpdate.
        if (cachedRealmObject != null) {
            return (BeautyConfig) cachedRealmObject;
        }
        BeautyConfig realmObject = realm.createObjectInternal(BeautyConfig.class, false, Collections.emptyList());
        // newObject is cached before its fields are copied, so any later lookup of it finds this
        // same row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((BeautyConfigRealmProxyInterface) realmObject).realmSet$tisdkKey(((BeautyConfigRealmProxyInterface) newObject).realmGet$tisdkKey());
        ((BeautyConfigRealmProxyInterface) realmObject).realmSet$defaultValue(((BeautyConfigRealmProxyInterface) newObject).realmGet$defaultValue());
        return realmObject;
    }

    public static long insert(Realm realm, BeautyConfig object, Map<RealmModel, Long> cache) {
        // An object already managed under this realm's path gets no new row; its existing row
        // index is returned and cache is left untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BeautyConfig.class);
        long tableNativePtr = table.getNativePtr();
        BeautyConfigColumnInfo columnInfo = (BeautyConfigColumnInfo) realm.getSchema().getColumnInfo(BeautyConfig.class);
        long rowIndex = OsObject.createRow(table);
        // The new row is entered in cache straight after it is created, before any field is
        // written.
        cache.put(object, rowIndex);
        String realmGet$tisdkKey = ((BeautyConfigRealmProxyInterface)object).realmGet$tisdkKey();
        // A null field is skipped, leaving the column as createRow made it.
        if (realmGet$tisdkKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tisdkKeyIndex, rowIndex, realmGet$tisdkKey, false);
        }
        String realmGet$defaultValue = ((BeautyConfigRealmProxyInterface)object).realmGet$defaultValue();
        if (realmGet$defaultValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultValueIndex, rowIndex, realmGet$defaultValue, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in cache are skipped, so duplicates in the iterator
     * produce a single row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are fetched once before the loop, not once per
        // object.
        Table table = realm.getTable(BeautyConfig.class);
        long tableNativePtr = table.getNativePtr();
        BeautyConfigColumnInfo columnInfo = (BeautyConfigColumnInfo) realm.getSchema().getColumnInfo(BeautyConfig.class);
        BeautyConfig object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (BeautyConfig) objects.next();
            if(!cache.containsKey(object)) {
                // Unlike insert, an object already managed under this path is recorded in cache
                // with its own row index, so a later duplicate is skipped by containsKey.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$tisdkKey = ((BeautyConfigRealmProxyInterface)object).realmGet$tisdkKey();
                if (realmGet$tisdkKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tisdkKeyIndex, rowIndex, realmGet$tisdkKey, false);
                }
                String realmGet$defaultValue = ((BeautyConfigRealmProxyInterface)object).realmGet$defaultValue();
                if (realmGet$defaultValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultValueIndex, rowIndex, realmGet$defaultValue, false);
                }
            }
        }
    }

    /**
     * Like insert, but null fields are written as explicit nulls instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, BeautyConfig object, Map<RealmModel, Long> cache) {
        // No existing row is searched for: an object that is not already managed under this
        // realm's path always gets a new row from createRow.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BeautyConfig.class);
        long tableNativePtr = table.getNativePtr();
        BeautyConfigColumnInfo columnInfo = (BeautyConfigColumnInfo) realm.getSchema().getColumnInfo(BeautyConfig.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$tisdkKey = ((BeautyConfigRealmProxyInterface)object).realmGet$tisdkKey();
        if (realmGet$tisdkKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tisdkKeyIndex, rowIndex, realmGet$tisdkKey, false);
        } else {
            // Writes an explicit null whatever value createRow left in the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.tisdkKeyIndex, rowIndex, false);
        }
        String realmGet$defaultValue = ((BeautyConfigRealmProxyInterface)object).realmGet$defaultValue();
        if (realmGet$defaultValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultValueIndex, rowIndex, realmGet$defaultValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultValueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and duplicate rules as insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BeautyConfig.class);
        long tableNativePtr = table.getNativePtr();
        BeautyConfigColumnInfo columnInfo = (BeautyConfigColumnInfo) realm.getSchema().getColumnInfo(BeautyConfig.class);
        BeautyConfig object = null;
        while (objects.hasNext()) {
            object = (BeautyConfig) objects.next();
            if(!cache.containsKey(object)) {
                // Same rule as in insertList: objects already managed under this path are only
                // recorded in cache.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$tisdkKey = ((BeautyConfigRealmProxyInterface)object).realmGet$tisdkKey();
                if (realmGet$tisdkKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tisdkKeyIndex, rowIndex, realmGet$tisdkKey, false);
                } else {
                    // Unlike insertList, a null field here is written as an explicit null.
                    Table.nativeSetNull(tableNativePtr, columnInfo.tisdkKeyIndex, rowIndex, false);
                }
                String realmGet$defaultValue = ((BeautyConfigRealmProxyInterface)object).realmGet$defaultValue();
                if (realmGet$defaultValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultValueIndex, rowIndex, realmGet$defaultValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultValueIndex, rowIndex, false);
                }
            }
        }
    }

    public static BeautyConfig createDetachedCopy(BeautyConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 is copied and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each source object to its unmanaged copy and the smallest depth at which it
        // was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BeautyConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BeautyConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at depth 2 is returned as-is for depth 3. For depth 1 the same object
            // is reused, minDepth drops to 1 and the fields are copied again below.
            if (currentDepth >= cachedObject.minDepth) {
                return (BeautyConfig) cachedObject.object;
            }
            unmanagedObject = (BeautyConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((BeautyConfigRealmProxyInterface) unmanagedObject).realmSet$tisdkKey(((BeautyConfigRealmProxyInterface) realmObject).realmGet$tisdkKey());
        ((BeautyConfigRealmProxyInterface) unmanagedObject).realmSet$defaultValue(((BeautyConfigRealmProxyInterface) realmObject).realmGet$defaultValue());
        return unmanagedObject;
    }

}
