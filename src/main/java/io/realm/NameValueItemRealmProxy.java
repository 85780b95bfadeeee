/*
 * Stores NameValueItem objects as rows of a "LabelInfo" table with three string columns that
 * accept null, and moves them between JSON, plain objects and that table. A managed instance gets
 * its realm, row and column keys from realm$injectObjectContext(). After that, each getter checks
 * the realm and reads its column, and each setter writes it. The static helpers need no instance:
 * the JSON readers and copy()/copyOrUpdate() create managed objects, the insert family writes rows
 * through native table calls and records object-to-row-index in a caller's cache, and
 * createDetachedCopy() reads a managed object back into a plain one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.NameValueItem;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RealmObject model class proxy for {@link app.model.NameValueItem}.
 * 
 */
public class NameValueItemRealmProxy extends NameValueItem implements RealmObjectProxy, NameValueItemRealmProxyInterface {

    /**
     * Column keys for the three fields of the "LabelInfo" schema, looked up by name: nameIndex holds
     * "name", valueIndex holds "value", copyIndex holds "copy". These names must match those in createExpectedObjectSchemaInfo() and FIELD_NAMES.
     */
    public static final class NameValueItemColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long valueIndex;
        public long copyIndex;

        public NameValueItemColumnInfo(OsSchemaInfo schemaInfo) {
            // Three columns, matching the three lookups below and the field count passed to the
            // builder in createExpectedObjectSchemaInfo().
            super(3);
            // Column keys come from the schema passed in, not from expectedObjectSchemaInfo, so
            // each key is whatever that schema assigns to its name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LabelInfo");
            this.nameIndex = this.addColumnDetails("name", objectSchemaInfo);
            this.valueIndex = this.addColumnDetails("value", objectSchemaInfo);
            this.copyIndex = this.addColumnDetails("copy", objectSchemaInfo);
        }

        /**
         * Copy constructor. The keys are copied through copy(), so the new instance addresses the
         * same columns as src.
         */
        public NameValueItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance holding the same three keys; the flag is only passed on to
            // the ColumnInfo base constructor.
            return new NameValueItemColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument belongs to another model;
            // only dst is changed.
            final NameValueItemColumnInfo src = (NameValueItemColumnInfo) rawSrc;
            final NameValueItemColumnInfo dst = (NameValueItemColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.valueIndex = src.valueIndex;
            dst.copyIndex = src.copyIndex;
        }
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext() runs. The accessors dereference both without checks, so realm$injectObjectContext()
     * must come first.
     */
    public NameValueItemColumnInfo columnInfo;
    public ProxyState<NameValueItem> proxyState;
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo() hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Same order as the fields added in createExpectedObjectSchemaInfo().
     */
    public static final List<String> FIELD_NAMES;
    static {
        // Capacity 3, one slot per column.
        List<String> fieldNames = new ArrayList<String>(3);
        fieldNames.add("name");
        fieldNames.add("value");
        fieldNames.add("copy");
        // Wrapped read-only, so add() or remove() on the list returned by getFieldNames() throws
        // UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public NameValueItemRealmProxy() {
        // Runs after the superclass constructor; once construction is marked finished, the setters
        // stop taking their isUnderConstruction() branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // realm$injectObjectContext() runs its setup only once. Later calls keep the first context's values.
        if (this.proxyState != null) {
            return;
        }

        // The realm, row, default-value flag and excluded fields all come from this one context
        // object, so the caller must have filled it for this proxy before injection runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info held by the context must be a NameValueItemColumnInfo, or this cast throws.
        this.columnInfo = (NameValueItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NameValueItem>(this);
        // Later calls read these values back: getters and setters use the realm and row, and the
        // setters also use the default-value flag.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // Every getter checks the realm before touching the row, then returns the string stored at
        // its column key; a stored null comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // When proxyState.isUnderConstruction() holds, the write goes through the row's table with a trailing true, and it is
        // silently dropped if proxyState.getAcceptDefaultValue$realm() is false. Otherwise proxyState.getRealm$realm().checkIfValid() is called first and the row is
        // written directly. In both paths a null value uses its own call instead of being passed
        // as a string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$value() {
        // Same steps as realmGet$name(), reading valueIndex.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        // Same two write paths as realmSet$name(), applied to the "value" column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$copy() {
        // Same steps as realmGet$name(), reading copyIndex.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.copyIndex);
    }

    @Override
    public void realmSet$copy(String value) {
        // Same two write paths as realmSet$name(), applied to the "copy" column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.copyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.copyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.copyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.copyIndex, value);
    }

    /**
     * The table is named "LabelInfo" although the Java class is NameValueItem. getTableName() and NameValueItemColumnInfo use
     * the same name, so all three must change together. The builder is sized for 3 fields.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LabelInfo", 3, 0);
        // One STRING type serves all three properties added below.
        RealmFieldType type = RealmFieldType.STRING;
        builder.addPersistedProperty("name", type, false, false, false);
        builder.addPersistedProperty("value", type, false, false, false);
        builder.addPersistedProperty("copy", type, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class load, so every caller shares the same object.
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("unused")
    public static NameValueItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds new column keys from the given schema on every call; nothing is cached here.
        return new NameValueItemColumnInfo(schemaInfo);
    }

    @Override
    public String toString() {
        // An invalid object yields fixed text without reading any column, so no getter is called
        // on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For name "a", value null and copy "c" the result is LabelInfo =
        // proxy[{name:a},{value:null},{copy:c}]; each getter runs twice per field, once for the
        // null test and once for the text.
        StringBuilder stringBuilder = new StringBuilder("LabelInfo = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{copy:");
        stringBuilder.append(realmGet$copy() != null ? realmGet$copy() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the field as it is, which is null until realm$injectObjectContext() has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends on where the row lives, not on its strings, so it does not change when
        // a setter changes name, value or copy.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // A null path or table name adds 0 to the hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int by XOR of its two halves: index 5 gives 5, and
        // index 4294967296 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a proxy never equals a plain NameValueItem, even one
        // holding the same strings.
        if (o == null || getClass() != o.getClass()) return false;

        NameValueItemRealmProxy aLabelInfo = (NameValueItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLabelInfo.proxyState.getRealm$realm().getPath();
        // Null-safe: two null paths count as equal, one null path against a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLabelInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when path, table name and row index all match; field contents
        // are never compared.
        if (proxyState.getRow$realm().getIndex() != aLabelInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    public static String getTableName() {
        // Same literal as in createExpectedObjectSchemaInfo() and NameValueItemColumnInfo.
        return "LabelInfo";
    }

    public static List<String> getFieldNames() {
        // Returns the shared read-only list, not a copy.
        return FIELD_NAMES;
    }

    /**
     * A key that is absent leaves that column as createObjectInternal() created it. A key present with JSON null
     * stores null. The update flag is not read here.
     */
    public static NameValueItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded from the new object.
        final List<String> excludeFields = Collections.<String> emptyList();
        // A new object is created on every call, so two calls with the same JSON yield two
        // objects.
        NameValueItem obj = realm.createObjectInternal(NameValueItem.class, true, excludeFields);
        // For {"name":"a","copy":null} the new object gets name "a" and copy null, and value is
        // not touched.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((NameValueItemRealmProxyInterface)obj).realmSet$name(null);
            } else {
                ((NameValueItemRealmProxyInterface)obj).realmSet$name(json.getString("name"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                ((NameValueItemRealmProxyInterface)obj).realmSet$value(null);
            } else {
                ((NameValueItemRealmProxyInterface)obj).realmSet$value(json.getString("value"));
            }
        }
        if (json.has("copy")) {
            if (json.isNull("copy")) {
                ((NameValueItemRealmProxyInterface)obj).realmSet$copy(null);
            } else {
                ((NameValueItemRealmProxyInterface)obj).realmSet$copy(json.getString("copy"));
            }
        }
        return obj;
    }

    /**
     * Builds a plain NameValueItem and passes it to realm.copyToRealm() once the whole object is read.
     * Unknown keys are skipped. If a key repeats, the last occurrence wins.
     */
    @TargetApi(11)
    public static NameValueItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on this plain object first, so nothing reaches the realm if reading
        // stops partway with an exception.
        NameValueItem obj = new NameValueItem();
        // beginObject() throws if the stream is not positioned at an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // A JSON null must still be consumed with skipValue(); otherwise the next
                // nextName() would meet the null token and throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NameValueItemRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((NameValueItemRealmProxyInterface) obj).realmSet$name(reader.nextString());
                }
            } else if (name.equals("value")) {
                // Same null handling as for "name".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NameValueItemRealmProxyInterface) obj).realmSet$value(null);
                } else {
                    ((NameValueItemRealmProxyInterface) obj).realmSet$value(reader.nextString());
                }
            } else if (name.equals("copy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NameValueItemRealmProxyInterface) obj).realmSet$copy(null);
                } else {
                    ((NameValueItemRealmProxyInterface) obj).realmSet$copy(reader.nextString());
                }
            } else {
                // skipValue() consumes the whole value of an unknown key, including any nested
                // object or array.
                reader.skipValue();
            }
        }
        // hasNext() has just returned false, so the next token is the closing brace that this call
        // consumes.
        reader.endObject();
        // Returns the managed copy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * An object whose realm has a different threadId is rejected with the exception below. An
     * object already in a realm with the same getPath() is returned unchanged, without being
     * copied.
     */
    public static NameValueItem copyOrUpdate(Realm realm, NameValueItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm is null skips both checks below and is copied like a plain object.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A managed object from a realm on another thread is rejected before any cache
                // lookup or copy.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path mean the object already lives here, so it is returned
                // as it is even when update is true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied in this operation maps to its managed copy, which is
        // returned instead of making a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NameValueItem) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static NameValueItem copy(Realm realm, NameValueItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // copy() repeats the cache check, so a direct call also avoids a duplicate for an object
        // already seen in this cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NameValueItem) cachedRealmObject;
        } else {
            // Creates the object with an empty exclude list; the flag here is false, whereas the
            // JSON-object path passes true.
            NameValueItem realmObject = realm.createObjectInternal(NameValueItem.class, false, Collections.<String>emptyList());
            // The mapping is stored before any field is set, so the cache already points at this
            // object while its three strings are copied.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((NameValueItemRealmProxyInterface) realmObject).realmSet$name(((NameValueItemRealmProxyInterface) newObject).realmGet$name());
            ((NameValueItemRealmProxyInterface) realmObject).realmSet$value(((NameValueItemRealmProxyInterface) newObject).realmGet$value());
            ((NameValueItemRealmProxyInterface) realmObject).realmSet$copy(((NameValueItemRealmProxyInterface) newObject).realmGet$copy());
            // Returns the managed object; newObject is only read, never written.
            return realmObject;
        }
    }

    /**
     * An object already in this realm (same getPath()) yields its existing row index and writes
     * nothing. Otherwise a new row is created. Null fields are skipped, leaving the new row's
     * initial value.
     */
    public static long insert(Realm realm, NameValueItem object, Map<RealmModel, Long> cache) {
        // An object from this same realm is not copied; its existing row index is returned and,
        // unlike insertList(), nothing is added to the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, native pointer and column keys are looked up on each call, whereas
        // insertList() looks them up once for the whole batch.
        Table table = realm.getTable(NameValueItem.class);
        long tableNativePtr = table.getNativePtr();
        NameValueItemColumnInfo columnInfo = (NameValueItemColumnInfo) realm.getSchema().getColumnInfo(NameValueItem.class);
        // Every object that passes the check above gets a brand-new row.
        long rowIndex = OsObject.createRow(table);
        // Recorded before the strings are written, mapping this object to the new row index.
        cache.put(object, rowIndex);
        String realmGet$name = ((NameValueItemRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$value = ((NameValueItemRealmProxyInterface)object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        String realmGet$copy = ((NameValueItemRealmProxyInterface)object).realmGet$copy();
        if (realmGet$copy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.copyIndex, rowIndex, realmGet$copy, false);
        }
        // The same index that was just stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert(). Objects already in the cache are skipped, so an object repeated in the
     * iterator produces only one row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Looked up once, before the loop, and shared by every object in the batch.
        Table table = realm.getTable(NameValueItem.class);
        long tableNativePtr = table.getNativePtr();
        NameValueItemColumnInfo columnInfo = (NameValueItemColumnInfo) realm.getSchema().getColumnInfo(NameValueItem.class);
        NameValueItem object = null;
        while (objects.hasNext()) {
            // Each element is cast to NameValueItem, so an element of another model type throws
            // ClassCastException.
            object = (NameValueItem) objects.next();
            // For objects a, b, a the second a is skipped, giving two rows; objects already in the
            // cache from earlier calls are skipped too.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Objects already in this realm are recorded under their existing row index and
                // not written.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // One new row for each object that was not skipped above.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = ((NameValueItemRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$value = ((NameValueItemRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
            }
            String realmGet$copy = ((NameValueItemRealmProxyInterface) object).realmGet$copy();
            if (realmGet$copy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.copyIndex, rowIndex, realmGet$copy, false);
            }
        }
    }

    /**
     * Like insert(), except null fields are written as explicit nulls instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, NameValueItem object, Map<RealmModel, Long> cache) {
        // Same early return as insert(), also without a cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NameValueItem.class);
        long tableNativePtr = table.getNativePtr();
        NameValueItemColumnInfo columnInfo = (NameValueItemColumnInfo) realm.getSchema().getColumnInfo(NameValueItem.class);
        // A new row is created whenever the object is not already in this realm; with no key
        // column, no existing row is looked up to update.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = ((NameValueItemRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Because null is written explicitly, the column ends up null whatever the new row
            // started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$value = ((NameValueItemRealmProxyInterface)object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        String realmGet$copy = ((NameValueItemRealmProxyInterface)object).realmGet$copy();
        if (realmGet$copy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.copyIndex, rowIndex, realmGet$copy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.copyIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate(), with the same cache and same-realm skipping as insertList().
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Looked up once for the whole batch.
        Table table = realm.getTable(NameValueItem.class);
        long tableNativePtr = table.getNativePtr();
        NameValueItemColumnInfo columnInfo = (NameValueItemColumnInfo) realm.getSchema().getColumnInfo(NameValueItem.class);
        NameValueItem object = null;
        while (objects.hasNext()) {
            object = (NameValueItem) objects.next();
            // Same duplicate skipping as insertList(): for a, b, a only two rows are written.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets a fresh row, as in insertOrUpdate().
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = ((NameValueItemRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                // Null is written rather than skipped, matching insertOrUpdate().
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$value = ((NameValueItemRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
            }
            String realmGet$copy = ((NameValueItemRealmProxyInterface) object).realmGet$copy();
            if (realmGet$copy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.copyIndex, rowIndex, realmGet$copy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.copyIndex, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged NameValueItem holding the three strings of realmObject. The cache
     * makes a repeated object yield one copy, and the depth limits decide whether a copy is made.
     * With only string fields, the depth never leads to further objects.
     */
    public static NameValueItem createDetachedCopy(NameValueItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at currentDepth 0 returns a copy and a call at currentDepth 1
        // returns null; a null input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed object, so each one maps to a single unmanaged copy for the whole
        // operation.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NameValueItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NameValueItem();
            // Remembers the depth at which this copy was first made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is: with cached
            // minDepth 2, currentDepth 3 returns it, while currentDepth 1 refills it below and
            // lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (NameValueItem) cachedObject.object;
            }
            unmanagedObject = (NameValueItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((NameValueItemRealmProxyInterface) unmanagedObject).realmSet$name(((NameValueItemRealmProxyInterface) realmObject).realmGet$name());
        ((NameValueItemRealmProxyInterface) unmanagedObject).realmSet$value(((NameValueItemRealmProxyInterface) realmObject).realmGet$value());
        ((NameValueItemRealmProxyInterface) unmanagedObject).realmSet$copy(((NameValueItemRealmProxyInterface) realmObject).realmGet$copy());
        // Returns the same unmanaged instance that the cache now holds for realmObject.
        return unmanagedObject;
    }
}
