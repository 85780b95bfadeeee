/*
 * Maps the ItemList model onto a Realm table named "UserAlbumInfo", which has one link-list
 * column, "album", whose elements are MediaPost rows handled through PlistRealmProxy. The column
 * key is resolved once into ItemListColumnInfo and handed to each proxy by
 * realm$injectObjectContext. The constructor body dereferences proxyState, so that state must
 * already be set when it runs. Managed reads and writes go through the row's native OsList. The
 * static copy, insert and JSON paths create rows and recurse into PlistRealmProxy, passing
 * caller-supplied identity caches so that an object reached twice maps to one row or one detached
 * copy.
 */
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
     * Holds the key of the "album" column, looked up in the "UserAlbumInfo" object schema;
     * super(1) sizes it for that single column.
     */
    public static final class ItemListColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Key of the "album" column; every list read and write uses it to find the OsList on a
         * row.
         */
        public long listIndex;

        public ItemListColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAlbumInfo");
            this.listIndex = addColumnDetails("album", objectSchemaInfo);
        }

        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            // Delegates to the copy constructor, which takes the column key over from this
            // instance.
            return new ItemListColumnInfo(this, mutable);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both casts throw ClassCastException when either argument is a different ColumnInfo
            // subclass.
            final ItemListColumnInfo src = (ItemListColumnInfo) rawSrc;
            final ItemListColumnInfo dst = (ItemListColumnInfo) rawDst;
            // The column key is the whole state of this class, so copying it copies everything.
            dst.listIndex = src.listIndex;
        }

        /**
         * Copy constructor: copy(src, this) copies the album column key from src, so the copy and src point at
         * the same column.
         */
        public ItemListColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }
    }

    /**
     * Built once at class load; getExpectedObjectSchemaInfo returns this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Persisted field names of this model; "album" is the only entry.
     */
    public static final List<String> FIELD_NAMES;
    /**
     * Set by realm$injectObjectContext from the thread's object context; the list accessors read
     * listIndex from it.
     */
    public ItemListColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the default-value flag and the excluded fields that every
     * accessor reads.
     */
    public ProxyState<ItemList> proxyState;
    /**
     * Wrapper cached by realmGet$list; it stays bound to this row's album column for the proxy's
     * lifetime.
     */
    public RealmList<MediaPost> listRealmList;

    static {
        // Capacity 1 matches the single persisted field.
        List<String> fieldNames = new ArrayList<String>(1);
        fieldNames.add("album");
        // Read-only so callers of getFieldNames cannot change the field-name list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public ItemListRealmProxy() {
        // Ends the isUnderConstruction branch of realmSet$list. This throws NullPointerException
        // unless proxyState was injected before the body runs.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when proxyState is already set, so the context is read only on the first call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that the realm prepares before creating a proxy; its realm,
        // row and column info become this proxy's state.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        columnInfo = (ItemListColumnInfo) realmObjectContext.getColumnInfo();
        proxyState = new ProxyState<ItemList>(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        // realmSet$list reads these two values while the object is still under construction.
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The list wrapper is made once and kept in listRealmList; later calls return that same RealmList.
     */
    @Override
    public RealmList<MediaPost> realmGet$list() {
        // The realm is checked before either branch, so a cached list is never handed out from a
        // realm that fails checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        if (listRealmList != null) {
            return listRealmList;
        } else {
            // Fetches the native list stored in this row's album column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listIndex);
            listRealmList = new RealmList<MediaPost>(MediaPost.class, osList, proxyState.getRealm$realm());
            return listRealmList;
        }
    }

    /**
     * Under proxyState.isUnderConstruction(), nothing changes when proxyState.getAcceptDefaultValue$realm() is false or "album" is listed in proxyState.getExcludeFields$realm(). Otherwise an
     * unmanaged list is rebuilt so that items that are not null and fail RealmObject.isManaged are passed
     * through realm.copyToRealm first.
     */
    @Override
    public void realmSet$list(RealmList<MediaPost> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("album")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list is used as it is.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<MediaPost> original = value;
                // Results go into a new list, so the caller's list is only iterated and never
                // changed.
                value = new RealmList<MediaPost>();
                for (MediaPost item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm returns the managed copy, and that copy's row index is what
                        // the link list stores.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on, each element passes checkValidObject before its row index is read through
        // the RealmObjectProxy cast.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listIndex);
        // Example: with 3 stored links and a value of size 3, positions 0 to 2 are overwritten.
        // With a value of size 2, the stored list is cleared and 2 links are appended.
        if (value != null && value.size() == osList.size()) {
            // Same size: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaPost linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow((long) i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing happens before the null check, so a null value leaves the stored list
            // empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaPost linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Table "UserAlbumInfo", with room for one persisted property and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserAlbumInfo", 1, 0);
        // "album" is declared as a list of links to the "Plist" table.
        builder.addPersistedLinkProperty("album", RealmFieldType.LIST, "Plist");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds an unmanaged ItemList from realmObject, following album links no deeper than
     * maxDepth. The cache maps each source to its copy and the shallowest depth it was filled at.
     * Example: with maxDepth 0 the copy gets a null album; with maxDepth 1 its album items are
     * copied at depth 1.
     */
    @SuppressWarnings("ArrayToString")
    public static ItemList createDetachedCopy(ItemList realmObject, int currentDepth, int maxDepth,
                                                  Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ItemList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItemList();
            // The copy is cached before its list is filled, so a cycle that leads back here
            // returns this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; if it is now reached at a lower depth, refill it from there.
            if (currentDepth >= cachedObject.minDepth) {
                return (ItemList) cachedObject.object;
            } else {
                unmanagedObject = (ItemList) cachedObject.object;
                // Lowering minDepth records that this copy is now filled from the shallower depth,
                // which leaves more levels below it.
                cachedObject.minDepth = currentDepth;
            }
        }
        if (currentDepth == maxDepth) {
            // At the depth limit the album is set to null rather than copied.
            unmanagedObject.realmSet$list(null);
        } else {
            RealmList<MediaPost> managedalbumList = realmObject.realmGet$list();
            RealmList<MediaPost> unmanagedalbumList = new RealmList<MediaPost>();
            // The empty list is attached first and filled afterwards, so the copy already holds
            // the list while the recursion below runs.
            unmanagedObject.realmSet$list(unmanagedalbumList);
            int nextDepth = currentDepth + 1;
            // Each element is copied one level deeper and shares the same cache.
            int size = managedalbumList.size();
            for (int i = 0; i < size; i++) {
                MediaPost item = PlistRealmProxy.createDetachedCopy(managedalbumList.get(i), nextDepth, maxDepth, cache);
                unmanagedalbumList.add(item);
            }
        }
        return unmanagedObject;
    }

    public static String getTableName() {
        return "UserAlbumInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed row from json. A JSON null clears the list, an array replaces its
     * contents, and a missing key leaves the list as it was created. The update flag is only
     * passed on to the elements.
     */
    @SuppressWarnings("cast")
    public static ItemList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // "album" is excluded from default values when present, so only the JSON value fills it.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("album")) {
            excludeFields.add("album");
        }
        // A new row is created on each call; this object has no lookup that update could use.
        ItemList obj = realm.createObjectInternal(ItemList.class, true, excludeFields);

        if (json.has("album")) {
            if (json.isNull("album")) {
                ((ItemListRealmProxyInterface) obj).realmSet$list(null);
            } else {
                ((ItemListRealmProxyInterface) obj).realmGet$list().clear();
                JSONArray array = json.getJSONArray("album");
                // Each element is built by PlistRealmProxy with the same realm and update flag,
                // then appended in array order.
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
     * built unmanaged and only passed to realm.copyToRealm at the end.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ItemList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ItemList obj = new ItemList();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("album")) {
                // skipValue consumes the null token so the reader moves past it.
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
                // Skipping unknown keys keeps the reader in step, including over nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy made by copyToRealm, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Copying fails for an object whose realm has a different threadId than this realm. An object already
     * in a realm with the same getPath() is returned unchanged. A cache hit returns the earlier copy.
     */
    public static ItemList copyOrUpdate(Realm realm, ItemList object, boolean update,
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
            // Unmanaged objects, and objects from another realm file on this thread, fall through
            // to a full copy.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row for newObject and copies its album links; update only reaches the
     * elements.
     */
    public static ItemList copy(Realm realm, ItemList newObject, boolean update,
                                    Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ItemList) cachedRealmObject;
        } else {
            ItemList realmObject = realm.createObjectInternal(ItemList.class, false, Collections.emptyList());
            // The row is cached before the list is copied, so an element that links back to
            // newObject resolves to this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            RealmList<MediaPost> albumList = newObject.realmGet$list();
            // A null album leaves the new row's list as it was created.
            if (albumList != null) {
                RealmList<MediaPost> managedalbumList = realmObject.realmGet$list();
                managedalbumList.clear();
                for (int i = 0; i < albumList.size(); i++) {
                    MediaPost linkedItem = albumList.get(i);
                    // An element already copied in this pass is linked directly; otherwise
                    // PlistRealmProxy.copyOrUpdate produces it. Example: if one MediaPost appears
                    // twice in albumList and the first copy put it in the cache, both entries link
                    // to one row.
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
     * Returns the row index. An object already in this realm (same getPath()) returns its own index and
     * writes nothing. The cache entry comes before the list is filled, so recursion reaching this
     * object reuses the row.
     */
    public static long insert(Realm realm, ItemList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ItemList.class);
        long tableNativePtr = table.getNativePtr();
        ItemListColumnInfo columnInfo = (ItemListColumnInfo) realm.getSchema().getColumnInfo(ItemList.class);
        // createRow appends an empty row and returns its index, which the cache and the return
        // value both use.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RealmList<MediaPost> albumList = object.realmGet$list();
        if (albumList != null) {
            // Wraps the album column of the row just created.
            OsList albumOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listIndex);
            for (MediaPost albumItem : albumList) {
                // An element already in the cache reuses its row index; any other element is
                // inserted by PlistRealmProxy.insert, which receives the same cache.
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
     * Batch form of insert. Objects already in the cache are skipped, so duplicates in the iterator
     * produce one row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemList.class);
        long tableNativePtr = table.getNativePtr();
        ItemListColumnInfo columnInfo = (ItemListColumnInfo) realm.getSchema().getColumnInfo(ItemList.class);
        ItemList object = null;
        while (objects.hasNext()) {
            object = (ItemList) objects.next();
            // Skips objects handled earlier in this batch or already reached through another
            // object's links.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already in this realm is recorded under its own index and not written
                // again.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // The remaining steps match insert for this object.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            RealmList<MediaPost> albumList = object.realmGet$list();
            if (albumList != null) {
                OsList albumOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listIndex);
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
     * Like insert, but the list follows the realmSet$list rule. Matching sizes are overwritten by position;
     * otherwise the list is cleared and appended, and a null album leaves it cleared.
     */
    public static long insertOrUpdate(Realm realm, ItemList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ItemList.class);
        long tableNativePtr = table.getNativePtr();
        ItemListColumnInfo columnInfo = (ItemListColumnInfo) realm.getSchema().getColumnInfo(ItemList.class);
        // A new row is always created here; no existing row is looked up to update.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // A new row's list is empty, so the same-size branch applies only to an empty album, and
        // both branches then leave the same links.
        OsList albumOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listIndex);
        RealmList<MediaPost> albumList = object.realmGet$list();
        if (albumList != null && albumList.size() == albumOsList.size()) {
            int objects = albumList.size();
            for (int i = 0; i < objects; i++) {
                MediaPost albumItem = albumList.get(i);
                Long cacheIndex = cache.get(albumItem);
                if (cacheIndex == null) {
                    // Elements go through PlistRealmProxy.insertOrUpdate, where insert uses
                    // PlistRealmProxy.insert.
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
     * Batch form of insertOrUpdate, with the same cache skip and same-realm shortcut as insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemList.class);
        long tableNativePtr = table.getNativePtr();
        ItemListColumnInfo columnInfo = (ItemListColumnInfo) realm.getSchema().getColumnInfo(ItemList.class);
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
            // The remaining steps match insertOrUpdate, including the new row for each object.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            OsList albumOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listIndex);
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

    public static ItemListRealmProxy.ItemListColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Looks up "UserAlbumInfo" in osSchemaInfo and keeps the album column key.
        return new ItemListRealmProxy.ItemListColumnInfo(osSchemaInfo);
    }

    /**
     * Prints only the element count, e.g. "UserAlbumInfo = proxy[{album:RealmList<Plist>[2]}]". It
     * prints "Invalid object" when RealmObject.isValid is false.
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
     * Hashes the realm path, table name and row index, the same three values that equals compares,
     * so equal proxies hash alike. Starting from 17, each part is folded in by multiplying by 31
     * and adding its hash, with 0 for a null string.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long index = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 gives 5, and index 2^32 gives 1, because
        // the high word 1 is XORed into the low bits.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * Equal only for the same class, the same getPath() and table name (two nulls match), and the same
     * row index; field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged ItemList never equals a proxy, even with the
        // same contents.
        if (o == null || getClass() != o.getClass()) return false;

        ItemListRealmProxy aUserAlbumInfo = (ItemListRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserAlbumInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserAlbumInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aUserAlbumInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
