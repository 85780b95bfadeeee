/*
 * Maps the UpgradeInfo model onto a Realm table named "InitConfig_Upgrade", which has one required
 * integer column and four nullable string columns. InitConfigUpgradeColumnInfo looks up each
 * column's index by name in the schema. The proxy's accessors then read and write the bound row
 * through proxyState, using those indexes. Static helpers move data in and out: JSON objects and
 * JSON streams become managed objects, copy and copyOrUpdate turn unmanaged objects into managed
 * ones, the insert helpers write rows through native table calls, and createDetachedCopy builds
 * unmanaged snapshots. The copy and insert helpers share a caller-supplied cache keyed by source
 * object, so an object met twice yields one result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.UpgradeInfo;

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
 * The accessor pairs are bound to columns only by the index each one uses: Count to "upgrade",
 * Footer to "title", Caption to "description", Body to "download" and Header to "version". Keep
 * this binding consistent with the JSON keys and with toString when editing any of them.
 */
public class InitConfigUpgradeProxy extends UpgradeInfo
    implements RealmObjectProxy, InitConfigUpgradeProxyInterface {

    /**
     * Holds one column index per field, resolved by column name in the "InitConfig_Upgrade" object
     * schema. Proxies for the same table read these indexes rather than fixed positions, so they
     * follow the layout of the schema actually opened.
     */
    public static final class InitConfigUpgradeColumnInfo extends ColumnInfo {

        public long upgradeIndex;
        public long titleIndex;
        public long descriptionIndex;
        public long downloadIndex;
        public long versionIndex;

        public InitConfigUpgradeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 given to the base class must match the number of addColumnDetails calls below.
            super(5);
            // Each name below is looked up exactly as written, so it must match the property names
            // added in createExpectedObjectSchemaInfo and listed in FIELD_NAMES.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig_Upgrade");
            this.upgradeIndex = addColumnDetails("upgrade", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
            this.downloadIndex = addColumnDetails("download", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes src's settings and the mutable flag, then
         * copy(src, this) moves the five indexes across.
         */
        public InitConfigUpgradeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new InitConfigUpgradeColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass, so only column info built for this table may be passed.
            final InitConfigUpgradeColumnInfo src = (InitConfigUpgradeColumnInfo) other;
            final InitConfigUpgradeColumnInfo dst = (InitConfigUpgradeColumnInfo) dest;
            dst.upgradeIndex = src.upgradeIndex;
            dst.titleIndex = src.titleIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.downloadIndex = src.downloadIndex;
            dst.versionIndex = src.versionIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext fills them. Every getter and setter
     * dereferences them, so injection has to happen before any field access.
     */
    public InitConfigUpgradeColumnInfo columnInfo;
    public ProxyState<UpgradeInfo> proxyState;
    /**
     * The order here matches the column order used everywhere else in the class. Wrapping the list
     * as unmodifiable stops callers of getFieldNames from changing this shared static list.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>(5);
        field_names.add("upgrade");
        field_names.add("title");
        field_names.add("description");
        field_names.add("download");
        field_names.add("version");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Marking construction as finished switches each setter from its default-value branch to the
     * branch that validates the realm and writes through the row.
     */
    public InitConfigUpgradeProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when proxyState is already set keeps the first binding, so a repeated
        // call cannot move the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context must be filled by whoever is creating the object before this
        // runs. The realm, row, column info, default-value flag and excluded fields are all copied
        // from it into a new ProxyState for this proxy.
        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        this.columnInfo = (InitConfigUpgradeColumnInfo) realmThreadState.getColumnInfo();
        this.proxyState = new ProxyState<UpgradeInfo>(this);
        proxyState.setRealm$realm(realmThreadState.getRealm());
        proxyState.setRow$realm(realmThreadState.getRow());
        proxyState.setAcceptDefaultValue$realm(realmThreadState.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmThreadState.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int getCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored value is a long and is narrowed to int here, which keeps only the low 32
        // bits; for example, a stored 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.upgradeIndex);
    }

    @Override
    public void setCount(int value) {
        // While the object is still being built, the value is dropped when default values are not
        // accepted, or else written through the table with true as the last argument. After
        // construction, the realm is validated first and the write goes through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int argument is widened to long for storage, so any int value round-trips
            // through getCount unchanged.
            row.getTable().setLong(columnInfo.upgradeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.upgradeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getFooter() {
        proxyState.getRealm$realm().checkIfValid();
        // This can return null, because the "title" column is declared not required in the
        // expected schema.
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void setFooter(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null argument becomes an explicit null in the column instead of a string write;
            // the column permits this because it is not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getCaption() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "description" column after validating the realm; the result may be null.
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void setCaption(String value) {
        // Follows the same construction and default-value gate as setFooter, applied to the
        // "description" column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getBody() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "download" column after validating the realm; the result may be null.
        return proxyState.getRow$realm().getString(columnInfo.downloadIndex);
    }

    @Override
    public void setBody(String value) {
        // Follows the same construction and default-value gate as setFooter, applied to the
        // "download" column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.downloadIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.downloadIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.downloadIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.downloadIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getHeader() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "version" column after validating the realm; the result may be null.
        return proxyState.getRow$realm().getString(columnInfo.versionIndex);
    }

    @Override
    public void setHeader(String value) {
        // Follows the same construction and default-value gate as setFooter, applied to the
        // "version" column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.versionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.versionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.versionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.versionIndex, value);
            }
        }
    }

    /**
     * Returns the schema instance built once when the class is initialised; no new schema is built
     * on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table as this class expects it: the builder is sized for the five
        // persisted properties added below, in the same order as FIELD_NAMES.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InitConfig_Upgrade", 5, 0);
        {
            final RealmFieldType fieldType = RealmFieldType.INTEGER;
            final boolean isPrimaryKey = false;
            final boolean isIndexed = false;
            // Marking "upgrade" as required matches its int accessors, which cannot carry null;
            // both JSON readers reject a null for this key for the same reason.
            final boolean isRequired = true;
            builder.addPersistedProperty("upgrade", fieldType, isPrimaryKey, isIndexed, isRequired);
        }
        {
            final RealmFieldType fieldType = RealmFieldType.STRING;
            final boolean isPrimaryKey = false;
            final boolean isIndexed = false;
            // The four string properties are not required, which is what lets their setters store
            // null.
            final boolean isRequired = false;
            builder.addPersistedProperty("title", fieldType, isPrimaryKey, isIndexed, isRequired);
        }
        {
            final RealmFieldType fieldType = RealmFieldType.STRING;
            final boolean isPrimaryKey = false;
            final boolean isIndexed = false;
            final boolean isRequired = false;
            builder.addPersistedProperty("description", fieldType, isPrimaryKey, isIndexed, isRequired);
        }
        {
            final RealmFieldType fieldType = RealmFieldType.STRING;
            final boolean isPrimaryKey = false;
            final boolean isIndexed = false;
            final boolean isRequired = false;
            builder.addPersistedProperty("download", fieldType, isPrimaryKey, isIndexed, isRequired);
        }
        {
            final RealmFieldType fieldType = RealmFieldType.STRING;
            final boolean isPrimaryKey = false;
            final boolean isIndexed = false;
            final boolean isRequired = false;
            builder.addPersistedProperty("version", fieldType, isPrimaryKey, isIndexed, isRequired);
        }
        return builder.build();
    }

    /**
     * Built once as the class initialises, so getExpectedObjectSchemaInfo always hands out this
     * same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolves fresh column indexes from the given schema on each call; the result is not cached
     * here.
     */
    public static InitConfigUpgradeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InitConfigUpgradeColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "InitConfig_Upgrade";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * A managed row is created first, and then only the keys present in json are applied; absent
     * keys keep whatever the new row started with. For example, {"title":"x"} sets only the
     * "title" column. A null "upgrade" throws after the row already exists, and any setters that
     * ran before that point have already written their values.
     */
    @SuppressWarnings("cast")
    public static UpgradeInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The new object is managed, so each setter below writes straight into its row.
        UpgradeInfo obj = realm.createObjectInternal(UpgradeInfo.class, true, excludeFields);
        final InitConfigUpgradeProxyInterface objProxy = (InitConfigUpgradeProxyInterface) obj;
        if (json.has("upgrade")) {
            if (json.isNull("upgrade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'upgrade' to null.");
            } else {
                // JSONObject.getInt also accepts a numeric string, so "5" is stored as 5; a value
                // that cannot be converted throws JSONException.
                objProxy.setCount((int) json.getInt("upgrade"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.setFooter(null);
            } else {
                // On Android, JSONObject.getString turns non-string values into text, so a JSON
                // number 3 is stored as "3".
                objProxy.setFooter((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.setCaption(null);
            } else {
                objProxy.setCaption((String) json.getString("description"));
            }
        }
        if (json.has("download")) {
            if (json.isNull("download")) {
                objProxy.setBody(null);
            } else {
                objProxy.setBody((String) json.getString("download"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                objProxy.setHeader(null);
            } else {
                objProxy.setHeader((String) json.getString("version"));
            }
        }
        return obj;
    }

    /**
     * Values are collected into a plain UpgradeInfo while the stream is read, and only copyToRealm
     * writes them to the realm. If the reader or the null check throws partway, nothing has been
     * written.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static UpgradeInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final UpgradeInfo obj = new UpgradeInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("upgrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader is
                    // left past the offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'upgrade' to null.");
                } else {
                    ((InitConfigUpgradeProxyInterface) obj).setCount((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InitConfigUpgradeProxyInterface) obj).setFooter(null);
                } else {
                    ((InitConfigUpgradeProxyInterface) obj).setFooter((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InitConfigUpgradeProxyInterface) obj).setCaption(null);
                } else {
                    ((InitConfigUpgradeProxyInterface) obj).setCaption((String) reader.nextString());
                }
            } else if (name.equals("download")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InitConfigUpgradeProxyInterface) obj).setBody(null);
                } else {
                    ((InitConfigUpgradeProxyInterface) obj).setBody((String) reader.nextString());
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InitConfigUpgradeProxyInterface) obj).setHeader(null);
                } else {
                    ((InitConfigUpgradeProxyInterface) obj).setHeader((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects or
                // arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // Requires the closing brace of the object; the reader is left positioned after it.
        reader.endObject();
        // Returns the managed copy made by copyToRealm, not the plain obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * An object already managed by a realm with the same path is returned as it is. One managed on
     * another thread throws. A managed object from a different file on the same thread, or an
     * unmanaged object, goes through the cache and then copy.
     */
    public static UpgradeInfo copyOrUpdate(Realm realm, UpgradeInfo object, boolean update, Map<RealmModel,
            RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are tied to the thread of their realm, so copying across threads
                // is refused before anything else is checked.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // The same path means the same realm file, so the object is already stored there
                // and no new row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        // A cache hit returns the copy made earlier in the same operation, so an object reached
        // twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UpgradeInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and then copies all five values through the interface getters and
     * setters. The cache entry is added before the values are copied, so any later lookup of
     * newObject in the same cache returns this copy instead of making another.
     */
    public static UpgradeInfo copy(Realm realm, UpgradeInfo newObject, boolean update,
                        Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (UpgradeInfo) realmObjectProxy;
        }

        // The false argument and empty exclude list are passed to createObjectInternal as in the other paths. Here
        // the flag is false, while the JSON path passes true.
        UpgradeInfo realmObject = realm.createObjectInternal(UpgradeInfo.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        InitConfigUpgradeProxyInterface realmObjectSource = (InitConfigUpgradeProxyInterface) newObject;
        InitConfigUpgradeProxyInterface realmObjectCopy = (InitConfigUpgradeProxyInterface) realmObject;

        // Each value is read from the source and written to the managed copy; because the copy was
        // just created, its setters take the managed write branch.
        realmObjectCopy.setCount(realmObjectSource.getCount());
        realmObjectCopy.setFooter(realmObjectSource.getFooter());
        realmObjectCopy.setCaption(realmObjectSource.getCaption());
        realmObjectCopy.setBody(realmObjectSource.getBody());
        realmObjectCopy.setHeader(realmObjectSource.getHeader());
        return realmObject;
    }

    /**
     * When the object is already managed by a realm at this path, its existing row index is
     * returned and nothing is written. Otherwise a new row is created and filled through native
     * calls. A null string is not written at all, so that column keeps whatever createRow gave it;
     * insertOrUpdate writes an explicit null instead.
     */
    public static long insert(Realm realm, UpgradeInfo object, Map<RealmModel,
            Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
                    .equals(realm.getPath())) {
            // The row index is returned as a long; it is the same value the cache would record for
            // this object.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(UpgradeInfo.class);
        final long tableNativePtr = table.getNativePtr();
        // Column info comes from the realm's schema rather than from a proxy, because the object
        // being inserted may be unmanaged and have no columnInfo of its own.
        final InitConfigUpgradeColumnInfo columnInfo = (InitConfigUpgradeColumnInfo) realm.getSchema().getColumnInfo(UpgradeInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The object is recorded against its new row index before the columns are filled, matching
        // the cache use in the list variants.
        cache.put(object, rowIndex);
        final InitConfigUpgradeProxyInterface objectProxy = (InitConfigUpgradeProxyInterface) object;
        // The int from getCount is widened to long; the final false argument is what all of these
        // native writes pass.
        Table.nativeSetLong(tableNativePtr, columnInfo.upgradeIndex, rowIndex, objectProxy.getCount(), false);
        final String realmGetter$footer = objectProxy.getFooter();
        if (realmGetter$footer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGetter$footer, false);
        }
        final String realmGetter$caption = objectProxy.getCaption();
        if (realmGetter$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGetter$caption, false);
        }
        final String realmGetter$body = objectProxy.getBody();
        if (realmGetter$body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadIndex, rowIndex, realmGetter$body, false);
        }
        final String realmGetter$header = objectProxy.getHeader();
        if (realmGetter$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGetter$header, false);
        }
        return rowIndex;
    }

    /**
     * The table, native pointer and column info are looked up once for the whole iteration. An
     * object already in the cache is skipped, so an iterator yielding [a, a, b] with a and b
     * unmanaged creates two rows. A managed object from this realm file is recorded with its
     * existing index and not rewritten.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> entities, Map<RealmModel,
            Long> cache) {
        long rowIndex;
        final Table table = realm.getTable(UpgradeInfo.class);
        final long tableNativePtr = table.getNativePtr();
        final InitConfigUpgradeColumnInfo columnInfo = (InitConfigUpgradeColumnInfo) realm.getSchema().getColumnInfo(UpgradeInfo.class);
        UpgradeInfo object = null;
        while (entities.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (UpgradeInfo) entities.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing index lets a repeat of the same object in the
                    // iterator hit the cache check above.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                final InitConfigUpgradeProxyInterface objectProxy = (InitConfigUpgradeProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.upgradeIndex, rowIndex, objectProxy.getCount(), false);
                final String realmGetter$footer = objectProxy.getFooter();
                if (realmGetter$footer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGetter$footer, false);
                }
                final String realmGetter$caption = objectProxy.getCaption();
                if (realmGetter$caption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGetter$caption, false);
                }
                final String realmGetter$body = objectProxy.getBody();
                if (realmGetter$body != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadIndex, rowIndex, realmGetter$body, false);
                }
                final String realmGetter$header = objectProxy.getHeader();
                if (realmGetter$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGetter$header, false);
                }
            }
        }
    }

    /**
     * Follows the same path as insert, except that a null string is written as an explicit null in
     * its column rather than being skipped. A new row is created for each object that is not
     * already managed by this realm file.
     */
    public static long insertOrUpdate(Realm realm, UpgradeInfo object, Map<RealmModel,
            Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
                    .equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(UpgradeInfo.class);
        final long tableNativePtr = table.getNativePtr();
        final InitConfigUpgradeColumnInfo columnInfo = (InitConfigUpgradeColumnInfo) realm.getSchema().getColumnInfo(UpgradeInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final InitConfigUpgradeProxyInterface objectProxy = (InitConfigUpgradeProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.upgradeIndex, rowIndex, objectProxy.getCount(), false);
        final String realmGetter$footer = objectProxy.getFooter();
        if (realmGetter$footer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGetter$footer, false);
        } else {
            // Writing null explicitly means the column holds null even if the fresh row started
            // with some other value.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        final String realmGetter$caption = objectProxy.getCaption();
        if (realmGetter$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGetter$caption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        final String realmGetter$body = objectProxy.getBody();
        if (realmGetter$body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadIndex, rowIndex, realmGetter$body, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadIndex, rowIndex, false);
        }
        final String realmGetter$header = objectProxy.getHeader();
        if (realmGetter$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGetter$header, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Works like insertList, including the cache skip and the reuse of existing indexes for
     * managed objects, but writes an explicit null for each null string, as insertOrUpdate does.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> entities, Map<RealmModel,
            Long> cache) {
        long rowIndex;
        final Table table = realm.getTable(UpgradeInfo.class);
        final long tableNativePtr = table.getNativePtr();
        final InitConfigUpgradeColumnInfo columnInfo = (InitConfigUpgradeColumnInfo) realm.getSchema().getColumnInfo(UpgradeInfo.class);
        UpgradeInfo object = null;
        while (entities.hasNext()) {
            object = (UpgradeInfo) entities.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                rowIndex = OsObject.createRow(table);
                // The object is cached before its columns are filled, so a repeat later in the
                // iterator is skipped.
                cache.put(object, rowIndex);
                final InitConfigUpgradeProxyInterface objectProxy = (InitConfigUpgradeProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.upgradeIndex, rowIndex, objectProxy.getCount(), false);
                final String realmGetter$footer = objectProxy.getFooter();
                if (realmGetter$footer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGetter$footer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                final String realmGetter$caption = objectProxy.getCaption();
                if (realmGetter$caption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGetter$caption, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                final String realmGetter$body = objectProxy.getBody();
                if (realmGetter$body != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadIndex, rowIndex, realmGetter$body, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.downloadIndex, rowIndex, false);
                }
                final String realmGetter$header = objectProxy.getHeader();
                if (realmGetter$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGetter$header, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or when there is no source; for example,
     * with maxDepth 0 a call at depth 0 copies and a call at depth 1 returns null. The cache
     * stores the shallowest depth at which each source was seen. If a source first seen at depth 3
     * comes up again at depth 1, 1 < 3, so its minDepth becomes 1 and the same unmanaged object is
     * refilled.
     */
    public static UpgradeInfo createDetachedCopy(UpgradeInfo realmObject, int currentDepth, int maxDepth,
            Map<RealmModel,
            RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UpgradeInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UpgradeInfo();
            // The new unmanaged object is registered before its fields are filled, so a lookup of
            // the same source during this call finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UpgradeInfo) cachedObject.object;
            }
            unmanagedObject = (UpgradeInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        InitConfigUpgradeProxyInterface unmanagedCopy = (InitConfigUpgradeProxyInterface) unmanagedObject;
        InitConfigUpgradeProxyInterface realmSource = (InitConfigUpgradeProxyInterface) realmObject;
        // The fields are copied both on a first visit and on a revisit at a shallower depth,
        // overwriting the earlier values in place.
        unmanagedCopy.setCount(realmSource.getCount());
        unmanagedCopy.setFooter(realmSource.getFooter());
        unmanagedCopy.setCaption(realmSource.getCaption());
        unmanagedCopy.setBody(realmSource.getBody());
        unmanagedCopy.setHeader(realmSource.getHeader());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid(this) is false, no column is read and a fixed text is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like InitConfig_Upgrade = proxy[{upgrade:2},{title:null},...], printing
        // the column names rather than the accessor names. A null string is shown as the text
        // null.
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Upgrade = proxy[");
        stringBuilder.append("{upgrade:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        // When the value is not null, each string getter runs twice, and each run validates the
        // realm and reads the row again.
        stringBuilder.append(getFooter() != null ? getFooter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getCaption() != null ? getCaption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{download:");
        stringBuilder.append(getBody() != null ? getBody() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(getHeader() != null ? getHeader() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // This is null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name and the row index, the same three
        // values equals compares, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int by XOR-ing its high and low halves. For example,
        // index 5 gives 5, while index 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which
        // becomes 0 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a plain UpgradeInfo is never equal to a proxy, even one
        // holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        InitConfigUpgradeProxy aInitConfigUpgrade = (InitConfigUpgradeProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInitConfigUpgrade.proxyState.getRealm$realm().getPath();
        // The paths are compared null-safely: two null paths count as equal, and a null path is
        // never equal to a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInitConfigUpgrade.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point at the same row index of the same table in the
        // same file; the field values themselves are never compared.
        if (proxyState.getRow$realm().getIndex() != aInitConfigUpgrade.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
