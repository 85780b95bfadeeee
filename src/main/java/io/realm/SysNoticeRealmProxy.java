/*
 * Maps SysNotice objects onto a Realm table named NoticeConfig with three string columns: is_show,
 * msg_one and msg_two. NoticeConfigColumnInfo resolves each column name to an index. The instance
 * accessors read or write the bound row through columnInfo and proxyState, both filled by
 * realm$injectObjectContext. Static helpers build objects from JSON, copy unmanaged objects in, or
 * write native rows directly; the copy and insert helpers take a caller-supplied cache so a source
 * object met twice maps to one copy or row. Two proxies are equal when realm path, table name and
 * row index all match.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.SysNotice;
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

public class SysNoticeRealmProxy extends SysNotice implements RealmObjectProxy,
        SysNoticeRealmProxyInterface {

    /**
     * Holds the index of each of the three columns as found in the current schema. The accessors
     * use these longs rather than column names, and each index is looked up by name.
     */
    public static final class NoticeConfigColumnInfo extends ColumnInfo {
        public long isShowIndex;
        public long msgOneIndex;
        public long msgTwoIndex;

        /**
         * super(3) sizes the base for three columns. Each addColumnDetails call looks up a name in
         * the NoticeConfig object schema and returns its index, so these names must match the ones
         * registered in createExpectedObjectSchemaInfo.
         */
        public NoticeConfigColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NoticeConfig");
            this.isShowIndex = addColumnDetails("is_show", objectSchemaInfo);
            this.msgOneIndex = addColumnDetails("msg_one", objectSchemaInfo);
            this.msgTwoIndex = addColumnDetails("msg_two", objectSchemaInfo);
        }

        /**
         * Copies the base state first, then the three indices through copy(src, this).
         */
        public NoticeConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new NoticeConfigColumnInfo(this, mutable);
        }

        /**
         * Copies only the three index fields. Both arguments are cast, so passing any other
         * ColumnInfo subclass throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            NoticeConfigColumnInfo srcInfo = (NoticeConfigColumnInfo) src;
            NoticeConfigColumnInfo dstInfo = (NoticeConfigColumnInfo) dst;
            dstInfo.isShowIndex = srcInfo.isShowIndex;
            dstInfo.msgOneIndex = srcInfo.msgOneIndex;
            dstInfo.msgTwoIndex = srcInfo.msgTwoIndex;
        }
    }

    /**
     * Both fields are null until realm$injectObjectContext runs, and every accessor below
     * dereferences them, so a proxy used before injection throws NullPointerException.
     */
    public NoticeConfigColumnInfo columnInfo;
    public ProxyState<SysNotice> proxyState;
    /**
     * Column names in declaration order, wrapped unmodifiable so callers of getFieldNames cannot
     * change the shared list.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(3);
        fieldNames.add("is_show");
        fieldNames.add("msg_one");
        fieldNames.add("msg_two");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body dereferences proxyState, so the object context must already be injected when it
     * runs. Marking construction finished moves the setters from their under-construction branch
     * to the checked row-write branch.
     */
    public SysNoticeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context held by BaseRealm. The early return means repeated calls keep the first
     * context. The cast requires that context to carry a NoticeConfigColumnInfo.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (NoticeConfigColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<SysNotice>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * checkIfValid runs before the read, so a getter on an unusable Realm fails instead of reading
     * the row. The result may be null, since the column accepts nulls.
     */
    @Override
    public String realmGet$isShow() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isShowIndex);
    }

    @Override
    public void realmSet$isShow(String value) {
        // When proxyState.isUnderConstruction() holds, the value is written straight to the table at this row's
        // index, and it is dropped without error if proxyState.getAcceptDefaultValue$realm() is false. Null and non-null
        // values go through separate calls on both paths, so null never reaches a string write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.isShowIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.isShowIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isShowIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.isShowIndex, value);
            }
        }
    }

    /**
     * Same check-then-read as realmGet$isShow, on msgOneIndex.
     */
    @Override
    public String realmGet$msgOne() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.msgOneIndex);
    }

    /**
     * Follows the same two branches as realmSet$isShow, writing to msgOneIndex.
     */
    @Override
    public void realmSet$msgOne(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.msgOneIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.msgOneIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.msgOneIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.msgOneIndex, value);
            }
        }
    }

    @Override
    public String realmGet$msgTwo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.msgTwoIndex);
    }

    /**
     * Same two branches as realmSet$isShow, writing to msgTwoIndex.
     */
    @Override
    public void realmSet$msgTwo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.msgTwoIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.msgTwoIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.msgTwoIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.msgTwoIndex, value);
            }
        }
    }

    /**
     * Exposes the injected state so static helpers such as copyOrUpdate and insert can compare
     * realm paths and read the row index of any proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchema = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 must equal the number of addPersistedProperty calls below. All three columns are STRING.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NoticeConfig", 3, 0);
        // The three false flags give no column primary key, index or required status, so nulls are
        // accepted; the setNull calls in the setters and in insertOrUpdate depend on this.
        builder.addPersistedProperty("is_show", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("msg_one", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("msg_two", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchema;
    }

    /**
     * Creates a fresh index mapping from the given schema on each call, so results built from
     * different schemas may hold different indices.
     */
    public static NoticeConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NoticeConfigColumnInfo(schemaInfo);
    }

    /**
     * Must match the class name passed to the Builder and to getObjectSchemaInfo in the column
     * info constructor.
     */
    public static String getTableName() {
        return "NoticeConfig";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static SysNotice createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // Creates the managed object first and then sets fields on it one at a time, so each key
        // present in the JSON becomes a separate row write.
        SysNotice obj = realm.createObjectInternal(SysNotice.class, true, excludeFields);
        // A key that is absent leaves its column untouched, while an explicit JSON null writes
        // null. For example, {"msg_one":null} nulls msg_one and leaves is_show and msg_two as
        // created.
        if (json.has("is_show")) {
            if (json.isNull("is_show")) {
                obj.realmSet$isShow(null);
            } else {
                obj.realmSet$isShow((String) json.getString("is_show"));
            }
        }
        if (json.has("msg_one")) {
            if (json.isNull("msg_one")) {
                obj.realmSet$msgOne(null);
            } else {
                obj.realmSet$msgOne((String) json.getString("msg_one"));
            }
        }
        if (json.has("msg_two")) {
            if (json.isNull("msg_two")) {
                obj.realmSet$msgTwo(null);
            } else {
                obj.realmSet$msgTwo((String) json.getString("msg_two"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged SysNotice and passes it to realm.copyToRealm only after the closing brace has been
     * read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SysNotice createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // If a key appears twice in the stream, the later value wins, since each occurrence calls
        // the setter again.
        SysNotice obj = new SysNotice();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("is_show")) {
                // A JSON null must be consumed with skipValue before the next nextName call;
                // otherwise the reader would still be on the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isShow(null);
                } else {
                    obj.realmSet$isShow(reader.nextString());
                }
            } else if (name.equals("msg_one")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$msgOne(null);
                } else {
                    obj.realmSet$msgOne(reader.nextString());
                }
            } else if (name.equals("msg_two")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$msgTwo(null);
                } else {
                    obj.realmSet$msgTwo(reader.nextString());
                }
            } else {
                // Keys other than the three column names are consumed and ignored. skipValue skips
                // a nested object or array whole.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a managed one and returns that
        // managed result, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * A managed object whose realm has the same path is returned as it is. A managed object whose
     * realm field threadId differs from this realm's is rejected. The cache makes one source object map
     * to exactly one copy.
     */
    public static SysNotice copyOrUpdate(Realm realm, SysNotice object, boolean update,
                                          Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it lives in the same file.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Reached only for unmanaged objects or objects from another Realm file. A source already
        // copied in this pass returns its earlier copy rather than a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SysNotice) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static SysNotice copy(Realm realm, SysNotice newObject, boolean update,
                                  Map<RealmModel,RealmObjectProxy> cache) {
        // Repeats the cache lookup so that callers reaching copy directly still get one copy per
        // source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SysNotice) cachedRealmObject;
        }
        SysNotice realmObject = realm.createObjectInternal(SysNotice.class, false, Collections.<String>emptyList());
        // The cache entry is stored before the fields are filled, so any later lookup during this
        // copy already finds the new row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        SysNotice realmObjectSource = newObject;
        SysNotice realmObjectCopy = realmObject;
        realmObjectCopy.realmSet$isShow(realmObjectSource.realmGet$isShow());
        realmObjectCopy.realmSet$msgOne(realmObjectSource.realmGet$msgOne());
        realmObjectCopy.realmSet$msgTwo(realmObjectSource.realmGet$msgTwo());
        return realmObject;
    }

    /**
     * Writes a new row from the object's current values and returns its row index. The cache maps
     * the source object to that index for the caller.
     */
    public static long insert(Realm realm, SysNotice object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at the same path is not written again. Its existing
        // row index is returned and the cache is left unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column indices come from the realm's schema, not from the object,
        // so unmanaged objects can be written too.
        Table table = realm.getTable(SysNotice.class);
        long tableNativePtr = table.getNativePtr();
        NoticeConfigColumnInfo columnInfo = (NoticeConfigColumnInfo) realm.getSchema().getColumnInfo(SysNotice.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$isShow = ((SysNoticeRealmProxyInterface) object).realmGet$isShow();
        // Null values are skipped, leaving the new row's column at its starting value;
        // insertOrUpdate writes the null explicitly instead.
        if (realmGet$isShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
        }
        String realmGet$msgOne = ((SysNoticeRealmProxyInterface) object).realmGet$msgOne();
        if (realmGet$msgOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgOneIndex, rowIndex, realmGet$msgOne, false);
        }
        String realmGet$msgTwo = ((SysNoticeRealmProxyInterface) object).realmGet$msgTwo();
        if (realmGet$msgTwo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgTwoIndex, rowIndex, realmGet$msgTwo, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer and column indices are fetched once, then each new
     * object gets its own row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SysNotice.class);
        long tableNativePtr = table.getNativePtr();
        NoticeConfigColumnInfo columnInfo = (NoticeConfigColumnInfo) realm.getSchema().getColumnInfo(SysNotice.class);
        SysNotice object = null;
        while (objects.hasNext()) {
            object = (SysNotice) objects.next();
            // An object already in the cache, whether from earlier in this iterator or from an
            // earlier call with the same map, is skipped, so a repeated object yields one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Unlike insert, a same-path managed object is recorded in the cache with its existing
            // index, so later repeats are caught by the check above.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$isShow = ((SysNoticeRealmProxyInterface) object).realmGet$isShow();
            if (realmGet$isShow != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
            }
            String realmGet$msgOne = ((SysNoticeRealmProxyInterface) object).realmGet$msgOne();
            if (realmGet$msgOne != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.msgOneIndex, rowIndex, realmGet$msgOne, false);
            }
            String realmGet$msgTwo = ((SysNoticeRealmProxyInterface) object).realmGet$msgTwo();
            if (realmGet$msgTwo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.msgTwoIndex, rowIndex, realmGet$msgTwo, false);
            }
        }
    }

    /**
     * Same flow as insert, but every column is written, with nulls written explicitly. Since this
     * schema has no primary key, a new row is created for each object rather than an existing row
     * being found and updated.
     */
    public static long insertOrUpdate(Realm realm, SysNotice object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SysNotice.class);
        long tableNativePtr = table.getNativePtr();
        NoticeConfigColumnInfo columnInfo = (NoticeConfigColumnInfo) realm.getSchema().getColumnInfo(SysNotice.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$isShow = ((SysNoticeRealmProxyInterface) object).realmGet$isShow();
        if (realmGet$isShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
        } else {
            // Writing null instead of skipping makes the stored row match the source even for null
            // fields.
            Table.nativeSetNull(tableNativePtr, columnInfo.isShowIndex, rowIndex, false);
        }
        String realmGet$msgOne = ((SysNoticeRealmProxyInterface) object).realmGet$msgOne();
        if (realmGet$msgOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgOneIndex, rowIndex, realmGet$msgOne, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msgOneIndex, rowIndex, false);
        }
        String realmGet$msgTwo = ((SysNoticeRealmProxyInterface) object).realmGet$msgTwo();
        if (realmGet$msgTwo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgTwoIndex, rowIndex, realmGet$msgTwo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msgTwoIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache rules as insertList: cached objects are
     * skipped, and same-path managed objects are recorded by their existing index.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SysNotice.class);
        long tableNativePtr = table.getNativePtr();
        NoticeConfigColumnInfo columnInfo = (NoticeConfigColumnInfo) realm.getSchema().getColumnInfo(SysNotice.class);
        SysNotice object = null;
        while (objects.hasNext()) {
            object = (SysNotice) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$isShow = ((SysNoticeRealmProxyInterface) object).realmGet$isShow();
            if (realmGet$isShow != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isShowIndex, rowIndex, false);
            }
            String realmGet$msgOne = ((SysNoticeRealmProxyInterface) object).realmGet$msgOne();
            if (realmGet$msgOne != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.msgOneIndex, rowIndex, realmGet$msgOne, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.msgOneIndex, rowIndex, false);
            }
            String realmGet$msgTwo = ((SysNoticeRealmProxyInterface) object).realmGet$msgTwo();
            if (realmGet$msgTwo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.msgTwoIndex, rowIndex, realmGet$msgTwo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.msgTwoIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged SysNotice. The cache maps each source to its
     * copy and to the shallowest depth at which that copy was filled.
     */
    public static SysNotice createDetachedCopy(SysNotice realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for null input, the result is null. For example, maxDepth 0 allows
        // only currentDepth 0.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SysNotice unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SysNotice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is returned as is. For example,
            // with minDepth 1, currentDepth 2 returns the cached copy, while currentDepth 0
            // refills the same object and lowers minDepth to 0.
            if (currentDepth >= cachedObject.minDepth) {

                return (SysNotice) cachedObject.object;
            } else {
                unmanagedObject = (SysNotice) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        unmanagedObject.realmSet$isShow(((SysNoticeRealmProxyInterface) realmObject).realmGet$isShow());
        unmanagedObject.realmSet$msgOne(((SysNoticeRealmProxyInterface) realmObject).realmGet$msgOne());
        unmanagedObject.realmSet$msgTwo(((SysNoticeRealmProxyInterface) realmObject).realmGet$msgTwo());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid is false, a fixed string is returned before any getter runs.
        // Otherwise the output looks like NoticeConfig =
        // proxy[{is_show:1},{msg_one:null},{msg_two:x}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NoticeConfig = proxy[");
        stringBuilder.append("{is_show:");
        stringBuilder.append(realmGet$isShow() != null ? realmGet$isShow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msg_one:");
        stringBuilder.append(realmGet$msgOne() != null ? realmGet$msgOne() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msg_two:");
        stringBuilder.append(realmGet$msgTwo() != null ? realmGet$msgTwo() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values that equals compares (realm path, table name and row index), so
     * equal proxies hash alike. proxyState must be set.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its halves. For example, index 5 gives
        // 5, and index 2^32 + 3 gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality is row identity: two proxies are equal when they point at the same row index of the
     * same table in the same Realm path, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a plain SysNotice never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        SysNoticeRealmProxy aNoticeConfig = (SysNoticeRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNoticeConfig.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNoticeConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aNoticeConfig.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
