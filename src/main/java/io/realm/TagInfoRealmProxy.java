package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.TagInfo;

import com.dalretec.modellib.data.model.IconInfo;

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
 * Proxy for TagInfo stored under the schema name "InitConfig_Icon". Every read and write goes
 * through the row held by proxyState, using column indices from columnInfo.
 */
public class TagInfoRealmProxy extends TagInfo
        implements RealmObjectProxy, TagInfoRealmProxyInterface {

    /**
     * Column indices for the two fields, looked up by name: keyIndex is the "key" column and iconIndex is the
     * "icon" column. super(2) sizes it for exactly these two.
     */
    public static final class TagInfoColumnInfo extends ColumnInfo {
        public long keyIndex;
        public long iconIndex;

        public TagInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig_Icon");
            this.keyIndex = addColumnDetails("key", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", objectSchemaInfo);
        }

        /**
         * Copy constructor. copy(src, this) copies both indices, so the new instance points at the same columns
         * as src.
         */
        public TagInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TagInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be TagInfoColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TagInfoColumnInfo src = (TagInfoColumnInfo) rawSrc;
            final TagInfoColumnInfo dst = (TagInfoColumnInfo) rawDst;
            dst.keyIndex = src.keyIndex;
            dst.iconIndex = src.iconIndex;
        }
    }

    public TagInfoColumnInfo columnInfo;
    public ProxyState<TagInfo> proxyState;
    /**
     * Field names in schema order, matching createExpectedObjectSchemaInfo and TagInfoColumnInfo. The list is unmodifiable, so callers of getFieldNames
     * cannot change it.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("key");
        fieldNames.add("icon");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public TagInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Sets up proxyState and columnInfo once, from the current thread's realm object context. Any later call returns
     * early because proxyState is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TagInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TagInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    /**
     * When proxyState.isUnderConstruction() holds, the write goes to the row's table with the final flag true, and is
     * silently dropped when proxyState.getAcceptDefaultValue$realm() is false. Otherwise null clears the column through setNull and any
     * other value is stored with setString.
     */
    @Override
    public void setKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.keyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyIndex, value);
    }

    /**
     * Returns null when the icon link column is empty. Otherwise it fetches the linked IconInfo by
     * the row index stored in the link.
     */
    @Override
    public IconInfo getIcon() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(IconInfo.class, proxyState.getRow$realm().getLink(columnInfo.iconIndex), false, Collections.<String>emptyList());
    }

    /**
     * When proxyState.isUnderConstruction() holds, the call does nothing if proxyState.getAcceptDefaultValue$realm() is false or if "icon" is listed in proxyState.getExcludeFields$realm().
     * In both branches proxyState.checkValidObject(value) runs before the link is written.
     */
    @Override
    public void setIcon(IconInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("icon")) {
                return;
            }
            // An IconInfo for which RealmObject.isManaged is false is passed through copyToRealm first, so the
            // link can use its row index from realmGet$proxyState().
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.iconIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.iconIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.iconIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.iconIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds a TagInfo from a JSONObject. "icon" goes to createObjectInternal as an excluded field when present and
     * is then set explicitly below. An absent field is left untouched, while an explicit JSON null
     * stores null.
     */
    public static TagInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("icon")) {
            excludeFields.add("icon");
        }
        TagInfo obj = realm.createObjectInternal(TagInfo.class, true, excludeFields);

        if (json.has("key")) {
            if (json.isNull("key")) {
                obj.setKey(null);
            } else {
                obj.setKey(json.getString("key"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                obj.setIcon(null);
            } else {
                // The nested icon is built by the IconInfo proxy with the same update flag before
                // it is linked.
                IconInfo iconObj = IconInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("icon"), update);
                obj.setIcon(iconObj);
            }
        }
        return obj;
    }

    /**
     * Streaming form: fields go into a new TagInfo, which is passed through copyToRealm at the end. JSON
     * nulls are consumed with skipValue, and unknown names are skipped, so the reader stays
     * aligned with the next name. TargetApi(11) is needed because JsonReader needs API 11.
     */
    @TargetApi(11)
    public static TagInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        TagInfo obj = new TagInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setKey(null);
                } else {
                    obj.setKey(reader.nextString());
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIcon(null);
                } else {
                    IconInfo iconObj = IconInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setIcon(iconObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * If object already belongs to a realm with the same getPath(), it is returned as is. If its
     * realm's threadId differs from this realm's, this throws. Otherwise it returns the cached copy, or
     * makes a new one with copy.
     */
    public static TagInfo copyOrUpdate(Realm realm, TagInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TagInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The cache maps each source object to its copy. The entry is stored before any field is
     * copied, so a link that cycles back to newObject reuses the new row instead of recursing
     * forever.
     */
    public static TagInfo copy(Realm realm, TagInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TagInfo) cachedRealmObject;
        } else {
            TagInfo realmObject = realm.createObjectInternal(TagInfo.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.setKey(newObject.getKey());

            IconInfo iconObj = newObject.getIcon();
            if (iconObj == null) {
                realmObject.setIcon(null);
            } else {
                // An icon already copied in this pass is linked directly rather than copied again.
                IconInfo cacheiconObj = (IconInfo) cache.get(iconObj);
                if (cacheiconObj != null) {
                    realmObject.setIcon(cacheiconObj);
                } else {
                    realmObject.setIcon(IconInfoRealmProxy.copyOrUpdate(realm, iconObj, update, cache));
                }
            }

            return realmObject;
        }
    }

    /**
     * Inserts one object with native calls and returns its row index. An object already in this
     * realm returns its own index without writing anything. A null key or null icon is left
     * unwritten here, unlike insertOrUpdate.
     */
    public static long insert(Realm realm, TagInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TagInfo.class);
        long tableNativePtr = table.getNativePtr();
        TagInfoColumnInfo columnInfo = (TagInfoColumnInfo) realm.getSchema().getColumnInfo(TagInfo.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the icon is inserted, so a recursive insert that reaches this object finds
        // its row.
        cache.put(object, rowIndex);
        String realmGet$key = object.getKey();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        }

        IconInfo iconObj = object.getIcon();
        if (iconObj != null) {
            Long cacheiconObj = cache.get(iconObj);
            if (cacheiconObj == null) {
                cacheiconObj = IconInfoRealmProxy.insert(realm, iconObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, rowIndex, cacheiconObj, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, and objects already in this
     * realm only record their existing index.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TagInfo.class);
        long tableNativePtr = table.getNativePtr();
        TagInfoColumnInfo columnInfo = (TagInfoColumnInfo) realm.getSchema().getColumnInfo(TagInfo.class);
        TagInfo object = null;
        while (objects.hasNext()) {
            object = (TagInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$key = object.getKey();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
            }

            IconInfo iconObj = object.getIcon();
            if (iconObj != null) {
                Long cacheiconObj = cache.get(iconObj);
                if (cacheiconObj == null) {
                    cacheiconObj = IconInfoRealmProxy.insert(realm, iconObj, cache);
                }
                table.setLink(columnInfo.iconIndex, rowIndex, cacheiconObj, false);
            }
        }
    }

    /**
     * Like insert, but every column is written: a null key is stored as null and a missing icon
     * nullifies the link.
     */
    public static long insertOrUpdate(Realm realm, TagInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TagInfo.class);
        long tableNativePtr = table.getNativePtr();
        TagInfoColumnInfo columnInfo = (TagInfoColumnInfo) realm.getSchema().getColumnInfo(TagInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$key = object.getKey();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
        }

        IconInfo iconObj = object.getIcon();
        if (iconObj != null) {
            Long cacheiconObj = cache.get(iconObj);
            if (cacheiconObj == null) {
                cacheiconObj = IconInfoRealmProxy.insertOrUpdate(realm, iconObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, rowIndex, cacheiconObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm skips as insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TagInfo.class);
        long tableNativePtr = table.getNativePtr();
        TagInfoColumnInfo columnInfo = (TagInfoColumnInfo) realm.getSchema().getColumnInfo(TagInfo.class);
        TagInfo object = null;
        while (objects.hasNext()) {
            object = (TagInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$key = object.getKey();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
            }

            IconInfo iconObj = object.getIcon();
            if (iconObj != null) {
                Long cacheiconObj = cache.get(iconObj);
                if (cacheiconObj == null) {
                    cacheiconObj = IconInfoRealmProxy.insertOrUpdate(realm, iconObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, rowIndex, cacheiconObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iconIndex, rowIndex);
            }
        }
    }

    /**
     * Makes an unmanaged copy down to maxDepth. A null object, or one deeper than maxDepth, gives
     * null. Each cache entry records the depth at which the object was copied. Reaching it again
     * at the same or a greater depth reuses that copy. Reaching it at a shallower depth refills
     * the copy and lowers the recorded depth, so its links are followed further. With maxDepth 1,
     * the icon is copied at depth 1, and anything linked from it would be at depth 2 and come back
     * as null.
     */
    public static TagInfo createDetachedCopy(TagInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TagInfo standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new TagInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (TagInfo) cachedObject.object;
            }
            standaloneObject = (TagInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        standaloneObject.setKey(realmObject.getKey());

        // Deep copy of icon
        standaloneObject.setIcon(IconInfoRealmProxy.createDetachedCopy(realmObject.getIcon(), currentDepth + 1, maxDepth, cache));

        return standaloneObject;
    }

    /**
     * An invalid object prints "Invalid object". The icon appears only as the word "IconInfo" or
     * "null", never its contents.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Icon = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(getKey() != null ? getKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(getIcon() != null ? "IconInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, table name and row index, the same values equals compares. The long
     * index is folded to an int by xor of its two halves: 0x100000002 gives 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both proxies share realm path, table name and row index. Field values are
     * not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TagInfoRealmProxy aInitConfigIcon = (TagInfoRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInitConfigIcon.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInitConfigIcon.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aInitConfigIcon.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TagInfoColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new TagInfoColumnInfo(osSchemaInfo);
    }

    public static String getTableName() {
        return "InitConfig_Icon";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Built once at class load. getExpectedObjectSchemaInfo always returns this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Property names and order must match FIELD_NAMES and TagInfoColumnInfo. "icon" is an OBJECT link to the "IconInfo"
     * class.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InitConfig_Icon", 2, 0);
        builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("icon", RealmFieldType.OBJECT, "IconInfo");
        return builder.build();
    }
}
