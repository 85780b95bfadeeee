/*
 * Binds the RealmWithdrawMethod model to the "MyAccount_Withdraw" table, whose two nullable string
 * columns are wx and alipay. RealmWithdrawMethodColumnInfo resolves the column indices from the
 * schema. Each proxy instance reads and writes its row through proxyState and columnInfo. The
 * accessors dereference both, so realm$injectObjectContext must have filled them first. The static
 * helpers bring data in from JSON objects, JSON streams and unmanaged instances, and they also
 * build detached copies and write rows directly with Table native setters for bulk inserts.
 * Objects already managed by a Realm at the same path are passed through by the copy and insert
 * paths instead of being written again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.RealmWithdrawMethod;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RealmWithdrawMethodRealmProxy extends RealmWithdrawMethod
        implements RealmObjectProxy, RealmWithdrawMethodRealmProxyInterface {

    /**
     * Column indices for "MyAccount_Withdraw". wxIndex holds the "wx" column and alipayIndex holds the "alipay"
     * column, both resolved once from the schema.
     */
    public static final class RealmWithdrawMethodColumnInfo extends ColumnInfo {

        public long wxIndex;
        public long alipayIndex;

        public RealmWithdrawMethodColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two addColumnDetails calls that follow. Adding a column means
            // raising it and also adding an index field, a copy step and a FIELD_NAMES entry.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyAccount_Withdraw");
            this.wxIndex = addColumnDetails("wx", objectSchemaInfo);
            this.alipayIndex = addColumnDetails("alipay", objectSchemaInfo);
        }

        /**
         * Delegates to the copy constructor below, which passes the mutable flag to ColumnInfo and
         * carries over both indices.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RealmWithdrawMethodColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RealmWithdrawMethodColumnInfo instances, otherwise the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmWithdrawMethodColumnInfo src = (RealmWithdrawMethodColumnInfo) rawSrc;
            final RealmWithdrawMethodColumnInfo dst = (RealmWithdrawMethodColumnInfo) rawDst;
            dst.wxIndex = src.wxIndex;
            dst.alipayIndex = src.alipayIndex;
        }

        /**
         * Copy constructor. copy(src, this) copies both indices so the copy resolves the same columns as src.
         */
        public RealmWithdrawMethodColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }
    }

    /**
     * Set by realm$injectObjectContext. Every accessor reads column indices from it, so it must be
     * non-null before any realmGet$ or realmSet$ method runs.
     */
    public RealmWithdrawMethodColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy is bound to, plus the construction and default-value
     * flags. realm$injectObjectContext also sets it, and that method's null check on this field
     * means its body runs only once.
     */
    public ProxyState<RealmWithdrawMethod> proxyState;
    /**
     * Built once during class initialisation and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static final List<String> FIELD_NAMES;
    static {
        // Listed in the same order as the schema properties and column indices. The list is
        // wrapped unmodifiable, so callers of getFieldNames cannot change it.
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("wx");
        fieldNames.add("alipay");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public RealmWithdrawMethodRealmProxy(){
        proxyState.setConstructionFinished();
    }


    @Override
    public void realm$injectObjectContext() {
        // Only the first call does anything; later calls return at once, so the state taken from
        // BaseRealm.objectContext is never replaced.
        if (proxyState != null) {
            return;
        }
        // Every value stored below comes from this context object, so it must already hold the
        // realm, row, column info and flags for this object when this method runs.
        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        columnInfo = (RealmWithdrawMethodColumnInfo) realmThreadState.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(realmThreadState.getRealm());
        proxyState.setRow$realm(realmThreadState.getRow());
        proxyState.setAcceptDefaultValue$realm(realmThreadState.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmThreadState.getExcludeFields());
    }

    public static String getTableName() {

        // Must stay equal to the name used by RealmWithdrawMethodColumnInfo and
        // createExpectedObjectSchemaInfo, since all three address the same table.
        return "MyAccount_Withdraw";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the two addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MyAccount_Withdraw", 2, 0);
        // Both columns are STRING with every flag false. The setters and insert paths store null
        // in them, so they need to remain nullable.
        builder.addPersistedProperty("wx", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("alipay", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    public static RealmWithdrawMethodColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmWithdrawMethodColumnInfo(schemaInfo);
    }

    /**
     * Each call creates a fresh managed object with createObjectInternal and then applies the JSON
     * keys to it; no existing row is looked up. A missing key leaves that field as the new row has
     * it, while a key holding JSON null stores null. For example, {"wx":"a"} sets wx to "a" and
     * leaves alipay unset, and {"alipay":null} writes null to alipay only.
     */
    public static RealmWithdrawMethod createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        RealmWithdrawMethod obj = realm.createObjectInternal(RealmWithdrawMethod.class, true, excludeFields);
        if (json.has("wx")) {
            if (json.isNull("wx")) {
                obj.realmSet$wx(null);
            } else {
                obj.realmSet$wx(json.getString("wx"));
            }
        }
        if (json.has("alipay")) {
            if (json.isNull("alipay")) {
                obj.realmSet$alipay(null);
            } else {
                obj.realmSet$alipay(json.getString("alipay"));
            }
        }
        return obj;
    }

    /**
     * Reads exactly one JSON object from reader, and keys other than wx and alipay are skipped so
     * the reader stays aligned. For example, {"wx":"a","x":1,"alipay":null} yields wx "a" and
     * alipay null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmWithdrawMethod createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Built unmanaged and passed to realm.copyToRealm only after the whole JSON object has been read.
        RealmWithdrawMethod obj = new RealmWithdrawMethod();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("wx")) {
                // A JSON null must be consumed with skipValue, because nextString rejects a null
                // token. The field is then set to null explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$wx(null);
                } else {
                    obj.realmSet$wx(reader.nextString());
                }
            } else if (name.equals("alipay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$alipay(null);
                } else {
                    obj.realmSet$alipay(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the filled unmanaged object into the realm and returns the managed
        // instance, not obj itself.
        return realm.copyToRealm(obj);
    }

    public static RealmWithdrawMethod copyOrUpdate(Realm realm, RealmWithdrawMethod object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already held by a Realm with the same path is returned unchanged. One whose
        // BaseRealm has a different threadId than this realm is rejected.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;

            BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null) {
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                } else if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
        // cache maps source objects to the managed copies already made in this operation, so a
        // source passed twice yields one managed object rather than two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmWithdrawMethod) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Returns an unmanaged copy of realmObject, or null when realmObject is null or currentDepth
     * exceeds maxDepth. cache remembers the shallowest depth each source was copied at. If a
     * source is cached with minDepth 2 and reached again at depth 3, the cached copy is returned
     * untouched. If it is reached at depth 1, the same copy is reused, minDepth drops to 1 and its
     * fields are filled again. A source not yet cached gets a new RealmWithdrawMethod registered
     * at the current depth before its fields are read.
     */
    public static RealmWithdrawMethod createDetachedCopy(RealmWithdrawMethod realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmWithdrawMethod unmanagedCopy;
        if (cachedObject == null) {
            unmanagedCopy = new RealmWithdrawMethod();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmWithdrawMethod) cachedObject.object;
            } else {
                unmanagedCopy = (RealmWithdrawMethod) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        unmanagedCopy.realmSet$wx(realmObject.realmGet$wx());
        unmanagedCopy.realmSet$alipay(realmObject.realmGet$alipay());

        return unmanagedCopy;
    }

    /**
     * Creates a new managed row and copies both string fields into it through the managed setters.
     * A hit in cache on entry returns the earlier copy without creating a row. newObject is put in
     * cache before its fields are set, so a later lookup of it in the same operation returns this
     * object.
     */
    public static RealmWithdrawMethod copy(Realm realm, RealmWithdrawMethod newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmWithdrawMethod) cachedRealmObject;
        } else {
            RealmWithdrawMethod realmObject = realm.createObjectInternal(RealmWithdrawMethod.class, false, Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$wx(newObject.realmGet$wx());
            realmObject.realmSet$alipay(newObject.realmGet$alipay());

            return realmObject;
        }
    }

    /**
     * Writes object as a new row with Table native setters and returns that row's index. If object
     * is already managed by a Realm at the same path, its current row index is returned and
     * nothing is written. A null field is skipped, so the column keeps whatever the new row holds;
     * insertOrUpdate writes null instead.
     */
    public static long insert(Realm realm, RealmWithdrawMethod object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmWithdrawMethod.class);
        long tableNativePtr = table.getNativePtr();
        RealmWithdrawMethodColumnInfo columnInfo = (RealmWithdrawMethodColumnInfo) realm.getSchema().getColumnInfo(RealmWithdrawMethod.class);
        // The row index is placed in cache keyed by the source object before any field is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$wx = object.realmGet$wx();
        if (realmGet$wx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wxIndex, rowIndex, realmGet$wx, false);
        }
        String realmGet$alipay = object.realmGet$alipay();
        if (realmGet$alipay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alipayIndex, rowIndex, realmGet$alipay, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, pointer and column info once for the whole batch. Each element must be a
     * RealmWithdrawMethod, or the cast throws ClassCastException. An element already in cache is
     * skipped, so an object that appears twice in the iterator, or was inserted earlier with the
     * same cache, produces one row. Managed objects from the same path only have their existing
     * row index recorded. Null fields are skipped as in insert.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmWithdrawMethod.class);
        long tableNativePtr = table.getNativePtr();
        RealmWithdrawMethodColumnInfo columnInfo = (RealmWithdrawMethodColumnInfo) realm.getSchema().getColumnInfo(RealmWithdrawMethod.class);
        while (objects.hasNext()) {
            RealmWithdrawMethod object = (RealmWithdrawMethod) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$wx = object.realmGet$wx();
            if (realmGet$wx != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wxIndex, rowIndex, realmGet$wx, false);
            }
            String realmGet$alipay = object.realmGet$alipay();
            if (realmGet$alipay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alipayIndex, rowIndex, realmGet$alipay, false);
            }
        }
    }

    /**
     * Same as insert, except a null field is written as null explicitly instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, RealmWithdrawMethod object, Map<RealmModel, Long> cache) {
        // Objects that pass this check get a fresh row on each call. Nothing here looks up an
        // existing row by field value.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmWithdrawMethod.class);
        long tableNativePtr = table.getNativePtr();
        RealmWithdrawMethodColumnInfo columnInfo = (RealmWithdrawMethodColumnInfo) realm.getSchema().getColumnInfo(RealmWithdrawMethod.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$wx = object.realmGet$wx();
        if (realmGet$wx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wxIndex, rowIndex, realmGet$wx, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wxIndex, rowIndex, false);
        }
        String realmGet$alipay = object.realmGet$alipay();
        if (realmGet$alipay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alipayIndex, rowIndex, realmGet$alipay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alipayIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm checks as insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmWithdrawMethod.class);
        long tableNativePtr = table.getNativePtr();
        RealmWithdrawMethodColumnInfo columnInfo = (RealmWithdrawMethodColumnInfo) realm.getSchema().getColumnInfo(RealmWithdrawMethod.class);
        while (objects.hasNext()) {
            RealmWithdrawMethod object = (RealmWithdrawMethod) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$wx = object.realmGet$wx();
            if (realmGet$wx != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wxIndex, rowIndex, realmGet$wx, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wxIndex, rowIndex, false);
            }
            String realmGet$alipay = object.realmGet$alipay();
            if (realmGet$alipay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alipayIndex, rowIndex, realmGet$alipay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alipayIndex, rowIndex, false);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid runs before the row is touched, so a read through a realm that fails it throws
     * from there instead of returning a value. A null column comes back as null.
     */
    @Override
    public String realmGet$wx() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.wxIndex));
    }

    @Override
    public void realmSet$wx(String value) {
        // When proxyState.isUnderConstruction() is true, the write goes through the row's table at its index. If proxyState.getAcceptDefaultValue$realm() is
        // false, the value is dropped without any error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wxIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.wxIndex, row.getIndex(), value, true);
            }
        } else {
            // Outside construction the realm is checked first, and then the value is written
            // through the row's own setter. A null value clears the column with setNull.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.wxIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.wxIndex, value);
            }
        }
    }
    /**
     * Reads the alipay column the same way realmGet$wx reads wx, with the same validity check
     * first.
     */
    @Override
    public String realmGet$alipay() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.alipayIndex));
    }

    /**
     * Follows realmSet$wx step for step, with alipayIndex in place of wxIndex. During construction
     * the write is dropped when default values are not accepted; otherwise it goes through the
     * row's table.
     */
    @Override
    public void realmSet$alipay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alipayIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.alipayIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.alipayIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.alipayIndex, value);
            }
        }
    }

    @Override
    public String toString() {
        // An object failing RealmObject.isValid gets a fixed string and no field is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyAccount_Withdraw = proxy[");
        stringBuilder.append("{wx:");
        // A null field prints as the text null. For example, wx "abc" with alipay null gives
        // MyAccount_Withdraw = proxy[{wx:abc},{alipay:null}].
        stringBuilder.append(realmGet$wx() != null ? realmGet$wx() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alipay:");
        stringBuilder.append(realmGet$alipay() != null ? realmGet$alipay() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal when they point at the same row: the same realm path, table name and
     * row index. Field values are not compared, and the classes must match exactly. For example,
     * two separately obtained proxy instances for row 5 of MyAccount_Withdraw in one realm file
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmWithdrawMethodRealmProxy realmObject = (RealmWithdrawMethodRealmProxy) o;
        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = realmObject.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.getRow$realm().getTable().getName();
        final String otherTableName = realmObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.getRow$realm().getIndex() != realmObject.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Built from the same three parts that equals compares, so equal proxies share a hash. The row
     * index is folded into an int by XORing its high and low 32 bits. For row 5 the high half is
     * 0, so that term is 5.
     */
    @Override
    public int hashCode() {
        final String path = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
