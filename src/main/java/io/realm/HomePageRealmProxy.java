/*
 * Maps the HomePage model onto a Realm table named "RecentTopResult" that holds two link-list
 * columns: "headers" of ChatSession items and "top_list" of ConversationItem items. An instance
 * reads and writes its row through proxyState and the column keys in columnInfo, both filled by
 * realm$injectObjectContext. The getters cache one RealmList wrapper per column, and the setters
 * write linked row indexes into the native list. Static helpers describe the schema, build objects
 * from JSON, copy unmanaged graphs into a Realm, insert rows directly and make detached copies.
 * The copy, insert and detached-copy helpers share a cache map with the RecentHeaderInfoRealmProxy
 * and RecentTopInfoRealmProxy helpers they call, so a HomePage met again within one call resolves
 * to the result already made for it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.ChatSession;
import app.model.ConversationItem;
import app.model.HomePage;

import io.realm.internal.ColumnInfo;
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

public class HomePageRealmProxy extends HomePage
    implements RealmObjectProxy, HomePageRealmProxyInterface {

    /**
     * Column keys for the two list fields, looked up by name in the "RecentTopResult" schema. dataListIndex
     * holds "headers" and topListIndex holds "top_list". The 2 passed to super matches the number of keys
     * read here.
     */
    public static final class HomePageColumnInfo extends ColumnInfo {
        public long dataListIndex;
        public long topListIndex;

        public HomePageColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // The schema is looked up under "RecentTopResult", the same string that getTableName
            // returns and createExpectedObjectSchemaInfo builds, so all three must match for the
            // lookup to find this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentTopResult");
            this.dataListIndex = addColumnDetails("headers", objectSchemaInfo);
            this.topListIndex = addColumnDetails("top_list", objectSchemaInfo);
        }

        /**
         * Copy constructor: super copies the base state with the given mutable flag, then
         * copy(src, this) fills the two keys, so src must be a HomePageColumnInfo or the cast in
         * copy throws.
         */
        public HomePageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Goes through the copy constructor, so the result carries this instance's two keys
            // with the mutable flag given here.
            return new HomePageColumnInfo(this, mutable);
        }

        /**
         * Both casts throw ClassCastException unless both arguments are HomePageColumnInfo. Keys are copied one
         * field at a time, so a new column must also be copied here.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HomePageColumnInfo src = (HomePageColumnInfo) rawSrc;
            final HomePageColumnInfo dst = (HomePageColumnInfo) rawDst;
            dst.dataListIndex = src.dataListIndex;
            dst.topListIndex = src.topListIndex;
        }
    }

    /**
     * Null until realm$injectObjectContext runs; the getters, setters, hashCode and the
     * constructor all dereference it without a null check.
     */
    public ProxyState<HomePage> proxyState;
    /**
     * Column keys taken from the context during injection; the getters and setters read
     * dataListIndex and topListIndex from it to reach the row's native lists.
     */
    public HomePageColumnInfo columnInfo;
    /**
     * Lazily built list wrappers. Once set, dataListRealmList and topListRealmList are returned on every later read instead of
     * being rebuilt.
     */
    public RealmList<ChatSession> dataListRealmList;
    public RealmList<ConversationItem> topListRealmList;
    /**
     * Built once at class load; createExpectedObjectSchemaInfo does not read FIELD_NAMES, so
     * running this before the static block below does not matter.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static final List<String> FIELD_NAMES;
    static {
        // The order, "headers" then "top_list", matches the column keys and the schema builder;
        // the unmodifiable wrapper makes a caller's add or remove throw
        // UnsupportedOperationException.
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("headers");
        fieldNames.add("top_list");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public HomePageRealmProxy() {
        // Calls a method on proxyState, so proxyState must already be set when this body runs;
        // realm$injectObjectContext is the method shown here that sets it.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call keeps the first realm, row and
        // column info instead of rebinding the object.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must hold a HomePageColumnInfo, or this cast throws ClassCastException.
        this.columnInfo = (HomePageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HomePage>(this);
        // The realm, row, default-value flag and excluded fields copied here are what the setters
        // consult while isUnderConstruction() is true.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ChatSession> realmGet$dataList() {
        // Validity is checked before the cache, so even a read through an already cached wrapper
        // goes through checkIfValid each time.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dataListRealmList != null) {
            return dataListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataListIndex);
            // Stored so that later reads, including the repeated realmGet$dataList() calls in the
            // JSON helpers, all work on this one RealmList over the column at dataListIndex.
            dataListRealmList = new RealmList<ChatSession>(ChatSession.class, osList, proxyState.getRealm$realm());
            return dataListRealmList;
        }
    }

    @Override
    public void realmSet$dataList(RealmList<ChatSession> value) {
        // When proxyState.isUnderConstruction() is true, the setter may return without writing: when proxyState.getAcceptDefaultValue$realm() is false or when
        // "headers" is in proxyState.getExcludeFields$realm(). If the list fails isManaged(), each non-null element that fails
        // RealmObject.isManaged is replaced by realm.copyToRealm(item) in a new list, so the caller's list is not
        // altered.
        if (proxyState.isUnderConstruction()) {
            // currently, fields that are of type list, are always lists of RealmModel, not primitives
            // so additional transformations are needed
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("headers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The cast requires the proxy's realm to be a Realm, since copyToRealm is called
                // on it for each unmanaged element.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ChatSession> original = value;
                value = new RealmList<ChatSession>();
                for (ChatSession item: original) {
                    // Nulls and already managed elements are kept as they are; only the others are
                    // copied, and each copy takes the original's position.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached only after the construction checks, so an excluded or default-rejected field
        // returns before the realm is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Fetched from the row on every call, not through the cached dataListRealmList wrapper.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataListIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: a value of 3 items over a stored list of 3 writes slots 0, 1 and 2 with
            // setRow; 2 items over 3 stored takes the else branch, which empties the list and
            // appends 2 rows.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ChatSession linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The cast needs a RealmObjectProxy, and a null element fails no later than the
                // realmGet$proxyState() call. The slot at i is overwritten, so positions line up one to one with
                // value.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Emptied before the null check, so passing null leaves the stored list empty rather
            // than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Appends in value's order, so the stored list ends with exactly value.size() entries
            // in the same positions.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ChatSession linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ConversationItem> realmGet$topList() {
        // Same caching as realmGet$dataList, keyed on topListIndex and stored in topListRealmList;
        // the validity check again runs before the cached wrapper is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (topListRealmList != null) {
            return topListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.topListIndex);
            topListRealmList = new RealmList<ConversationItem>(ConversationItem.class, osList, proxyState.getRealm$realm());
            return topListRealmList;
        }
    }

    @Override
    public void realmSet$topList(RealmList<ConversationItem> value) {
        // Mirrors realmSet$dataList for "top_list": the same construction checks, the same
        // copyToRealm of unmanaged elements into a new list, and the same overwrite-or-replace
        // rule on the native list at topListIndex.
        if (proxyState.isUnderConstruction()) {
            // currently, fields that are of type list, are always lists of RealmModel, not primitives
            // so additional transformations are needed
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("top_list")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ConversationItem> original = value;
                value = new RealmList<ConversationItem>();
                for (ConversationItem item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Fetched from the row on every call rather than through topListRealmList.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.topListIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ConversationItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ConversationItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class load rather than building a new one per call.
        return expectedObjectSchemaInfo;
    }

    public static HomePageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new HomePageColumnInfo, reading both column keys from schemaInfo
        // afresh.
        return new HomePageColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // The table name differs from the Java class name HomePage; the same string is used for
        // the schema lookup, the schema builder and toString.
        return "RecentTopResult";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the two persisted link properties added below. Both are LIST links to the
        // tables "RecentHeaderInfo" and "RecentTopInfo", whose proxies the copy and insert helpers
        // call for items.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecentTopResult", 2, 0);
        builder.addPersistedLinkProperty("headers", RealmFieldType.LIST, "RecentHeaderInfo");
        builder.addPersistedLinkProperty("top_list", RealmFieldType.LIST, "RecentTopInfo");
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static HomePage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Keys present in the JSON become excluded fields. While the object is under construction,
        // the setters return without writing for excluded fields, so those lists are left for the
        // code below to fill.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("headers")) {
            excludeFields.add("headers");
        }
        if (json.has("top_list")) {
            excludeFields.add("top_list");
        }
        HomePage obj = realm.createObjectInternal(HomePage.class, true, excludeFields);

        if (json.has("headers")) {
            // Per key: an absent key leaves the list alone, a JSON null passes null to the setter,
            // which clears the stored list, and an array clears the list and appends one parsed
            // item per element, so an array of 2 elements leaves exactly 2 entries.
            if (json.isNull("headers")) {
                obj.realmSet$dataList(null);
            } else {
                // clear() goes through the cached wrapper from realmGet$dataList, so the appends
                // below land in the same list.
                obj.realmGet$dataList().clear();
                JSONArray array = json.getJSONArray("headers");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is built by RecentHeaderInfoRealmProxy with the same update
                    // flag; getJSONObject throws JSONException when an element is not a JSON
                    // object.
                    ChatSession item = RecentHeaderInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$dataList().add(item);
                }
            }
        }
        if (json.has("top_list")) {
            if (json.isNull("top_list")) {
                obj.realmSet$topList(null);
            } else {
                obj.realmGet$topList().clear();
                JSONArray array = json.getJSONArray("top_list");
                for (int i = 0; i < array.length(); i++) {
                    // Same as for "headers", with items built by RecentTopInfoRealmProxy.
                    ConversationItem item = RecentTopInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$topList().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static HomePage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Built unmanaged while reading; the HomePage itself enters the Realm only through
        // copyToRealm on the last line.
        HomePage obj = new HomePage();
        reader.beginObject();
        // Names are handled in whatever order the stream gives them.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("headers")) {
                // The null token is consumed before the setter runs, so the reader is left on the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$dataList(null);
                } else {
                    // A fresh list is set first, then items read by
                    // RecentHeaderInfoRealmProxy.createUsingJsonStream are appended in array
                    // order.
                    obj.realmSet$dataList(new RealmList<ChatSession>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ChatSession item = RecentHeaderInfoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$dataList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("top_list")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$topList(null);
                } else {
                    obj.realmSet$topList(new RealmList<ConversationItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ConversationItem item = RecentTopInfoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$topList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Any other key is skipped along with its whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the object that copyToRealm gives back, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Throws when the source's state belongs to a BaseRealm whose threadId differs from realm's. Returns
     * the object unchanged when the getPath() values are equal. Otherwise a cached copy is reused, so
     * each source maps to at most one result per shared cache.
     */
    public static HomePage copyOrUpdate(Realm realm, HomePage object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy without a realm skips both checks and is handled like an unmanaged object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes first, so an object from another thread throws even when
                // both realms share a path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching path returns object itself, without copying and without touching the
                // cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomePage) cachedRealmObject;
        } else {
            // Uncached sources go to copy, which records the new object in the same cache.
            return copy(realm, object, update, cache);
        }
    }

    public static HomePage copy(Realm realm, HomePage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // copy checks the cache itself, so a direct call also returns an earlier result for the
        // same source.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (HomePage) realmObjectProxy;
        }

        HomePage realmObject = realm.createObjectInternal(HomePage.class, false, Collections.<String>emptyList());
        // Cached before the lists are copied, so any later lookup of newObject in this cache,
        // including during the nested copies below, gets realmObject instead of starting another
        // copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RealmList<ChatSession> headersList = newObject.realmGet$dataList();
        // A null source list leaves the target list as createObjectInternal created it. A non-null one replaces its
        // contents.
        if (headersList != null) {
            RealmList<ChatSession> headersRealmList = realmObject.realmGet$dataList();
            // Cleared first so the copy holds exactly the source's items in order, whatever the
            // new row's list started with.
            headersRealmList.clear();
            for (int i = 0; i < headersList.size(); i++) {
                ChatSession headersItem = headersList.get(i);
                // Items already in the cache are linked as they are; the rest go through
                // RecentHeaderInfoRealmProxy.copyOrUpdate with the same update flag and cache.
                ChatSession cacheheaders = (ChatSession) cache.get(headersItem);
                if (cacheheaders != null) {
                    headersRealmList.add(cacheheaders);
                } else {
                    headersRealmList.add(RecentHeaderInfoRealmProxy.copyOrUpdate(realm, headersItem, update, cache));
                }
            }
        }

        RealmList<ConversationItem> top_listList = newObject.realmGet$topList();
        if (top_listList != null) {
            RealmList<ConversationItem> topListRealmList = realmObject.realmGet$topList();
            topListRealmList.clear();
            for (int i = 0; i < top_listList.size(); i++) {
                ConversationItem top_listItem = top_listList.get(i);
                // Same lookup for "top_list" items, falling back to
                // RecentTopInfoRealmProxy.copyOrUpdate.
                ConversationItem cachetop_list = (ConversationItem) cache.get(top_listItem);
                if (cachetop_list != null) {
                    topListRealmList.add(cachetop_list);
                } else {
                    topListRealmList.add(RecentTopInfoRealmProxy.copyOrUpdate(realm, top_listItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Returns the existing index when object is a proxy whose getPath() equals realm's. Otherwise a new
     * row is made and its index is cached before the lists are written, so cycles resolve to this
     * row. Lists are only appended to, and a null list writes nothing.
     */
    public static long insert(Realm realm, HomePage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HomePage.class);
        long tableNativePtr = table.getNativePtr();
        HomePageColumnInfo columnInfo = (HomePageColumnInfo) realm.getSchema().getColumnInfo(HomePage.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RealmList<ChatSession> headersList = object.realmGet$dataList();
        if (headersList != null) {
            // Built directly on the new row's list column; items are only appended, never
            // overwritten.
            OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataListIndex);
            for (ChatSession headersItem : headersList) {
                // Each item's row comes from the cache when present, else from
                // RecentHeaderInfoRealmProxy.insert, and addRow appends it; headers [A, B, A] with
                // A cached as 7 appends 7, then B's row, then 7.
                Long cacheItemIndexheaders = cache.get(headersItem);
                if (cacheItemIndexheaders == null) {
                    cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insert(realm, headersItem, cache);
                }
                headersOsList.addRow(cacheItemIndexheaders);
            }
        }

        RealmList<ConversationItem> top_listList = object.realmGet$topList();
        if (top_listList != null) {
            OsList topListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topListIndex);
            for (ConversationItem top_listItem : top_listList) {
                // Same lookup for "top_list" items, falling back to
                // RecentTopInfoRealmProxy.insert.
                Long cacheItemIndextop_list = cache.get(top_listItem);
                if (cacheItemIndextop_list == null) {
                    cacheItemIndextop_list = RecentTopInfoRealmProxy.insert(realm, top_listItem, cache);
                }
                topListOsList.addRow(cacheItemIndextop_list);
            }
        }

        // Returns the index of the row created here, which is also the value left in cache for
        // object.
        return rowIndex;
    }

    /**
     * Batch form of insert. An object already in cache is skipped, so duplicates in the iterator yield
     * one row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomePage.class);
        long tableNativePtr = table.getNativePtr();
        HomePageColumnInfo columnInfo = (HomePageColumnInfo) realm.getSchema().getColumnInfo(HomePage.class);
        HomePage object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException for any element that is not a HomePage.
            object = (HomePage) objects.next();
            if(!cache.containsKey(object)) {
                // Proxies whose getPath() equals realm's are recorded with their existing index and get
                // no new row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recorded so that later duplicates of this object in the iterator, and nested
                    // lookups, get the existing index.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here each object is written the way insert writes it, with the table and
                // column info read once before the loop instead of per object.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                RealmList<ChatSession> headersList = object.realmGet$dataList();
                if (headersList != null) {
                    OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataListIndex);
                    for (ChatSession headersItem : headersList) {
                        Long cacheItemIndexheaders = cache.get(headersItem);
                        if (cacheItemIndexheaders == null) {
                            cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insert(realm, headersItem, cache);
                        }
                        headersOsList.addRow(cacheItemIndexheaders);
                    }
                }

                RealmList<ConversationItem> top_listList = object.realmGet$topList();
                if (top_listList != null) {
                    OsList topListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topListIndex);
                    for (ConversationItem top_listItem : top_listList) {
                        Long cacheItemIndextop_list = cache.get(top_listItem);
                        if (cacheItemIndextop_list == null) {
                            cacheItemIndextop_list = RecentTopInfoRealmProxy.insert(realm, top_listItem, cache);
                        }
                        topListOsList.addRow(cacheItemIndextop_list);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but each list is written with the replace rule. Equal lengths are overwritten by
     * index; otherwise the list is cleared and then appended. A null source list ends with the
     * stored list empty. Nested items go through RecentHeaderInfoRealmProxy.insertOrUpdate and RecentTopInfoRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, HomePage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HomePage.class);
        long tableNativePtr = table.getNativePtr();
        HomePageColumnInfo columnInfo = (HomePageColumnInfo) realm.getSchema().getColumnInfo(HomePage.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataListIndex);
        RealmList<ChatSession> headersList = object.realmGet$dataList();
        // An equal-size source overwrites the new row's list slot by slot; with both sizes at 0
        // the loop writes nothing.
        if (headersList != null && headersList.size() == headersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = headersList.size();
            for (int i = 0; i < objects; i++) {
                ChatSession headersItem = headersList.get(i);
                Long cacheItemIndexheaders = cache.get(headersItem);
                if (cacheItemIndexheaders == null) {
                    // Uncached items go to RecentHeaderInfoRealmProxy.insertOrUpdate rather than
                    // insert; cached ones are linked by their recorded index without another call.
                    cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insertOrUpdate(realm, headersItem, cache);
                }
                headersOsList.setRow(i, cacheItemIndexheaders);
            }
        } else {
            headersOsList.removeAll();
            if (headersList != null) {
                for (ChatSession headersItem : headersList) {
                    Long cacheItemIndexheaders = cache.get(headersItem);
                    if (cacheItemIndexheaders == null) {
                        cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insertOrUpdate(realm, headersItem, cache);
                    }
                    headersOsList.addRow(cacheItemIndexheaders);
                }
            }
        }

        OsList topListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topListIndex);
        RealmList<ConversationItem> top_listList = object.realmGet$topList();
        if (top_listList != null && top_listList.size() == topListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = top_listList.size();
            for (int i = 0; i < objects; i++) {
                ConversationItem top_listItem = top_listList.get(i);
                Long cacheItemIndextop_list = cache.get(top_listItem);
                if (cacheItemIndextop_list == null) {
                    cacheItemIndextop_list = RecentTopInfoRealmProxy.insertOrUpdate(realm, top_listItem, cache);
                }
                topListOsList.setRow(i, cacheItemIndextop_list);
            }
        } else {
            topListOsList.removeAll();
            if (top_listList != null) {
                for (ConversationItem top_listItem : top_listList) {
                    Long cacheItemIndextop_list = cache.get(top_listItem);
                    if (cacheItemIndextop_list == null) {
                        cacheItemIndextop_list = RecentTopInfoRealmProxy.insertOrUpdate(realm, top_listItem, cache);
                    }
                    topListOsList.addRow(cacheItemIndextop_list);
                }
            }
        }

        // Returns the new row's index, the same value recorded in cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as insertList: cached objects and same-getPath() proxies get no
     * new row.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table and column info are read once for the whole batch.
        Table table = realm.getTable(HomePage.class);
        long tableNativePtr = table.getNativePtr();
        HomePageColumnInfo columnInfo = (HomePageColumnInfo) realm.getSchema().getColumnInfo(HomePage.class);
        HomePage object = null;
        while (objects.hasNext()) {
            object = (HomePage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here each object is written the way insertOrUpdate writes it.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataListIndex);
                RealmList<ChatSession> headersList = object.realmGet$dataList();
                if (headersList != null && headersList.size() == headersOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objects2 = headersList.size();
                    for (int i = 0; i < objects2; i++) {
                        ChatSession headersItem = headersList.get(i);
                        Long cacheItemIndexheaders = cache.get(headersItem);
                        if (cacheItemIndexheaders == null) {
                            cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insertOrUpdate(realm, headersItem, cache);
                        }
                        headersOsList.setRow(i, cacheItemIndexheaders);
                    }
                } else {
                    headersOsList.removeAll();
                    if (headersList != null) {
                        for (ChatSession headersItem : headersList) {
                            Long cacheItemIndexheaders = cache.get(headersItem);
                            if (cacheItemIndexheaders == null) {
                                cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insertOrUpdate(realm, headersItem, cache);
                            }
                            headersOsList.addRow(cacheItemIndexheaders);
                        }
                    }
                }

                OsList topListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topListIndex);
                RealmList<ConversationItem> top_listList = object.realmGet$topList();
                if (top_listList != null && top_listList.size() == topListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objects2 = top_listList.size();
                    for (int i = 0; i < objects2; i++) {
                        ConversationItem top_listItem = top_listList.get(i);
                        Long cacheItemIndextop_list = cache.get(top_listItem);
                        if (cacheItemIndextop_list == null) {
                            cacheItemIndextop_list = RecentTopInfoRealmProxy.insertOrUpdate(realm, top_listItem, cache);
                        }
                        topListOsList.setRow(i, cacheItemIndextop_list);
                    }
                } else {
                    topListOsList.removeAll();
                    if (top_listList != null) {
                        for (ConversationItem top_listItem : top_listList) {
                            Long cacheItemIndextop_list = cache.get(top_listItem);
                            if (cacheItemIndextop_list == null) {
                                cacheItemIndextop_list = RecentTopInfoRealmProxy.insertOrUpdate(realm, top_listItem, cache);
                            }
                            topListOsList.addRow(cacheItemIndextop_list);
                        }
                    }
                }

            }
        }
    }

    public static HomePage createDetachedCopy(HomePage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null source yields null; a list item that comes back null is
        // still added as null below.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HomePage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HomePage();
            // Cached with its depth before the lists are filled, so a deeper encounter of
            // realmObject during the nested copies returns this same unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HomePage) cachedObject.object;
            }
            unmanagedObject = (HomePage) cachedObject.object;
            // Example: an object first reached at depth 3 and now at depth 1 keeps its instance,
            // records minDepth 1, and has both lists rebuilt below with more depth left for its
            // items.
            cachedObject.minDepth = currentDepth;
        }

        // Deep copy of headers
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$dataList(null);
        } else {
            RealmList<ChatSession> managedheadersList = realmObject.realmGet$dataList();
            RealmList<ChatSession> unmanagedheadersList = new RealmList<ChatSession>();
            // The new list is set on the copy before it is filled, and items are added in the
            // managed list's order.
            unmanagedObject.realmSet$dataList(unmanagedheadersList);
            int nextDepth = currentDepth + 1;
            int size = managedheadersList.size();
            for (int i = 0; i < size; i++) {
                ChatSession item = RecentHeaderInfoRealmProxy.createDetachedCopy(managedheadersList.get(i), nextDepth, maxDepth, cache);
                unmanagedheadersList.add(item);
            }
        }

        // Deep copy of topList
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$topList(null);
        } else {
            RealmList<ConversationItem> managedtopListList = realmObject.realmGet$topList();
            RealmList<ConversationItem> unmanagedtopListList = new RealmList<ConversationItem>();
            unmanagedObject.realmSet$topList(unmanagedtopListList);
            int nextDepth = currentDepth + 1;
            int size = managedtopListList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied one level deeper with the same cache, in the managed list's
                // order.
                ConversationItem item = RecentTopInfoRealmProxy.createDetachedCopy(managedtopListList.get(i), nextDepth, maxDepth, cache);
                unmanagedtopListList.add(item);
            }
        }

        // The returned object is the cached one, so a later call with the same cache at the same
        // or a greater depth returns it again.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Prints "Invalid object" when RealmObject.isValid(this) is false. Otherwise only list sizes
        // appear, never the elements.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With 2 headers and no top items this prints RecentTopResult =
        // proxy[{headers:RealmList<RecentHeaderInfo>[2]},{top_list:RealmList<RecentTopInfo>[0]}].
        StringBuilder stringBuilder = new StringBuilder("RecentTopResult = proxy[");
        stringBuilder.append("{headers:");
        stringBuilder.append("RealmList<RecentHeaderInfo>[").append(realmGet$dataList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{top_list:");
        stringBuilder.append("RealmList<RecentTopInfo>[").append(realmGet$topList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the same three values that equals compares (realm path, table name and row
        // index), so equal proxies hash alike; a null path or name adds 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded by XOR of its high and low halves; for index 5 the high half
        // is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true before any proxyState access.
        if (this == o) return true;
        // Only proxies of exactly this class can be equal. They match when the getPath() values, table
        // names and row indexes all agree, and two null strings count as equal.
        if (o == null || getClass() != o.getClass()) return false;

        // The class check above guarantees this cast succeeds.
        HomePageRealmProxy aRecentTopResult = (HomePageRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRecentTopResult.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecentTopResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last; equal indexes alone do not decide it, because rows in different tables or
        // files can share an index.
        if (proxyState.getRow$realm().getIndex() != aRecentTopResult.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
