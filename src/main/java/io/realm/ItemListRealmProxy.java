package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.ItemList;
import app.model.MediaPost;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemListRealmProxy extends ItemList
    implements RealmObjectProxy, ItemListRealmProxyInterface {

    /**
     * Column keys for table "UserAlbumInfo"; the one-column count passed to super matches the
     * single "album" column looked up below.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long c;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAlbumInfo");
            this.c = addColumnDetails("album", objectSchemaInfo);
        }

        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.c = src.c;
        }

        /**
         * Copy constructor: d copies the album column key from src, so the copy and src point at
         * the same column.
         */
        public a_2(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }
    }

    /**
     * Built once at class load; me returns this same instance on every call.
     */
    public static final OsObjectSchemaInfo h = je();
    public static final List<String> i;
    public a_2 e;
    public ProxyState<ItemList> f;
    public RealmList<MediaPost> g;

    static {
        List<String> fieldNames = new ArrayList<String>(1);
        fieldNames.add("album");
        // Read-only so callers of ne cannot change the field-name list.
        i = Collections.unmodifiableList(fieldNames);
    }

    public ItemListRealmProxy() {
        f.setConstructionFinished();
    }

    /**
     * Returns at once when f is already set, so the context is read only on the first call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (f != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        e = (a_2) realmObjectContext.getColumnInfo();
        f = new ProxyState<ItemList>(this);
        f.setRealm$realm(realmObjectContext.getRealm());
        f.setRow$realm(realmObjectContext.getRow());
        f.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        f.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return f;
    }

    /**
     * The list wrapper is made once and kept in g; later calls return that same RealmList.
     */
    @Override
    public RealmList<MediaPost> realmGet$list() {
        f.getRealm$realm().checkIfValid();
        if (g != null) {
            return g;
        } else {
            OsList osList = f.getRow$realm().getModelList(e.c);
            g = new RealmList<MediaPost>(MediaPost.class, osList, f.getRealm$realm());
            return g;
        }
    }

    /**
     * Under f.isUnderConstruction(), nothing changes when f.getAcceptDefaultValue$realm() is false or "album" is listed in f.getExcludeFields$realm(). Otherwise an
     * unmanaged list is rebuilt so that items that are not null and fail RealmObject.Wd are passed
     * through realm.a0 first.
     */
    @Override
    public void realmSet$list(RealmList<MediaPost> value) {
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm() || f.getExcludeFields$realm().contains("album")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) f.getRealm$realm();
                RealmList<MediaPost> original = value;
                value = new RealmList<MediaPost>();
                for (MediaPost item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        f.getRealm$realm().checkIfValid();
        OsList osList = f.getRow$realm().getModelList(e.c);
        // When sizes match, elements are overwritten by position; otherwise the list is cleared
        // and refilled. For example, 3 stored and 3 given means 3 overwrites; 3 stored and 2 given
        // means clear, then 2 appends. A null value leaves the list empty.
        if (value != null && value.size() == osList.size()) {
            // Same size: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaPost linkedObject = value.get(i);
                f.checkValidObject(linkedObject);
                // Each element must be a RealmObjectProxy at this point; its row index is what
                // gets stored.
                osList.setRow((long) i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaPost linkedObject = value.get(i);
                f.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The schema has one LIST field "album" whose items are "Plist" rows.
     */
    public static OsObjectSchemaInfo je() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserAlbumInfo", 1, 0);
        builder.addPersistedLinkProperty("album", RealmFieldType.LIST, "Plist");
        return builder.build();
    }

    public static OsObjectSchemaInfo me() {
        return h;
    }

    /**
     * Makes an unmanaged copy down to maxDepth. It returns null past maxDepth or for null input.
     * The cache is keyed by the source object, so a shared or cyclic object is copied once.
     */
    @SuppressWarnings("ArrayToString")
    public static ItemList ie(ItemList realmObject, int currentDepth, int maxDepth,
                                                  Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ItemList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItemList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; if it is now reached at a lower depth, refill it from there.
            if (currentDepth >= cachedObject.minDepth) {
                return (ItemList) cachedObject.object;
            } else {
                unmanagedObject = (ItemList) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // At the depth limit album is set to null instead of copied. With maxDepth 0 the result is
        // one ItemList with a null album.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$list(null);
        } else {
            RealmList<MediaPost> managedalbumList = realmObject.realmGet$list();
            RealmList<MediaPost> unmanagedalbumList = new RealmList<MediaPost>();
            unmanagedObject.realmSet$list(unmanagedalbumList);
            // Children are copied one level deeper, so maxDepth 2 copies this list and its items,
            // and the items stop at their own limit.
            int nextDepth = currentDepth + 1;
            int size = managedalbumList.size();
            for (int i = 0; i < size; i++) {
                MediaPost item = PlistRealmProxy.createDetachedCopy(managedalbumList.get(i), nextDepth, maxDepth, cache);
                unmanagedalbumList.add(item);
            }
        }
        return unmanagedObject;
    }

    public static String oe() {
        return "UserAlbumInfo";
    }

    public static List<String> ne() {
        return i;
    }

    /**
     * When "album" is present it is excluded from the creation defaults and then filled from JSON.
     * A JSON null sets the list to null, and an array clears it and appends each element in order.
     * If the key is absent, album is left as created.
     */
    @SuppressWarnings("cast")
    public static ItemList ke(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("album")) {
            excludeFields.add("album");
        }
        ItemList obj = realm.createObjectInternal(ItemList.class, true, excludeFields);

        if (json.has("album")) {
            if (json.isNull("album")) {
                ((ItemListRealmProxyInterface) obj).realmSet$list(null);
            } else {
                ((ItemListRealmProxyInterface) obj).realmGet$list().clear();
                JSONArray array = json.getJSONArray("album");
                for (int i = 0; i < array.length(); i++) {
                    MediaPost item = PlistRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ItemListRealmProxyInterface) obj).realmGet$list().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * The reader must sit at the start of an object. Unknown names are skipped. The object is
     * built unmanaged and only passed to realm.a0 at the end.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ItemList le(Realm realm, JsonReader reader)
        throws IOException {
        ItemList obj = new ItemList();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("album")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmProxyInterface) obj).realmSet$list(null);
                } else {
                    ((ItemListRealmProxyInterface) obj).realmSet$list(new RealmList<MediaPost>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MediaPost item = PlistRealmProxy.createUsingJsonStream(realm, reader);
                        ((ItemListRealmProxyInterface) obj).realmGet$list().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Copying fails for an object whose realm has a different a than this realm. An object already
     * in a realm with the same z() is returned unchanged. A cache hit returns the earlier copy.
     */
    public static ItemList ge(Realm realm, ItemList object, boolean update,
                                            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemList) cachedRealmObject;
        } else {
            return fe(realm, object, update, cache);
        }
    }

    /**
     * The new row is cached before album is copied, so a cycle back to newObject reuses this row.
     * A null album leaves the managed list as created; otherwise it is cleared and refilled in
     * source order.
     */
    public static ItemList fe(Realm realm, ItemList newObject, boolean update,
                                    Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ItemList) cachedRealmObject;
        } else {
            ItemList realmObject = realm.createObjectInternal(ItemList.class, false, Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            RealmList<MediaPost> albumList = newObject.realmGet$list();
            if (albumList != null) {
                RealmList<MediaPost> managedalbumList = realmObject.realmGet$list();
                managedalbumList.clear();
                for (int i = 0; i < albumList.size(); i++) {
                    MediaPost linkedItem = (MediaPost) albumList.get(i);
                    MediaPost cacheitem = (MediaPost) cache.get(linkedItem);
                    if (cacheitem != null) {
                        managedalbumList.add(cacheitem);
                    } else {
                        managedalbumList.add(PlistRealmProxy.copyOrUpdate(realm, linkedItem, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Returns the row index. An object already in this realm (same z()) returns its own index and
     * writes nothing. The cache entry comes before the list is filled, so recursion reaching this
     * object reuses the row.
     */
    public static long pe(Realm realm, ItemList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ItemList.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ItemList.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RealmList<MediaPost> albumList = object.realmGet$list();
        if (albumList != null) {
            OsList albumOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.c);
            for (MediaPost albumItem : albumList) {
                Long cacheIndex = cache.get(albumItem);
                if (cacheIndex == null) {
                    cacheIndex = PlistRealmProxy.insert(realm, albumItem, cache);
                }
                albumOsList.addRow(cacheIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of pe. Objects already in the cache are skipped, so duplicates in the iterator
     * produce one row.
     */
    public static void qe(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemList.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ItemList.class);
        ItemList object = null;
        while (objects.hasNext()) {
            object = (ItemList) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            RealmList<MediaPost> albumList = object.realmGet$list();
            if (albumList != null) {
                OsList albumOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.c);
                for (MediaPost albumItem : albumList) {
                    Long cacheIndex = cache.get(albumItem);
                    if (cacheIndex == null) {
                        cacheIndex = PlistRealmProxy.insert(realm, albumItem, cache);
                    }
                    albumOsList.addRow(cacheIndex);
                }
            }
        }
    }

    /**
     * Like pe, but the list follows the realmSet$list rule. Matching sizes are overwritten by position;
     * otherwise the list is cleared and appended, and a null album leaves it cleared.
     */
    public static long re(Realm realm, ItemList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ItemList.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ItemList.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList albumOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.c);
        RealmList<MediaPost> albumList = object.realmGet$list();
        if (albumList != null && albumList.size() == albumOsList.size()) {
            int objects = albumList.size();
            for (int i = 0; i < objects; i++) {
                MediaPost albumItem = albumList.get(i);
                Long cacheIndex = cache.get(albumItem);
                if (cacheIndex == null) {
                    cacheIndex = PlistRealmProxy.insertOrUpdate(realm, albumItem, cache);
                }
                albumOsList.setRow(i, cacheIndex);
            }
        } else {
            albumOsList.removeAll();
            if (albumList != null) {
                for (MediaPost albumItem : albumList) {
                    Long cacheIndex = cache.get(albumItem);
                    if (cacheIndex == null) {
                        cacheIndex = PlistRealmProxy.insertOrUpdate(realm, albumItem, cache);
                    }
                    albumOsList.addRow(cacheIndex);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of re, with the same cache skip and same-realm shortcut as qe.
     */
    public static void se(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemList.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ItemList.class);
        ItemList object = null;
        while (objects.hasNext()) {
            object = (ItemList) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            OsList albumOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.c);
            RealmList<MediaPost> albumList = object.realmGet$list();
            if (albumList != null && albumList.size() == albumOsList.size()) {
                int size = albumList.size();
                for (int i = 0; i < size; i++) {
                    MediaPost albumItem = albumList.get(i);
                    Long cacheIndex = cache.get(albumItem);
                    if (cacheIndex == null) {
                        cacheIndex = PlistRealmProxy.insertOrUpdate(realm, albumItem, cache);
                    }
                    albumOsList.setRow(i, cacheIndex);
                }
            } else {
                albumOsList.removeAll();
                if (albumList != null) {
                    for (MediaPost albumItem : albumList) {
                        Long cacheIndex = cache.get(albumItem);
                        if (cacheIndex == null) {
                            cacheIndex = PlistRealmProxy.insertOrUpdate(realm, albumItem, cache);
                        }
                        albumOsList.addRow(cacheIndex);
                    }
                }
            }
        }
    }

    public static ItemListRealmProxy.a_2 he(OsSchemaInfo osSchemaInfo) {
        return new ItemListRealmProxy.a_2(osSchemaInfo);
    }

    /**
     * Prints only the element count, e.g. "UserAlbumInfo = proxy[{album:RealmList<Plist>[2]}]". It
     * prints "Invalid object" when RealmObject.Xd is false.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserAlbumInfo = proxy[");
        stringBuilder.append("{album:");
        stringBuilder.append("RealmList<Plist>[").append(realmGet$list().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same three values as equals, so equal objects hash alike. The long index is folded
     * by xor of its halves: index 5 gives 5, and index 2^32 gives 1.
     */
    @Override
    public int hashCode() {
        String realmName = f.getRealm$realm().getPath();
        String tableName = f.getRow$realm().getTable().getName();
        long index = f.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * Equal only for the same class, the same z() and table name (two nulls match), and the same
     * row index; field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ItemListRealmProxy aUserAlbumInfo = (ItemListRealmProxy)o;

        String path = f.getRealm$realm().getPath();
        String otherPath = aUserAlbumInfo.f.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = f.getRow$realm().getTable().getName();
        String otherTableName = aUserAlbumInfo.f.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (f.getRow$realm().getIndex() != aUserAlbumInfo.f.getRow$realm().getIndex()) return false;

        return true;
    }
}
