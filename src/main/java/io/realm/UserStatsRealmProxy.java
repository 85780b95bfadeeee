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
 * and four nullable string columns. Every accessor goes through the bound row in k.
 */
public class UserStatsRealmProxy extends UserStats implements RealmObjectProxy, UserStatsRealmProxyInterface {
    /**
     * This is built once at class load. Its field order must match the list in m and the column
     * lookups in a_2.
     */
    public static final OsObjectSchemaInfo l = createExpectedObjectSchemaInfo();
    public static final List<String> m;
    public UserStatsRealmProxy.a_2 j;
    public ProxyState<UserStats> k;

    /**
     * Holds the column keys of the six fields. The count passed to super must stay equal to the
     * number of columns looked up.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long c;
        public long d;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserInfo_Guardstat");
            this.c = addColumnDetails("guardme", objectSchemaInfo);
            this.d = addColumnDetails("iguard", objectSchemaInfo);
            this.e = addColumnDetails("follows", objectSchemaInfo);
            this.f = addColumnDetails("funs", objectSchemaInfo);
            this.g = addColumnDetails("look_me_num", objectSchemaInfo);
            this.h = addColumnDetails("look_me_url", objectSchemaInfo);
        }

        /**
         * Copies the keys from another instance of the same class. The cast in d fails for any
         * other ColumnInfo type.
         */
        public a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new UserStatsRealmProxy.a_2(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            UserStatsRealmProxy.a_2 src = (UserStatsRealmProxy.a_2) rawSrc;
            UserStatsRealmProxy.a_2 dst = (UserStatsRealmProxy.a_2) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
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
        m = Collections.unmodifiableList(fieldNames);
    }

    public UserStatsRealmProxy() {
        this.k.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        if (this.k == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            this.j = (UserStatsRealmProxy.a_2) objectContext.getColumnInfo();
            this.k = new ProxyState<>(this);
            this.k.setRealm$realm(objectContext.getRealm());
            this.k.setRow$realm(objectContext.getRow());
            this.k.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            this.k.setExcludeFields$realm(objectContext.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.k;
    }

    /**
     * Checks the realm's thread before reading. The stored long is narrowed to int, so values
     * outside the int range wrap.
     */
    @Override
    public int realmGet$guardMe() {
        this.k.getRealm$realm().checkIfValid();
        return (int) this.k.getRow$realm().getLong(this.j.c);
    }

    /**
     * When k.isUnderConstruction() is false the value is written straight to the row after the thread check.
     * Otherwise it is written only if k.getAcceptDefaultValue$realm() holds, as a default on the row's table. In every other
     * case the call is ignored.
     */
    @Override
    public void realmSet$guardMe(int value) {
        if (!this.k.isUnderConstruction()) {
            this.k.getRealm$realm().checkIfValid();
            this.k.getRow$realm().setLong(this.j.c, (long) value);
        } else if (this.k.getAcceptDefaultValue$realm()) {
            Row row = this.k.getRow$realm();
            row.getTable().setLong(this.j.c, row.getIndex(), (long) value, true);
        }
    }

    @Override
    public int realmGet$iGuard() {
        this.k.getRealm$realm().checkIfValid();
        return (int) this.k.getRow$realm().getLong(this.j.d);
    }

    @Override
    public void realmSet$iGuard(int value) {
        if (!this.k.isUnderConstruction()) {
            this.k.getRealm$realm().checkIfValid();
            this.k.getRow$realm().setLong(this.j.d, (long) value);
        } else if (this.k.getAcceptDefaultValue$realm()) {
            Row row = this.k.getRow$realm();
            row.getTable().setLong(this.j.d, row.getIndex(), (long) value, true);
        }
    }

    /**
     * Returns null when the column holds null, since the column is nullable.
     */
    @Override
    public String realmGet$follows() {
        this.k.getRealm$realm().checkIfValid();
        return this.k.getRow$realm().getString(this.j.e);
    }

    /**
     * A null value clears the column instead of storing a string. Both branches follow the same
     * k.isUnderConstruction() and k.getAcceptDefaultValue$realm() rule as the int setters.
     */
    @Override
    public void realmSet$follows(String value) {
        if (!this.k.isUnderConstruction()) {
            this.k.getRealm$realm().checkIfValid();
            if (value == null) {
                this.k.getRow$realm().setNull(this.j.e);
            } else {
                this.k.getRow$realm().setString(this.j.e, value);
            }
        } else if (this.k.getAcceptDefaultValue$realm()) {
            Row row = this.k.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.j.e, row.getIndex(), true);
            } else {
                row.getTable().setString(this.j.e, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$funs() {
        this.k.getRealm$realm().checkIfValid();
        return this.k.getRow$realm().getString(this.j.f);
    }

    @Override
    public void realmSet$funs(String value) {
        if (!this.k.isUnderConstruction()) {
            this.k.getRealm$realm().checkIfValid();
            if (value == null) {
                this.k.getRow$realm().setNull(this.j.f);
            } else {
                this.k.getRow$realm().setString(this.j.f, value);
            }
        } else if (this.k.getAcceptDefaultValue$realm()) {
            Row row = this.k.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.j.f, row.getIndex(), true);
            } else {
                row.getTable().setString(this.j.f, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$lookMeNum() {
        this.k.getRealm$realm().checkIfValid();
        return this.k.getRow$realm().getString(this.j.g);
    }

    @Override
    public void realmSet$lookMeNum(String value) {
        if (!this.k.isUnderConstruction()) {
            this.k.getRealm$realm().checkIfValid();
            if (value == null) {
                this.k.getRow$realm().setNull(this.j.g);
            } else {
                this.k.getRow$realm().setString(this.j.g, value);
            }
        } else if (this.k.getAcceptDefaultValue$realm()) {
            Row row = this.k.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.j.g, row.getIndex(), true);
            } else {
                row.getTable().setString(this.j.g, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$lookMeUrl() {
        this.k.getRealm$realm().checkIfValid();
        return this.k.getRow$realm().getString(this.j.h);
    }

    @Override
    public void realmSet$lookMeUrl(String value) {
        if (!this.k.isUnderConstruction()) {
            this.k.getRealm$realm().checkIfValid();
            if (value == null) {
                this.k.getRow$realm().setNull(this.j.h);
            } else {
                this.k.getRow$realm().setString(this.j.h, value);
            }
        } else if (this.k.getAcceptDefaultValue$realm()) {
            Row row = this.k.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.j.h, row.getIndex(), true);
            } else {
                row.getTable().setString(this.j.h, row.getIndex(), value, true);
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // guardme and iguard are marked required, so JSON null is rejected for them. The four
        // string properties stay nullable. No computed properties are declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserInfo_Guardstat", 6, 0);
        builder.addPersistedProperty("guardme", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("iguard", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("follows", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("funs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("look_me_num", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("look_me_url", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return l;
    }

    public static UserStatsRealmProxy.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserStatsRealmProxy.a_2(schemaInfo);
    }

    public static String getTableName() {
        return "UserInfo_Guardstat";
    }

    public static List<String> getFieldNames() {
        return m;
    }

    /**
     * An object already managed by a realm on another thread throws. One managed by a realm with
     * the same path is returned unchanged. Otherwise any copy already made during this call is
     * reused before a new row is created.
     */
    public static UserStats copyOrUpdate(Realm realm, UserStats object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserStats) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * The new object goes into the cache before its fields are copied, so later references to the
     * same source object resolve to this row. The update flag has no effect on what is written.
     */
    public static UserStats copy(Realm realm, UserStats newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserStats) cachedRealmObject;
        }
        UserStats realmObject = (UserStats) realm.createObjectInternal(UserStats.class, false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$guardMe(newObject.realmGet$guardMe());
        realmObject.realmSet$iGuard(newObject.realmGet$iGuard());
        realmObject.realmSet$follows(newObject.realmGet$follows());
        realmObject.realmSet$funs(newObject.realmGet$funs());
        realmObject.realmSet$lookMeNum(newObject.realmGet$lookMeNum());
        realmObject.realmSet$lookMeUrl(newObject.realmGet$lookMeUrl());
        return realmObject;
    }

    /**
     * An object already managed by this realm is not copied; its existing row index is returned. A
     * null string is skipped, so that column keeps the new row's initial value.
     */
    public static long insert(Realm realm, UserStats object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserStats.class);
        long tableNativePtr = table.getNativePtr();
        UserStatsRealmProxy.a_2 columnInfo = (UserStatsRealmProxy.a_2) realm.getSchema().getColumnInfo(UserStats.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        // Holds the same value as rowIndex; both name the new row.
        long rowIndex2 = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, (long) object.realmGet$guardMe(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex2, (long) object.realmGet$iGuard(), false);
        String follows = object.realmGet$follows();
        if (follows != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex2, follows, false);
        }
        String funs = object.realmGet$funs();
        if (funs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex2, funs, false);
        }
        String lookMeNum = object.realmGet$lookMeNum();
        if (lookMeNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex2, lookMeNum, false);
        }
        String lookMeUrl = object.realmGet$lookMeUrl();
        if (lookMeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex2, lookMeUrl, false);
        }
        return rowIndex2;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, so duplicates in the iterator
     * produce one row. Each element is cast to UserStats, so any other model type throws
     * ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserStats.class);
        long tableNativePtr = table.getNativePtr();
        UserStatsRealmProxy.a_2 columnInfo = (UserStatsRealmProxy.a_2) realm.getSchema().getColumnInfo(UserStats.class);
        while (objects.hasNext()) {
            RealmModel object = (UserStats) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    UserStatsRealmProxyInterface userInfoGuardstatRealmProxy = (UserStatsRealmProxyInterface) object;
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, (long) userInfoGuardstatRealmProxy.realmGet$guardMe(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, (long) userInfoGuardstatRealmProxy.realmGet$iGuard(), false);
                    String follows = userInfoGuardstatRealmProxy.realmGet$follows();
                    if (follows != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, follows, false);
                    }
                    String funs = userInfoGuardstatRealmProxy.realmGet$funs();
                    if (funs != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, funs, false);
                    }
                    String lookMeNum = userInfoGuardstatRealmProxy.realmGet$lookMeNum();
                    if (lookMeNum != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, lookMeNum, false);
                    }
                    String lookMeUrl = userInfoGuardstatRealmProxy.realmGet$lookMeUrl();
                    if (lookMeUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, lookMeUrl, false);
                    }
                }
            }
        }
    }

    /**
     * Unlike insert, a null string is written as an explicit null instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, UserStats object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserStats.class);
        long tableNativePtr = table.getNativePtr();
        UserStatsRealmProxy.a_2 columnInfo = (UserStatsRealmProxy.a_2) realm.getSchema().getColumnInfo(UserStats.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        long rowIndex2 = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, (long) object.realmGet$guardMe(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex2, (long) object.realmGet$iGuard(), false);
        String follows = object.realmGet$follows();
        if (follows != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex2, follows, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex2, false);
        }
        String funs = object.realmGet$funs();
        if (funs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex2, funs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex2, false);
        }
        String lookMeNum = object.realmGet$lookMeNum();
        if (lookMeNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex2, lookMeNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex2, false);
        }
        String lookMeUrl = object.realmGet$lookMeUrl();
        if (lookMeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex2, lookMeUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex2, false);
        }
        return rowIndex2;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache, duplicate and cast rules as insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserStats.class);
        long tableNativePtr = table.getNativePtr();
        UserStatsRealmProxy.a_2 columnInfo = (UserStatsRealmProxy.a_2) realm.getSchema().getColumnInfo(UserStats.class);
        while (objects.hasNext()) {
            RealmModel object = (UserStats) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    UserStatsRealmProxyInterface userInfoGuardstatRealmProxy = (UserStatsRealmProxyInterface) object;
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, (long) userInfoGuardstatRealmProxy.realmGet$guardMe(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, (long) userInfoGuardstatRealmProxy.realmGet$iGuard(), false);
                    String follows = userInfoGuardstatRealmProxy.realmGet$follows();
                    if (follows != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, follows, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                    }
                    String funs = userInfoGuardstatRealmProxy.realmGet$funs();
                    if (funs != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, funs, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }
                    String lookMeNum = userInfoGuardstatRealmProxy.realmGet$lookMeNum();
                    if (lookMeNum != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, lookMeNum, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                    }
                    String lookMeUrl = userInfoGuardstatRealmProxy.realmGet$lookMeUrl();
                    if (lookMeUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, lookMeUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * The managed object is created first, so a failure partway leaves a row holding the fields
     * set so far. Keys that are absent leave their column untouched. getInt throws JSONException
     * for a value that is not numeric.
     */
    public static UserStats createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        UserStats obj = (UserStats) realm.createObjectInternal(UserStats.class, true, Collections.emptyList());
        UserStatsRealmProxyInterface userInfoGuardstatRealmProxy = obj;
        if (json.has("guardme")) {
            // JSON null is refused for the required integer columns.
            if (json.isNull("guardme")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'guardme' to null.");
            }
            userInfoGuardstatRealmProxy.realmSet$guardMe(json.getInt("guardme"));
        }
        if (json.has("iguard")) {
            if (json.isNull("iguard")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'iguard' to null.");
            }
            userInfoGuardstatRealmProxy.realmSet$iGuard(json.getInt("iguard"));
        }
        if (json.has("follows")) {
            if (json.isNull("follows")) {
                userInfoGuardstatRealmProxy.realmSet$follows(null);
            } else {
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

    @TargetApi(11)
    public static UserStats createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        UserStats obj = new UserStats();
        UserStatsRealmProxyInterface userInfoGuardstatRealmProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("guardme")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, though the reader is still left
                    // inside the object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'guardme' to null.");
                }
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
        reader.endObject();
        return (UserStats) realm.copyToRealm(obj);
    }

    /**
     * Makes an unmanaged copy, stopping once currentDepth exceeds maxDepth. For example, maxDepth
     * 0 copies at depth 0 but returns null at depth 1. A null input also returns null.
     */
    public static UserStats createDetachedCopy(UserStats realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        UserStats unmanagedObject;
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
        // A deleted or closed object prints "Invalid object" instead of failing on the row access.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like "UserInfo_Guardstat =
        // proxy[{guardme:3},{iguard:0},{follows:null},...]". A null string prints as the text
        // null.
        String str;
        StringBuilder stringBuilder = new StringBuilder();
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

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when realm path, table name and row index all match. Field values
        // are never compared.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserStatsRealmProxy aUserInfoGuardstat = (UserStatsRealmProxy) o;
        String path = this.k.getRealm$realm().getPath();
        String otherPath = aUserInfoGuardstat.k.getRealm$realm().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.k.getRow$realm().getTable().getName();
        // otherPath is reused here to hold the other object's table name.
        otherPath = aUserInfoGuardstat.k.getRow$realm().getTable().getName();
        if (tableName == null ? otherPath != null : !tableName.equals(otherPath)) {
            return false;
        }
        if (this.k.getRow$realm().getIndex() == aUserInfoGuardstat.k.getRow$realm().getIndex()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same three parts as equals, starting from 17 * 31 = 527. With a null path
        // and table name and row index 5, the result is (527 * 31 + 0) * 31 + 5 = 506452.
        int i = 0;
        String realmName = this.k.getRealm$realm().getPath();
        String tableName = this.k.getRow$realm().getTable().getName();
        long index = this.k.getRow$realm().getIndex();
        int result = (realmName != null ? realmName.hashCode() : 0) + 527;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        // The high and low halves of the index are folded together before narrowing, so indexes
        // above the int range still spread across hash values.
        return (((result * 31) + i) * 31) + ((int) (index ^ (index >>> 32)));
    }
}
