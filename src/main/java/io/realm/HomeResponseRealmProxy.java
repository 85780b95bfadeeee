package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.FloatAd;
import app.model.HomeResponse;
import app.model.LiveUser;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;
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

public class HomeResponseRealmProxy extends HomeResponse
    implements RealmObjectProxy, HomeResponseRealmProxyInterface {

    /**
     * Schema description built once at class load; getExpectedObjectSchemaInfo hands out this same
     * instance every time.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Persisted property names in schema order, wrapped as unmodifiable so callers of
     * getFieldNames cannot change the shared list.
     */
    @SuppressWarnings("all")
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(4);
        fieldNames.add("tab");
        fieldNames.add("timestamp");
        fieldNames.add("floatAd");
        fieldNames.add("friendList");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for the four columns, set by realm$injectObjectContext and read by every
     * accessor, so no accessor can run before injection has happened.
     */
    public HomeResponseColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this managed instance; it
     * stays null until realm$injectObjectContext runs.
     */
    public ProxyState<HomeResponse> proxyState;
    /**
     * Lazily built wrapper around the row's friendList link list, kept here by realmGet$data so
     * repeated calls return the same RealmList.
     */
    public RealmList<LiveUser> friendList;

    /**
     * Marks construction finished, so setters called after this point take their normal write path
     * instead of the under-construction branch.
     */
    public HomeResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed row for a source and fills it field by field. The row is created with
     * tab as its primary key, so the key is never set through a setter. The new proxy is cached
     * before nested objects are copied, so a nested object pointing back at newObject resolves to
     * this same managed copy instead of recursing without end.
     */
    public static HomeResponse copy(Realm realm, HomeResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A source already copied during this operation maps to its managed copy; returning that
        // copy keeps one row per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HomeResponse) cachedRealmObject;
        }

        HomeResponse realmObject;

        // The false argument turns off default values for the new row, and the empty list excludes
        // no fields, so every field is set explicitly below.
        realmObject = realm.createObjectInternal(HomeResponse.class, ((HomeResponseRealmProxyInterface) newObject).realmGet$tab(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        HomeResponseRealmProxyInterface unmanagedSource = (HomeResponseRealmProxyInterface) newObject;
        HomeResponseRealmProxyInterface managedCopy =(HomeResponseRealmProxyInterface) realmObject;

        // timestamp is a primitive long and required in the schema, so it is copied as is, with no
        // null case.
        managedCopy.realmSet$timestamp(unmanagedSource.realmGet$timestamp());

        // Finally add all fields that are not Primary Key or back pointer.
        FloatAd detailObj = unmanagedSource.realmGet$floatAd();
        // A null floatAd on the source clears the link on the managed copy.
        if (detailObj == null) {
            managedCopy.realmSet$floatAd(null);
        } else {
            // A FloatAd already copied in this call is reused, so both links target one row;
            // otherwise FloatAdInfoProxy copies or updates it with the caller's update flag.
            FloatAd cachedetail = (FloatAd) cache.get(detailObj);
            if (cachedetail != null) {
                managedCopy.realmSet$floatAd(cachedetail);
            } else {
                managedCopy.realmSet$floatAd(FloatAdInfoProxy.copyOrUpdate(realm, detailObj, update, cache));
            }
        }

        // A null source list leaves the managed list as created; a non-null one, even an empty
        // one, replaces its contents in source order.
        RealmList<LiveUser> itemsList = unmanagedSource.realmGet$data();
        if (itemsList != null) {
            RealmList<LiveUser> itemsRealmList = managedCopy.realmGet$data();
            // Clearing first makes the managed list an exact copy of the source instead of an
            // append.
            itemsRealmList.clear();

            for (int i = 0; i < itemsList.size(); i++) {
                LiveUser itemsItem = itemsList.get(i);
                // Each user is looked up in the cache, so a user listed twice, for example at
                // positions 0 and 2, gives two entries linking the same managed row.
                LiveUser cacheitems = (LiveUser) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsRealmList.add(cacheitems);
                } else {
                    itemsRealmList.add(FriendProxy.copyOrUpdate(realm, itemsItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Entry point for copying an object into this Realm. An object already managed by an instance
     * with the same path is returned unchanged, and one managed on another thread is rejected.
     * With update true the key tab, null included, is looked up: a match turns the call into
     * update on a proxy bound to that row, while no match, or update false, falls through to copy.
     */
    public static HomeResponse copyOrUpdate(Realm realm, HomeResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before any write, so an object from another thread's instance
            // throws IllegalArgumentException and leaves this Realm untouched.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already lives in this Realm file, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Thread-local context through which the new proxy receives its Realm, row and column info
        // while it is being constructed.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeResponse) cachedRealmObject;
        } else {
            HomeResponse realmObject = null;
            // canUpdate starts as the caller's flag and is cleared when no row has this key, which
            // sends the call to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(HomeResponse.class);
                HomeResponseColumnInfo columnInfo = (HomeResponseColumnInfo) realm.getSchema().getColumnInfo(HomeResponse.class);
                long pkColumnIndex = columnInfo.tabIndex;
                String value = ((HomeResponseRealmProxyInterface) object).realmGet$tab();
                long rowIndex;
                // A null key is a legal primary key value here and is matched by findFirstNull
                // instead of a string search.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // -1 is the table search's not-found result.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is set before the proxy is constructed and cleared in
                        // finally, even if construction throws, so a later proxy on this thread
                        // never picks up this row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HomeResponse.class), false, Collections.<String> emptyList());
                        realmObject = new HomeResponseRealmProxy();
                        // Caching the bound proxy lets nested objects that refer back to object
                        // resolve to this existing row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // In the update branch realmObject is the proxy bound to the found row; copy receives
            // the caller's update flag for its nested objects.
            return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Builds column info by resolving this class's column indices in the given schema.
     */
    public static HomeResponseColumnInfo createColumnInfo(OsSchemaInfo osschemaInfo) {
        return new HomeResponseColumnInfo(osschemaInfo);
    }

    /**
     * Builds an unmanaged HomeResponse from a managed one, following links up to maxDepth. At
     * currentDepth equal to maxDepth the scalar fields are still copied, but floatAd comes back
     * null because its depth would exceed the limit, and friendList is set to null. For example,
     * with maxDepth 1 and currentDepth 0, floatAd and each friend are copied at depth 1 without
     * their own links.
     */
    public static HomeResponse createDetachedCopy(HomeResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null, which is how nested links
        // end up null at the last level.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // ask cache
        RealmObjectProxy.CacheData<RealmModel> cachedItem = cache.get(realmObject);
        HomeResponse unmanagedObject;
        // The cache records the shallowest depth at which each object was copied, together with
        // its unmanaged copy.
        if (cachedItem == null) {
            unmanagedObject = new HomeResponse();
            cache.put(realmObject,new RealmObjectProxy.CacheData(currentDepth,unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already reaches at least as far, so it
            // is reused without refilling; for example, cached at minDepth 1 and revisited at
            // depth 2, it is returned as is.
            if (currentDepth >= cachedItem.minDepth) {
                return (HomeResponse)cachedItem.object;
            }

            // cached at a deeper level: reuse the copy and record the lower depth
            unmanagedObject = (HomeResponse)cachedItem.object;
            cachedItem.minDepth = currentDepth;
        }

        HomeResponseRealmProxyInterface managedSource = (HomeResponseRealmProxyInterface) realmObject;
        HomeResponseRealmProxyInterface unmanagedObjectFace =(HomeResponseRealmProxyInterface) unmanagedObject;

        // tab and timestamp are copied at every depth, including the last.
        unmanagedObjectFace.realmSet$tab(managedSource.realmGet$tab());
        unmanagedObjectFace.realmSet$timestamp(managedSource.realmGet$timestamp());
        unmanagedObjectFace.realmSet$floatAd(FloatAdInfoProxy.createDetachedCopy(managedSource.realmGet$floatAd(), currentDepth + 1, maxDepth, cache));
        // At the last allowed level the list is not followed and is set to null, not to an empty
        // list.
        if (currentDepth == maxDepth) {
            unmanagedObjectFace.realmSet$data((RealmList)null);
        } else {
            RealmList<LiveUser> managedListItems = managedSource.realmGet$data();
            // A fresh unmanaged list is attached before it is filled; elements keep their order
            // and are detached one level deeper.
            RealmList<LiveUser> unmanagedListItems = new RealmList<LiveUser>();
            unmanagedObjectFace.realmSet$data(unmanagedListItems);
            int nextDepth = currentDepth + 1;
            int size = managedListItems.size();

            for (int i = 0; i < size; i++) {
                unmanagedListItems.add(FriendProxy.createDetachedCopy(managedListItems.get(i), nextDepth, maxDepth, cache));
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns the shared schemaInfo built at class load instead of building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Four persisted properties and no computed ones. The property names and order must match
        // FIELD_NAMES and the column lookups in HomeResponseColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SearchResult", 4, 0);
        // tab is a nullable, indexed primary key, which is why every lookup elsewhere in this
        // class handles a null key.
        builder.addPersistedProperty("tab", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        // timestamp is required, which is why the JSON paths refuse a null value for it.
        builder.addPersistedProperty("timestamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // floatAd links to objects of the "FloatAdInfo" schema and friendList holds links to
        // "Friend" objects.
        builder.addPersistedLinkProperty("floatAd", RealmFieldType.OBJECT, "FloatAdInfo");
        builder.addPersistedLinkProperty("friendList", RealmFieldType.LIST, "Friend");
        return builder.build();
    }

    /**
     * Returns the list of field names for all the persisted properties.
     *
     * @return the field names.
     */
    @SuppressWarnings("all")
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates a managed HomeResponse from a JSON object. With update true an existing
     * row with the same tab is reused; otherwise, or when none matches, a new row is created,
     * which needs a tab key whose value may be null. After that only keys present in the JSON are
     * written, so an absent timestamp, floatAd or friendList keeps its stored or default value.
     */
    public static HomeResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Names of link fields the JSON supplies; passing them to createObjectInternal keeps
        // defaults from being written to fields that are set right after.
        ArrayList<String> excludeFields = new ArrayList<String>(2);
        HomeResponse obj = null;
        if (update) {
            Table table = realm.getTable(HomeResponse.class);
            HomeResponseColumnInfo columnInfo = (HomeResponseColumnInfo) realm.getSchema().getColumnInfo(HomeResponse.class);
            long pkColumnIndex = columnInfo.tabIndex;
            long rowIndex;
            // A JSON null tab searches for the row whose key is null.
            if (json.isNull("tab")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tab"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HomeResponse.class), false, Collections.<String> emptyList());
                    obj = new HomeResponseRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null here when update was false or no row matched the key.
        if (obj == null) {
            if (json.has("floatAd")) {
                excludeFields.add("floatAd");
            }
            if (json.has("friendList")) {
                excludeFields.add("friendList");
            }
            if (json.has("tab")) {
                if (json.isNull("tab")) {
                    obj = (HomeResponseRealmProxy) realm.createObjectInternal(HomeResponse.class, null, true, excludeFields);
                } else {
                    obj = (HomeResponseRealmProxy) realm.createObjectInternal(HomeResponse.class, json.getString("tab"), true, excludeFields);
                }
            } else {
                // A row needs its primary key when it is created, so a JSON object without tab is
                // rejected here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
            }
        }
        // A null timestamp is refused because the column is required; a missing one leaves the
        // stored value alone.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                ((HomeResponseRealmProxyInterface) obj).realmSet$timestamp(json.getLong("timestamp"));
            }
        }
        if (json.has("floatAd")) {
            if (json.isNull("floatAd")) {
                ((HomeResponseRealmProxyInterface) obj).realmSet$floatAd((FloatAd) null);
            } else {
                // The nested object goes through FloatAdInfoProxy with the same update flag, so it
                // may be matched by its own key or created.
                FloatAd floatAdObj = FloatAdInfoProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("floatAd"), update);
                ((HomeResponseRealmProxyInterface) obj).realmSet$floatAd(floatAdObj);
            }
        }
        // A non-null array replaces the list: it is cleared, then each element is created or
        // updated by FriendProxy and appended in array order, so an empty array leaves the list
        // empty.
        if (json.has("friendList")) {
            if (json.isNull("friendList")) {
                ((HomeResponseRealmProxyInterface) obj).realmSet$data((RealmList<LiveUser>) null);
            } else {
                ((HomeResponseRealmProxyInterface) obj).realmGet$data().clear();
                JSONArray array = json.getJSONArray("friendList");
                for (int i = 0; i < array.length(); i++) {
                    LiveUser item = FriendProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((HomeResponseRealmProxyInterface) obj).realmGet$data().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged HomeResponse and then copies it in
     * with copyToRealm, so nothing is written until the whole object has been read. Unknown names
     * are skipped, a null timestamp throws, and tab must appear, with any value including null, or
     * the call throws once the object ends. Nested floatAd objects and friendList elements are
     * read from the same reader by FloatAdInfoProxy and FriendProxy.
     */
    @TargetApi(11)
    @SuppressWarnings("AutoBoxing")
    public static HomeResponse createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        HomeResponse obj = new HomeResponse();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tab")) {
                // For a null the token is consumed with skipValue before the field is set, which
                // keeps the reader in step.
                if (reader.peek() != JsonToken.NULL) {
                    ((HomeResponseRealmProxyInterface) obj).realmSet$tab(reader.nextString());
                } else {
                    reader.skipValue();
                    ((HomeResponseRealmProxyInterface) obj).realmSet$tab((String) null);
                }
                // Set whenever the name appears, so "tab": null still counts as having the key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    ((HomeResponseRealmProxyInterface) obj).realmSet$timestamp(reader.nextLong());
                }
            } else if (name.equals("floatAd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HomeResponseRealmProxyInterface) obj).realmSet$floatAd((FloatAd) null);
                } else {
                    FloatAd floatAdObj = FloatAdInfoProxy.createUsingJsonStream(realm, reader);
                    ((HomeResponseRealmProxyInterface) obj).realmSet$floatAd(floatAdObj);
                }
            } else if (name.equals("friendList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HomeResponseRealmProxyInterface) obj).realmSet$data((RealmList<LiveUser>) null);
                } else {
                    ((HomeResponseRealmProxyInterface) obj).realmSet$data(new RealmList<LiveUser>());
                    // Each FriendProxy call must consume exactly one element for hasNext to see
                    // the next one or the array end.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LiveUser item = FriendProxy.createUsingJsonStream(realm, reader);
                        ((HomeResponseRealmProxyInterface) obj).realmGet$data().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their values, nested ones included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the reader has consumed the whole object before the
        // error is raised.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
        }
        // copyToRealm turns the unmanaged object, and the nested objects it holds, into managed
        // ones.
        return realm.copyToRealm(obj);
    }

    /**
     * Overwrites an existing managed row with the values of newObject, apart from the primary key,
     * which both already share. floatAd is nulled when the source has none, and nested objects are
     * copied or updated with update true.
     */
    public static HomeResponse update(Realm realm, HomeResponse realmObject, HomeResponse newObject, Map<RealmModel, RealmObjectProxy> cache) {
        HomeResponseRealmProxyInterface realmObjectCopy = (HomeResponseRealmProxyInterface) realmObject;
        HomeResponseRealmProxyInterface newObjectCopy = (HomeResponseRealmProxyInterface) newObject;
        realmObjectCopy.realmSet$timestamp(newObjectCopy.realmGet$timestamp());
        FloatAd detailObj = newObjectCopy.realmGet$floatAd();
        if (detailObj == null) {
            realmObjectCopy.realmSet$floatAd((FloatAd) null);
        } else {
            FloatAd cachedetail = (FloatAd) cache.get(detailObj);
            if (cachedetail != null) {
                realmObjectCopy.realmSet$floatAd(cachedetail);
            } else {
                realmObjectCopy.realmSet$floatAd(FloatAdInfoProxy.copyOrUpdate(realm, detailObj, true, cache));
            }
        }
        RealmList<LiveUser> itemsList = newObjectCopy.realmGet$data();
        RealmList<LiveUser> itemsRealmList = realmObjectCopy.realmGet$data();
        // Example: both lists hold 3 users, so slots 0 to 2 are set in place; a source of 2
        // against a target of 3 is cleared and refilled with 2; a null source leaves the target
        // empty.
        if (itemsList != null && itemsList.size() == itemsRealmList.size()) {
// For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = itemsList.size();
            for (int i = 0; i < objects; i++) {
                LiveUser itemsItem = itemsList.get(i);
                LiveUser cacheitems = (LiveUser) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsRealmList.set(i, cacheitems);
                } else {
                    itemsRealmList.set(i, FriendProxy.copyOrUpdate(realm, itemsItem, true, cache));
                }
            }
        } else {
// Otherwise we clear the list and replace it.
            itemsRealmList.clear();
            if (itemsList != null) {
                for (int i = 0; i < itemsList.size(); i++) {
                    LiveUser itemsItem = itemsList.get(i);
                    LiveUser cacheitems = (LiveUser) cache.get(itemsItem);
                    if (cacheitems != null) {
                        itemsRealmList.add(cacheitems);
                    } else {
                        itemsRealmList.add(FriendProxy.copyOrUpdate(realm, itemsItem, true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes an object straight to the table through native calls without building proxies and
     * returns its row index. An object already managed by a Realm with the same path is not
     * written again; its own row index is returned. A new row is created for the key, and an
     * existing row with that key makes the call throw. The cache maps each written object to its
     * row so shared nested objects are inserted once.
     */
    public static long insert(Realm realm, HomeResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectproxy = (RealmObjectProxy)object;
            if (objectproxy.realmGet$proxyState().getRealm$realm() != null && objectproxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectproxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }

        Table table = realm.getTable(HomeResponse.class);
        long tableNativePtr = table.getNativePtr();
        HomeResponseColumnInfo columnInfo = (HomeResponseColumnInfo)((Object)realm.getSchema().getColumnInfo(HomeResponse.class));
        long pkColumnIndex = columnInfo.tabIndex;
        Object primaryKeyValue = (Object)((HomeResponseRealmProxyInterface)object).realmGet$tab();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr,pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr,pkColumnIndex,(String) primaryKeyValue);
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites: an existing key raises the duplicate primary key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so a nested object linking back to this one finds
        // its row index.
        cache.put(object, rowIndex);
        // The final false marks this as a real value, not a default.
        Table.nativeSetLong(tableNativePtr,columnInfo.timestampIndex,rowIndex,((HomeResponseRealmProxyInterface)object).realmGet$timestamp(),false);

        FloatAd detailObj = ((HomeResponseRealmProxyInterface)object).realmGet$floatAd();
        // A null floatAd writes nothing, leaving the new row's link empty.
        if (detailObj != null) {
        Long cachedetail = cache.get(detailObj);
        if (cachedetail == null) {
            cachedetail = FloatAdInfoProxy.insert(realm, detailObj, cache);
        }
        Table.nativeSetLink(tableNativePtr,columnInfo.floatAdIndex,rowIndex,cachedetail.longValue(),false);
    }
        RealmList<LiveUser> itemsList = ((HomeResponseRealmProxyInterface)object).realmGet$data();
        if (itemsList != null) {
        // Elements are appended to the new row's list in iteration order, each inserted first if
        // it is not yet in the cache.
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendListIndex);
        Iterator itemsIterator = itemsList.iterator();
        while (itemsIterator.hasNext()) {
        RealmModel linkedObject = (RealmModel)itemsIterator.next();
        Long cacheItem = cache.get(linkedObject);
        if (cacheItem == null) {
        cacheItem = FriendProxy.insert(realm, (LiveUser)linkedObject, cache);
    }
        itemsOsList.addRow(cacheItem);
    }
    }


        return rowIndex;
    }

    /**
     * Batch form of insert that fetches the table and column info once for the whole iterator.
     * Objects already in the cache, such as one appearing twice, are skipped; managed objects of
     * the same Realm are cached with their existing row index; the rest are written as insert
     * does, and a key that already has a row throws.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomeResponse.class);
        long tableNativePtr = table.getNativePtr();
        HomeResponseColumnInfo columnInfo = (HomeResponseColumnInfo)((Object)realm.getSchema().getColumnInfo(HomeResponse.class));
        long pkColumnIndex = columnInfo.tabIndex;

        while(iterator.hasNext()) {
            HomeResponse object = (HomeResponse)iterator.next();
            // containsKey, not get, so any object mapped earlier in this batch is passed over.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectproxy = (RealmObjectProxy)object;
                    if (objectproxy.realmGet$proxyState().getRealm$realm() != null && objectproxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectproxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }

                Object primaryKeyValue = (Object)((HomeResponseRealmProxyInterface)object).realmGet$tab();
                long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr,pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr,pkColumnIndex,(String) primaryKeyValue);
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr,columnInfo.timestampIndex,rowIndex,((HomeResponseRealmProxyInterface)object).realmGet$timestamp(),false);

                FloatAd detailObj = ((HomeResponseRealmProxyInterface)object).realmGet$floatAd();
                if (detailObj != null) {
                Long cachedetail = cache.get(detailObj);
                if (cachedetail == null) {
                    cachedetail = FloatAdInfoProxy.insert(realm, detailObj, cache);
                }
                // Sets the link through the Table wrapper, with false marking it as a real value.
                table.setLink(columnInfo.floatAdIndex, rowIndex, (long)cachedetail, false);
            }

                RealmList<LiveUser> itemsList = ((HomeResponseRealmProxyInterface)object).realmGet$data();
                if (itemsList != null) {
                OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendListIndex);
                Iterator itemsIterator = itemsList.iterator();

                while(itemsIterator.hasNext()) {
                    RealmModel linkedObject = (RealmModel)itemsIterator.next();
                    Long cacheItem = cache.get(linkedObject);
                    if (cacheItem == null) {
                        cacheItem = FriendProxy.insert(realm, (LiveUser)linkedObject, cache);
                    }

                    itemsOsList.addRow((long)cacheItem);
                }
            }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same tab is reused and overwritten instead of
     * raising a duplicate error. A null floatAd clears the link, and friendList is rewritten to
     * match the source: slot by slot when sizes match, otherwise emptied and refilled, and a null
     * source list leaves it empty.
     */
    public static long insertOrUpdate(Realm realm, HomeResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectproxy = (RealmObjectProxy)object;
            if (objectproxy.realmGet$proxyState().getRealm$realm() != null && objectproxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectproxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }

        Table table = realm.getTable(HomeResponse.class);
        long tableNativePtr = table.getNativePtr();
        HomeResponseColumnInfo columnInfo = (HomeResponseColumnInfo)((Object)realm.getSchema().getColumnInfo(HomeResponse.class));
        long pkColumnIndex = columnInfo.tabIndex;
        Object primaryKeyValue = (Object)((HomeResponseRealmProxyInterface)object).realmGet$tab();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr,pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr,pkColumnIndex,(String) primaryKeyValue);
        // Only a missing key creates a row; otherwise the found row is reused.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr,columnInfo.timestampIndex,rowIndex,((HomeResponseRealmProxyInterface)object).realmGet$timestamp(),false);

        FloatAd detailObj = ((HomeResponseRealmProxyInterface)object).realmGet$floatAd();
        if (detailObj != null) {
        Long cachedetail = cache.get(detailObj);
        if (cachedetail == null) {
        cachedetail = FloatAdInfoProxy.insertOrUpdate(realm, detailObj, cache);
    }
        Table.nativeSetLink(tableNativePtr,columnInfo.floatAdIndex,rowIndex,cachedetail.longValue(),false);
    } else {
        // The row may already hold a link from an earlier write, so a null floatAd has to clear
        // it.
        Table.nativeNullifyLink(tableNativePtr,columnInfo.floatAdIndex,rowIndex);
    }

        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendListIndex);
        RealmList<LiveUser> itemsList = ((HomeResponseRealmProxyInterface)object).realmGet$data();
        // Example: 4 stored and 4 given, so rows 0 to 3 are replaced by setRow; 4 stored and 1
        // given, so removeAll runs and then one addRow.
        if (itemsList != null && itemsList.size() == itemsOsList.size()) {
        int objects = itemsList.size();

        for(int i = 0; i < objects; ++i) {
        RealmModel linkedObject = (RealmModel)itemsList.get(i);
        Long cacheItem = cache.get(linkedObject);
        if (cacheItem == null) {
        cacheItem = FriendProxy.insertOrUpdate(realm, (LiveUser)linkedObject, cache);
    }

        itemsOsList.setRow(i, (long)cacheItem);
    }
    } else {
        itemsOsList.removeAll();
        if (itemsList != null) {
        Iterator itemsIterator = itemsList.iterator();

        while(itemsIterator.hasNext()) {
        RealmModel linkedObject = (RealmModel)itemsIterator.next();
        Long cacheItem = cache.get(linkedObject);
        if (cacheItem == null) {
        cacheItem = FriendProxy.insertOrUpdate(realm, (LiveUser)linkedObject, cache);
    }

        itemsOsList.addRow((long)cacheItem);
    }
    }
    }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table and column info are fetched once, objects already in the
     * cache are skipped, managed objects of the same Realm are cached with their own row, and each
     * other object is written as insertOrUpdate does, reusing a row with the same tab.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomeResponse.class);
        long tableNativePtr = table.getNativePtr();
        HomeResponseColumnInfo columnInfo = (HomeResponseColumnInfo)((Object)realm.getSchema().getColumnInfo(HomeResponse.class));
        long pkColumnIndex = columnInfo.tabIndex;

        while(iterator.hasNext()) {
            HomeResponse object = (HomeResponse)iterator.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectproxy = (RealmObjectProxy)object;
                    if (objectproxy.realmGet$proxyState().getRealm$realm() != null && objectproxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectproxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }

                Object primaryKeyValue = (Object)((HomeResponseRealmProxyInterface)object).realmGet$tab();
                long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr,pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr,pkColumnIndex,(String) primaryKeyValue);
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr,columnInfo.timestampIndex,rowIndex,((HomeResponseRealmProxyInterface)object).realmGet$timestamp(),false);

                FloatAd detailObj = ((HomeResponseRealmProxyInterface)object).realmGet$floatAd();
                if (detailObj != null) {
                Long cachedetail = cache.get(detailObj);
                if (cachedetail == null) {
                    cachedetail = FloatAdInfoProxy.insertOrUpdate(realm, detailObj, cache);
                }

                Table.nativeSetLink(tableNativePtr,columnInfo.floatAdIndex,rowIndex,cachedetail.longValue(),false);
            } else {
                Table.nativeNullifyLink(tableNativePtr,columnInfo.floatAdIndex,rowIndex);
            }

                OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendListIndex);
                RealmList<LiveUser> itemsList = ((HomeResponseRealmProxyInterface)object).realmGet$data();
                if (itemsList != null && itemsList.size() == itemsOsList.size()) {
                int objects = itemsList.size();

                for(int i = 0; i < objects; ++i) {
                    RealmModel linkedObject = (RealmModel)itemsList.get(i);
                    Long cacheItem = cache.get(linkedObject);
                    if (cacheItem == null) {
                        cacheItem = FriendProxy.insertOrUpdate(realm, (LiveUser)linkedObject, cache);
                    }

                    itemsOsList.setRow(i, (long)cacheItem);
                }
            } else {
                itemsOsList.removeAll();
                if (itemsList != null) {
                    Iterator itemsIterator = itemsList.iterator();

                    while(itemsIterator.hasNext()) {
                        RealmModel linkedObject = (RealmModel)itemsIterator.next();
                        Long cacheItem = cache.get(linkedObject);
                        if (cacheItem == null) {
                            cacheItem = FriendProxy.insertOrUpdate(realm, (LiveUser)linkedObject, cache);
                        }

                        itemsOsList.addRow((long)cacheItem);
                    }
                }
            }

            }
        }
    }

    /**
     * Binds this proxy to the row the caller placed in the thread-local object context, so that
     * context must be set before construction, as copyOrUpdate does. If proxyState is already set
     * it returns at once, so a later call cannot rebind the proxy.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs on the Realm before the long is read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampIndex);
    }

    /**
     * During construction the value is written only when default values are accepted, and it is
     * then flagged as a default; otherwise it is dropped. After construction it is written to the
     * row after the validity check.
     */
    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.timestampIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tab() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tabIndex);
    }

    /**
     * The key is fixed when the row is created, so writes during construction are ignored and
     * later writes throw RealmException after the validity check.
     */
    @Override
    public void realmSet$tab(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'tab' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link; otherwise asks the Realm for the FloatAd at the linked row
     * index.
     */
    @Override
    @SuppressWarnings("cast")
    public FloatAd realmGet$floatAd() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.floatAdIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FloatAd.class, proxyState.getRow$realm().getLink(columnInfo.floatAdIndex), false, Collections.<String>emptyList());
    }

    /**
     * Under construction nothing is written when default values are off or floatAd is excluded,
     * since it is then set separately; an unmanaged value is first copied into the Realm so the
     * link can target a row, and the link is flagged as a default. After construction
     * checkValidObject must accept the value before the link is set.
     */
    @Override
    public void realmSet$floatAd(FloatAd value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("floatAd")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.floatAdIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.floatAdIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.floatAdIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.floatAdIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The first call wraps the row's link list in a RealmList and keeps it in friendList; later
     * calls return the same wrapper, which stays backed by the row.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<LiveUser> realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (friendList != null) {
            return friendList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.friendListIndex);
            friendList = new RealmList<>(LiveUser.class, osList, proxyState.getRealm$realm());
            return friendList;
        }
    }

    /**
     * Under construction nothing is written when defaults are off or friendList is excluded; an
     * unmanaged list is replaced by one whose unmanaged items are copied into the Realm, while
     * nulls and managed items are kept. That step has no return, so both cases then share the
     * write below.
     */
    @Override
    public void realmSet$data(RealmList<LiveUser> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("friendList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<LiveUser> original = value;
                value = new RealmList<>();
                for (LiveUser item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.friendListIndex);
// For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LiveUser linkedObject = value.get(i);
                // Each element must pass checkValidObject before its row index is stored in the
                // list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            // removeAll has already run, so a null value leaves the stored list empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LiveUser linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Gives a one-line summary without reading the linked objects' fields: floatAd shows only as
     * the word FloatAdInfo or null, and the list by its size, for example
     * {friendList:RealmList<Friend>[3]}. An invalid object yields "Invalid object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchResult = proxy[");
        stringBuilder.append("{tab:");
        stringBuilder.append(realmGet$tab() != null ? realmGet$tab() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{floatAd:");
        stringBuilder.append(realmGet$floatAd() != null ? "FloatAdInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{friendList:");
        stringBuilder.append("RealmList<Friend>[").append(realmGet$data().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash from the Realm path, table name and row index, the same parts equals compares. It
     * starts at 17 and multiplies by 31 before each part; the row index is folded by xoring its
     * high and low 32 bits, so index 5 contributes 5.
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
     * Two proxies are equal when they point at the same row: same Realm path, same table name and
     * same row index; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
// 在不同的 proxy 之间，互相比较对象，需要比较对象指向的 path,而不是proxy的指针！
        HomeResponseRealmProxy aSearchResult = (HomeResponseRealmProxy)o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aSearchResult.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSearchResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aSearchResult.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns "SearchResult", the name under which the schema and column lookups know this class.
     */
    public static String getSimpleClassName() {
        return "SearchResult";
    }

    /**
     * Column indices for the four fields, resolved by name from the "SearchResult" object schema.
     * The two copy methods move these indices between instances so a copied column info holds the
     * same four values.
     */
    public static final class HomeResponseColumnInfo extends ColumnInfo {
        public long tabIndex;
        public long timestampIndex;
        public long floatAdIndex;
        public long friendListIndex;

        public HomeResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 is the column count, matching the four addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchResult");
            this.tabIndex = addColumnDetails("tab", objectSchemaInfo);
            this.timestampIndex = addColumnDetails("timestamp", objectSchemaInfo);
            this.floatAdIndex = addColumnDetails("floatAd", objectSchemaInfo);
            this.friendListIndex = addColumnDetails("friendList", objectSchemaInfo);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new HomeResponseColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HomeResponseColumnInfo src = (HomeResponseColumnInfo) rawSrc;
            final HomeResponseColumnInfo dst = (HomeResponseColumnInfo) rawDst;
            dst.tabIndex = src.tabIndex;
            dst.timestampIndex = src.timestampIndex;
            dst.floatAdIndex = src.floatAdIndex;
            dst.friendListIndex = src.friendListIndex;
        }

        /**
         * The base constructor copies the shared state with the given mutability, then copy fills
         * in the four indices from src.
         */
        public HomeResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }
    }

}
