/*
 * Connects UserStats objects to rows of a Realm table. A bound instance reads and writes its row
 * through the accessors, each after a realm validity check. Among the static helpers, copyOrUpdate
 * sends objects not already in this realm to copy, which creates a row and fills it through proxy
 * setters; the insert family writes columns directly through native table calls; the two JSON
 * readers build an object from a JSONObject or a stream; createDetachedCopy copies a row out to an
 * unmanaged object. Copy, insert and detached-copy helpers record each row or copy they create in
 * a caller-supplied cache keyed by the source object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.UserStats;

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
 * Proxy for UserStats, stored in the table "UserInfo_Guardstat" with two required integer columns
 * and four nullable string columns. Every accessor goes through the bound row in proxyState.
 */
public class UserStatsRealmProxy extends UserStats implements RealmObjectProxy, UserStatsRealmProxyInterface {
    /**
     * This is built once at class load. Its field order must match the list in FIELD_NAMES and the column
     * lookups in UserStatsColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled once by the static block and wrapped unmodifiable, so getFieldNames can hand out this
     * shared list and any add or remove by a caller throws UnsupportedOperationException.
     */
    public static final List<String> FIELD_NAMES;
    /**
     * Column indexes for this object's realm, set by realm$injectObjectContext and read by every
     * accessor, so it must be non-null before any get or set.
     */
    public UserStatsRealmProxy.UserStatsColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row and the construction and default-value flags that the setters
     * branch on; it stays null until realm$injectObjectContext binds it.
     */
    public ProxyState<UserStats> proxyState;

    /**
     * Caches the index of each of the six columns so accessors and bulk writers never look a
     * column up by name per call.
     */
    public static final class UserStatsColumnInfo extends ColumnInfo {
        public long followsIndex;
        public long funsIndex;
        public long guardMeIndex;
        public long iGuardIndex;
        public long lookMeNumIndex;
        public long lookMeUrlIndex;

        public UserStatsColumnInfo(OsSchemaInfo schemaInfo) {
            // 6 sizes the base class for the six columns registered below. Each lookup uses the
            // stored column name, which differs from the Java field name, e.g. lookMeNumIndex is
            // resolved from "look_me_num".
            super(6);
            // The stored table is found by the same name used in createExpectedObjectSchemaInfo
            // and getTableName; all three must match.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserInfo_Guardstat");
            this.guardMeIndex = addColumnDetails("guardme", objectSchemaInfo);
            this.iGuardIndex = addColumnDetails("iguard", objectSchemaInfo);
            this.followsIndex = addColumnDetails("follows", objectSchemaInfo);
            this.funsIndex = addColumnDetails("funs", objectSchemaInfo);
            this.lookMeNumIndex = addColumnDetails("look_me_num", objectSchemaInfo);
            this.lookMeUrlIndex = addColumnDetails("look_me_url", objectSchemaInfo);
        }

        /**
         * Copies the keys from another instance of the same class. The cast in copy fails for any
         * other ColumnInfo type.
         */
        public UserStatsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance holding the same six indexes, with mutable handed to the base
         * class.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new UserStatsRealmProxy.UserStatsColumnInfo(this, mutable);
        }

        /**
         * Copies field by field, so any index field added to this class must also be added here
         * and in the schema-based constructor, or copies keep a default index of 0.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            UserStatsRealmProxy.UserStatsColumnInfo src = (UserStatsRealmProxy.UserStatsColumnInfo) rawSrc;
            UserStatsRealmProxy.UserStatsColumnInfo dst = (UserStatsRealmProxy.UserStatsColumnInfo) rawDst;
            dst.guardMeIndex = src.guardMeIndex;
            dst.iGuardIndex = src.iGuardIndex;
            dst.followsIndex = src.followsIndex;
            dst.funsIndex = src.funsIndex;
            dst.lookMeNumIndex = src.lookMeNumIndex;
            dst.lookMeUrlIndex = src.lookMeUrlIndex;
        }
    }

    static {
        // These names must stay in the same order as the properties added in createExpectedObjectSchemaInfo.
        List<String> fieldNames = new ArrayList<>(6);
        fieldNames.add("guardme");
        fieldNames.add("iguard");
        fieldNames.add("follows");
        fieldNames.add("funs");
        fieldNames.add("look_me_num");
        fieldNames.add("look_me_url");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public UserStatsRealmProxy() {
        // proxyState has no initializer in this class, so it must already be set
        // (realm$injectObjectContext sets it) before this line runs, or the call throws
        // NullPointerException. Once construction is marked finished, every setter takes its
        // direct row-write branch instead of the default-value branch.
        this.proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // The null check makes binding happen once; a second call keeps the realm and row from the
        // first.
        if (this.proxyState == null) {
            // Every value below is read from BaseRealm.objectContext at the moment of the call, so
            // binding is correct only while that context describes this object.
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The cast throws ClassCastException if the context carries column info for another
            // model.
            this.columnInfo = (UserStatsRealmProxy.UserStatsColumnInfo) objectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(objectContext.getRealm());
            this.proxyState.setRow$realm(objectContext.getRow());
            // acceptDefaultValue and excludeFields are copied here because the setters consult
            // them while construction is unfinished.
            this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int realmGet$guardMe() {
        // checkIfValid runs before the read, so an invalid realm fails here before the row is
        // touched.
        this.proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the cast keeps its low 32 bits, so a stored 4294967297 (2^32 +
        // 1) reads back as 1.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.guardMeIndex);
    }

    /**
     * When proxyState.isUnderConstruction() is false the value is written straight to the row after the thread check.
     * Otherwise it is written only if proxyState.getAcceptDefaultValue$realm() holds, as a default on the row's table. In every other
     * case the call is ignored.
     */
    @Override
    public void realmSet$guardMe(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // int widens to long with no loss, so any int written here reads back unchanged
            // through realmGet$guardMe.
            this.proxyState.getRow$realm().setLong(this.columnInfo.guardMeIndex, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            // The write goes through the table instead of the row, so the row index is passed
            // explicitly; the final true marks the value as a default.
            row.getTable().setLong(this.columnInfo.guardMeIndex, row.getIndex(), (long) value, true);
        }
    }

    /**
     * Reads the iguard column with the same validity check and 32-bit cast as realmGet$guardMe.
     */
    @Override
    public int realmGet$iGuard() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.iGuardIndex);
    }

    /**
     * Same three-way rule as realmSet$guardMe on the iguard column: direct write once construction
     * is finished, default write while constructing if defaults are accepted, otherwise nothing.
     */
    @Override
    public void realmSet$iGuard(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.iGuardIndex, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.iGuardIndex, row.getIndex(), (long) value, true);
        }
    }

    /**
     * Returns null when the follows column is null; the column may hold null because its required
     * flag is false in createExpectedObjectSchemaInfo.
     */
    @Override
    public String realmGet$follows() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.followsIndex);
    }

    /**
     * A null value clears the column instead of storing a string. Both branches follow the same
     * proxyState.isUnderConstruction() and proxyState.getAcceptDefaultValue$realm() rule as the int setters.
     */
    @Override
    public void realmSet$follows(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.followsIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.followsIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.followsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.followsIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Same read as realmGet$follows on the funs column, including the null result for an empty
     * column.
     */
    @Override
    public String realmGet$funs() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.funsIndex);
    }

    /**
     * Same null handling and construction rule as realmSet$follows, on the funs column.
     */
    @Override
    public void realmSet$funs(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.funsIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.funsIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.funsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.funsIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads look_me_num as a String; the column is a STRING column in the schema, so no numeric
     * conversion happens here.
     */
    @Override
    public String realmGet$lookMeNum() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.lookMeNumIndex);
    }

    /**
     * Same null handling and construction rule as realmSet$follows, on the look_me_num column.
     */
    @Override
    public void realmSet$lookMeNum(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.lookMeNumIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.lookMeNumIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lookMeNumIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.lookMeNumIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Same read as realmGet$follows on the look_me_url column.
     */
    @Override
    public String realmGet$lookMeUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.lookMeUrlIndex);
    }

    /**
     * Same null handling and construction rule as realmSet$follows, on the look_me_url column.
     */
    @Override
    public void realmSet$lookMeUrl(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.lookMeUrlIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.lookMeUrlIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lookMeUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.lookMeUrlIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * The builder is sized for 6 persisted and 0 computed properties. The flags after each type
     * are isPrimaryKey, isIndexed and isRequired: no column is a primary key or indexed, the two
     * INTEGER columns are required and the four STRING columns are optional.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserInfo_Guardstat", 6, 0);
        builder.addPersistedProperty("guardme", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("iguard", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("follows", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("funs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("look_me_num", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("look_me_url", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load rather than building a new one, so all callers
     * share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new instance is built per schema because each index is looked up by column name in the
     * given schema.
     */
    public static UserStatsRealmProxy.UserStatsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserStatsRealmProxy.UserStatsColumnInfo(schemaInfo);
    }

    /**
     * The same name is passed to the schema builder and to getObjectSchemaInfo in
     * UserStatsColumnInfo.
     */
    public static String getTableName() {
        return "UserInfo_Guardstat";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Checks in order: a managed object whose realm is on another thread throws
     * IllegalArgumentException; a managed object whose realm has the same path is returned as is;
     * an object already in cache returns its earlier copy; anything else, including a managed
     * object from a different path on the same thread, goes to copy.
     */
    public static UserStats copyOrUpdate(Realm realm, UserStats object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread
            // throws even when both realms share a path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a source already copied in this call tree
        // returns its earlier row instead of a new one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserStats) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Called directly, it repeats the cache check of copyOrUpdate but none of its thread or path
     * checks.
     */
    public static UserStats copy(Realm realm, UserStats newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserStats) cachedRealmObject;
        }
        // The second argument is acceptDefaultValue, false here, whereas
        // createOrUpdateUsingJsonObject passes true; the empty list excludes no fields.
        UserStats realmObject = realm.createObjectInternal(UserStats.class, false, Collections.emptyList());
        // Cached before any field is set, so a lookup of newObject during the copy finds this row
        // instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Each field goes through a proxy setter, so every write passes the realm validity check.
        realmObject.realmSet$guardMe(newObject.realmGet$guardMe());
        realmObject.realmSet$iGuard(newObject.realmGet$iGuard());
        realmObject.realmSet$follows(newObject.realmGet$follows());
        realmObject.realmSet$funs(newObject.realmGet$funs());
        realmObject.realmSet$lookMeNum(newObject.realmGet$lookMeNum());
        realmObject.realmSet$lookMeUrl(newObject.realmGet$lookMeUrl());
        return realmObject;
    }

    public static long insert(Realm realm, UserStats object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not rewritten: its existing row
        // index is returned and the cache is left unchanged.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserStats.class);
        long tableNativePtr = table.getNativePtr();
        // Indexes come from this realm's schema rather than a proxy's columnInfo, since object may
        // be unmanaged and then has none.
        UserStatsRealmProxy.UserStatsColumnInfo columnInfo = (UserStatsRealmProxy.UserStatsColumnInfo) realm.getSchema().getColumnInfo(UserStats.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before any column is written, mapping the source object to its new row index.
        cache.put(object, Long.valueOf(rowIndex));
        long rowIndex2 = rowIndex;
        // The final false marks these as plain writes, not defaults. Both int columns are written
        // on every insert, widened to long without loss.
        Table.nativeSetLong(tableNativePtr, columnInfo.guardMeIndex, rowIndex, (long) object.realmGet$guardMe(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iGuardIndex, rowIndex2, (long) object.realmGet$iGuard(), false);
        String follows = object.realmGet$follows();
        // A null string is skipped, so that column keeps whatever the freshly created row holds
        // for it.
        if (follows != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followsIndex, rowIndex2, follows, false);
        }
        String funs = object.realmGet$funs();
        if (funs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.funsIndex, rowIndex2, funs, false);
        }
        String lookMeNum = object.realmGet$lookMeNum();
        if (lookMeNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lookMeNumIndex, rowIndex2, lookMeNum, false);
        }
        String lookMeUrl = object.realmGet$lookMeUrl();
        if (lookMeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lookMeUrlIndex, rowIndex2, lookMeUrl, false);
        }
        // Returns the index of the new row, the same value just stored in cache.
        return rowIndex2;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, so duplicates in the iterator
     * produce one row. Each element is cast to UserStats, so any other model type throws
     * ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column indexes are resolved once before the loop and reused
        // for every element.
        Table table = realm.getTable(UserStats.class);
        long tableNativePtr = table.getNativePtr();
        UserStatsRealmProxy.UserStatsColumnInfo columnInfo = (UserStatsRealmProxy.UserStatsColumnInfo) realm.getSchema().getColumnInfo(UserStats.class);
        while (objects.hasNext()) {
            RealmModel object = (UserStats) objects.next();
            // containsKey catches both elements written earlier in this loop and objects the
            // caller already cached, so neither is written again.
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Unlike insert, a same-path managed object is recorded in the cache with its
                    // existing row index, though its row is not rewritten.
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    // UserStats is assignable to this interface, as the JSON readers show, so the
                    // cast holds for unmanaged objects as well as proxies.
                    UserStatsRealmProxyInterface userInfoGuardstatRealmProxy = (UserStatsRealmProxyInterface) object;
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    Table.nativeSetLong(tableNativePtr, columnInfo.guardMeIndex, rowIndex, (long) userInfoGuardstatRealmProxy.realmGet$guardMe(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.iGuardIndex, rowIndex, (long) userInfoGuardstatRealmProxy.realmGet$iGuard(), false);
                    String follows = userInfoGuardstatRealmProxy.realmGet$follows();
                    if (follows != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.followsIndex, rowIndex, follows, false);
                    }
                    String funs = userInfoGuardstatRealmProxy.realmGet$funs();
                    if (funs != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.funsIndex, rowIndex, funs, false);
                    }
                    String lookMeNum = userInfoGuardstatRealmProxy.realmGet$lookMeNum();
                    if (lookMeNum != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lookMeNumIndex, rowIndex, lookMeNum, false);
                    }
                    String lookMeUrl = userInfoGuardstatRealmProxy.realmGet$lookMeUrl();
                    if (lookMeUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lookMeUrlIndex, rowIndex, lookMeUrl, false);
                    }
                }
            }
        }
    }

    /**
     * Unlike insert, a null string is written as an explicit null instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, UserStats object, Map<RealmModel, Long> cache) {
        // Same early return as insert for objects already managed at this path. No existing row is
        // looked up; every other object gets a freshly created row, as in insert.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserStats.class);
        long tableNativePtr = table.getNativePtr();
        UserStatsRealmProxy.UserStatsColumnInfo columnInfo = (UserStatsRealmProxy.UserStatsColumnInfo) realm.getSchema().getColumnInfo(UserStats.class);
        // Like insert, the source object is cached with its new row index before any column is
        // written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        long rowIndex2 = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.guardMeIndex, rowIndex, (long) object.realmGet$guardMe(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iGuardIndex, rowIndex2, (long) object.realmGet$iGuard(), false);
        String follows = object.realmGet$follows();
        if (follows != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followsIndex, rowIndex2, follows, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.followsIndex, rowIndex2, false);
        }
        String funs = object.realmGet$funs();
        if (funs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.funsIndex, rowIndex2, funs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.funsIndex, rowIndex2, false);
        }
        String lookMeNum = object.realmGet$lookMeNum();
        if (lookMeNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lookMeNumIndex, rowIndex2, lookMeNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lookMeNumIndex, rowIndex2, false);
        }
        String lookMeUrl = object.realmGet$lookMeUrl();
        if (lookMeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lookMeUrlIndex, rowIndex2, lookMeUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lookMeUrlIndex, rowIndex2, false);
        }
        return rowIndex2;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache, duplicate and cast rules as insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserStats.class);
        long tableNativePtr = table.getNativePtr();
        UserStatsRealmProxy.UserStatsColumnInfo columnInfo = (UserStatsRealmProxy.UserStatsColumnInfo) realm.getSchema().getColumnInfo(UserStats.class);
        while (objects.hasNext()) {
            RealmModel object = (UserStats) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-path managed object is recorded with its current row index and its
                    // columns are left as they are.
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    UserStatsRealmProxyInterface userInfoGuardstatRealmProxy = (UserStatsRealmProxyInterface) object;
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    Table.nativeSetLong(tableNativePtr, columnInfo.guardMeIndex, rowIndex, (long) userInfoGuardstatRealmProxy.realmGet$guardMe(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.iGuardIndex, rowIndex, (long) userInfoGuardstatRealmProxy.realmGet$iGuard(), false);
                    String follows = userInfoGuardstatRealmProxy.realmGet$follows();
                    if (follows != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.followsIndex, rowIndex, follows, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.followsIndex, rowIndex, false);
                    }
                    String funs = userInfoGuardstatRealmProxy.realmGet$funs();
                    if (funs != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.funsIndex, rowIndex, funs, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.funsIndex, rowIndex, false);
                    }
                    String lookMeNum = userInfoGuardstatRealmProxy.realmGet$lookMeNum();
                    if (lookMeNum != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lookMeNumIndex, rowIndex, lookMeNum, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lookMeNumIndex, rowIndex, false);
                    }
                    String lookMeUrl = userInfoGuardstatRealmProxy.realmGet$lookMeUrl();
                    if (lookMeUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lookMeUrlIndex, rowIndex, lookMeUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lookMeUrlIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * The object is created before any key is read, so a null guardme or iguard throws after the
     * new row exists. Keys absent from json leave their column as created.
     */
    public static UserStats createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // true is acceptDefaultValue, unlike copy, which passes false.
        UserStats obj = realm.createObjectInternal(UserStats.class, true, Collections.emptyList());
        UserStatsRealmProxyInterface userInfoGuardstatRealmProxy = obj;
        // has is false for a missing key, so {"iguard":3} sets only iguard; isNull is true for an
        // explicit JSON null, which a required int column rejects.
        if (json.has("guardme")) {
            if (json.isNull("guardme")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'guardme' to null.");
            }
            // getInt also accepts a numeric string, e.g. "12" gives 12; a non-numeric value throws
            // JSONException.
            userInfoGuardstatRealmProxy.realmSet$guardMe(json.getInt("guardme"));
        }
        if (json.has("iguard")) {
            if (json.isNull("iguard")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'iguard' to null.");
            }
            userInfoGuardstatRealmProxy.realmSet$iGuard(json.getInt("iguard"));
        }
        // String columns accept an explicit JSON null, which reaches the setter's null branch and
        // clears the column.
        if (json.has("follows")) {
            if (json.isNull("follows")) {
                userInfoGuardstatRealmProxy.realmSet$follows(null);
            } else {
                // getString turns a non-string value into text, so {"follows":5} stores "5".
                userInfoGuardstatRealmProxy.realmSet$follows(json.getString("follows"));
            }
        }
        if (json.has("funs")) {
            if (json.isNull("funs")) {
                userInfoGuardstatRealmProxy.realmSet$funs(null);
            } else {
                userInfoGuardstatRealmProxy.realmSet$funs(json.getString("funs"));
            }
        }
        if (json.has("look_me_num")) {
            if (json.isNull("look_me_num")) {
                userInfoGuardstatRealmProxy.realmSet$lookMeNum(null);
            } else {
                userInfoGuardstatRealmProxy.realmSet$lookMeNum(json.getString("look_me_num"));
            }
        }
        if (json.has("look_me_url")) {
            if (json.isNull("look_me_url")) {
                userInfoGuardstatRealmProxy.realmSet$lookMeUrl(null);
            } else {
                userInfoGuardstatRealmProxy.realmSet$lookMeUrl(json.getString("look_me_url"));
            }
        }
        return obj;
    }

    /**
     * android.util.JsonReader exists only from API 11. The values are read into an unmanaged
     * UserStats and the realm is used only at the final copyToRealm, so a parse error inside this
     * method leaves no row behind.
     */
    @TargetApi(11)
    public static UserStats createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        UserStats obj = new UserStats();
        UserStatsRealmProxyInterface userInfoGuardstatRealmProxy = obj;
        reader.beginObject();
        // Keys are handled in stream order; a repeated key calls its setter again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("guardme")) {
                // A NULL token is consumed with skipValue before throwing, so the reader is
                // already past the value when the exception escapes.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'guardme' to null.");
                }
                // nextInt also parses a quoted number, e.g. "7" gives 7; a value such as 1.5 that
                // is not an exact int throws NumberFormatException.
                userInfoGuardstatRealmProxy.realmSet$guardMe(reader.nextInt());
            } else if (name.equals("iguard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'iguard' to null.");
                }
                userInfoGuardstatRealmProxy.realmSet$iGuard(reader.nextInt());
            } else if (name.equals("follows")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    userInfoGuardstatRealmProxy.realmSet$follows(null);
                } else {
                    // nextString returns a number token's text, so "follows": 5 stores "5".
                    userInfoGuardstatRealmProxy.realmSet$follows(reader.nextString());
                }
            } else if (name.equals("funs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    userInfoGuardstatRealmProxy.realmSet$funs(null);
                } else {
                    userInfoGuardstatRealmProxy.realmSet$funs(reader.nextString());
                }
            } else if (name.equals("look_me_num")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    userInfoGuardstatRealmProxy.realmSet$lookMeNum(null);
                } else {
                    userInfoGuardstatRealmProxy.realmSet$lookMeNum(reader.nextString());
                }
            } else if (!name.equals("look_me_url")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                userInfoGuardstatRealmProxy.realmSet$lookMeUrl(null);
            } else {
                userInfoGuardstatRealmProxy.realmSet$lookMeUrl(reader.nextString());
            }
        }
        // The loop has read or skipped every value, so the reader is at the closing brace that
        // endObject consumes.
        reader.endObject();
        // The managed copy from copyToRealm is returned; the in-memory obj is not.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns null past maxDepth: with maxDepth 0, currentDepth 0 is copied and currentDepth 1
     * returns null. A null realmObject also returns null.
     */
    public static UserStats createDetachedCopy(UserStats realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        UserStats unmanagedObject;
        // The cache keeps one unmanaged copy per managed object and the shallowest depth it was
        // reached at. Example: first reached at depth 2 and then at depth 1, the same copy is
        // refilled and minDepth drops to 1; reached again at depth 3 (3 >= 1), it is returned
        // without refilling.
        RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        if (cacheData == null) {
            unmanagedObject = new UserStats();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.minDepth) {
            return (UserStats) cacheData.object;
        } else {
            unmanagedObject = (UserStats) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        // All six columns hold plain values with no links to other objects, so depth limits only
        // this top-level call.
        UserStatsRealmProxyInterface userInfoGuardstatRealmProxy = realmObject;
        UserStatsRealmProxyInterface userInfoGuardstatRealmProxy2 = unmanagedObject;
        userInfoGuardstatRealmProxy2.realmSet$guardMe(userInfoGuardstatRealmProxy.realmGet$guardMe());
        userInfoGuardstatRealmProxy2.realmSet$iGuard(userInfoGuardstatRealmProxy.realmGet$iGuard());
        userInfoGuardstatRealmProxy2.realmSet$follows(userInfoGuardstatRealmProxy.realmGet$follows());
        userInfoGuardstatRealmProxy2.realmSet$funs(userInfoGuardstatRealmProxy.realmGet$funs());
        userInfoGuardstatRealmProxy2.realmSet$lookMeNum(userInfoGuardstatRealmProxy.realmGet$lookMeNum());
        userInfoGuardstatRealmProxy2.realmSet$lookMeUrl(userInfoGuardstatRealmProxy.realmGet$lookMeUrl());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // isValid is checked first so the getters below, which each run the realm validity check,
        // are never called on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        String str;
        StringBuilder stringBuilder = new StringBuilder();
        // For guardme 3, iguard 0, follows null and "a" in the other three, the result is
        // UserInfo_Guardstat =
        // proxy[{guardme:3},{iguard:0},{follows:null},{funs:a},{look_me_num:a},{look_me_url:a}]. A
        // null column and the string "null" print the same.
        stringBuilder.append("UserInfo_Guardstat = proxy[");
        stringBuilder.append("{guardme:");
        stringBuilder.append(realmGet$guardMe());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iguard:");
        stringBuilder.append(realmGet$iGuard());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{follows:");
        // Each string getter is called twice, once for the null test and once for the value, so
        // each column is read twice.
        if (realmGet$follows() != null) {
            str = realmGet$follows();
        } else {
            str = "null";
        }
        stringBuilder.append(str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{funs:");
        if (realmGet$funs() != null) {
            str = realmGet$funs();
        } else {
            str = "null";
        }
        stringBuilder.append(str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{look_me_num:");
        if (realmGet$lookMeNum() != null) {
            str = realmGet$lookMeNum();
        } else {
            str = "null";
        }
        stringBuilder.append(str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{look_me_url:");
        if (realmGet$lookMeUrl() != null) {
            str = realmGet$lookMeUrl();
        } else {
            str = "null";
        }
        stringBuilder.append(str);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal when realm path, table name and row index all match; column values are
     * not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass must match exactly, so a plain UserStats instance never equals a proxy, even
        // with the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserStatsRealmProxy aUserInfoGuardstat = (UserStatsRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aUserInfoGuardstat.proxyState.getRealm$realm().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        otherPath = aUserInfoGuardstat.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherPath != null : !tableName.equals(otherPath)) {
            return false;
        }
        // With realm path and table name already equal, the row index alone decides.
        if (this.proxyState.getRow$realm().getIndex() == aUserInfoGuardstat.proxyState.getRow$realm().getIndex()) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the same three parts that equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        int i = 0;
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        // 527 is 17 * 31; a null path or table name contributes 0.
        int result = (realmName != null ? realmName.hashCode() : 0) + 527;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        // The row index is folded to 32 bits by an XOR of its high and low halves: index 5 gives
        // 5, while 2^32 + 1 gives 2^32, which casts to 0.
        return (((result * 31) + i) * 31) + ((int) (index ^ (index >>> 32)));
    }
}
