/*
 * Backs the BlogList model with a stored table named "DynamicResult", which has a nullable string
 * primary key "tab" and a list of links to DynamicModel rows. A managed instance reads and writes
 * through the row held in proxyState, using column indexes cached in BlogListColumnInfo. The
 * static helpers move data in and out of the Realm. copyOrUpdate routes to update or copy; insert
 * and insertOrUpdate write rows straight into the native table; the JSON methods build objects
 * from parsed or streamed input; createDetachedCopy produces unmanaged copies. Each helper threads
 * one cache map through its recursion into DynamicModelRealmProxy, so shared or cyclic objects are
 * handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.exceptions.RealmException;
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

import app.blog.model.BlogList;

/**
 * Primary key field: tab
 */
public class DynamicResultRealmProxy extends BlogList
        implements RealmObjectProxy, DynamicResultRealmProxyInterface {

    /**
     * Holds the resolved column indexes of the two columns, so accessors never look columns up by
     * name. Copies are made through the ColumnInfo copy protocol when a mutable or frozen snapshot
     * is needed.
     */
    public static final class BlogListColumnInfo extends ColumnInfo {
        public long tabIndex;
        public long dynamicListIndex;

        public BlogListColumnInfo(OsSchemaInfo schemaInfo) {
            // The base is sized for exactly two columns, matching the two addColumnDetails calls
            // below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DynamicResult");
            this.tabIndex = this.addColumnDetails("tab", objectSchemaInfo);
            this.dynamicListIndex = this.addColumnDetails("dynamicList", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared state, and copy(src, this) then transfers the two
         * index fields, which the base class does not know about.
         */
        public BlogListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BlogListColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be BlogListColumnInfo instances; any other ColumnInfo subtype
            // fails here with a ClassCastException.
            final BlogListColumnInfo src = (BlogListColumnInfo) rawSrc;
            final BlogListColumnInfo dst = (BlogListColumnInfo) rawDst;
            dst.tabIndex = src.tabIndex;
            dst.dynamicListIndex = src.dynamicListIndex;
        }
    }

    /**
     * Built during class initialization, before the static block runs, and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    public static final List<String> fieldNames;

    static {
        // The names are listed in the same order as the properties in
        // createExpectedObjectSchemaInfo, and the list is wrapped read-only so callers cannot
        // change it.
        List<String> names = new ArrayList<String>(2);
        names.add("tab");
        names.add("dynamicList");
        fieldNames = Collections.unmodifiableList(names);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is told to expect 2 persisted properties and 0 computed ones, which matches
        // the two add calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DynamicResult",
                2, 0);
        // Declares "tab" as a string primary key that is indexed and not required, so null is a
        // legal key value. The findFirstNull branches elsewhere depend on this.
        builder.addPersistedProperty("tab", RealmFieldType.STRING, true, true, false);
        // A list property that stores links to rows of the DynamicModel table, not embedded
        // values.
        builder.addPersistedLinkProperty("dynamicList", RealmFieldType.LIST, "DynamicModel");
        return builder.build();
    }

    /**
     * Set by realm$injectObjectContext; until then it is null and every accessor would fail.
     */
    public BlogListColumnInfo columnInfo;
    public ProxyState<BlogList> proxyState;
    /**
     * A lazily created wrapper over the native list, cached so that repeated getDynamicList calls
     * return the same RealmList.
     */
    public RealmList<DynamicModel> dynamicList;

    public DynamicResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs only once per instance; later calls keep the existing state.
        if (proxyState != null) {
            return;
        }

        // Reads the thread-local context that the caller filled with objectContext.set just before
        // constructing the proxy. copyOrUpdate and createOrUpdateUsingJsonObject do this, then
        // clear the context in a finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BlogListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BlogList>(this);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getTab() {
        // Validates the owning Realm before the row is read, so a closed Realm fails here rather
        // than inside native code.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tabIndex);
    }

    @Override
    public void setTab(String value) {
        // During construction the call does nothing, because the key was already written when the
        // row was created with its primary key value. After construction any attempt to change it
        // throws, even if the value is the same.
        if (!proxyState.isUnderConstruction()) {
            // Primary Key
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'tab' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DynamicModel> getDynamicList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dynamicList != null) {
            return dynamicList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dynamicListIndex);
            dynamicList = new RealmList<DynamicModel>(DynamicModel.class, osList, proxyState.getRealm$realm());
            return dynamicList;
        }
    }

    @Override
    public void setDynamicList(RealmList<DynamicModel> value) {
        // While the object is being constructed, default values are applied only when the context
        // accepts them. A field named in excludeFields is skipped because the caller fills it
        // afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("dynamicList")) {
                return;
            }
            // An unmanaged list cannot be linked directly. Each unmanaged element is copied into
            // the Realm first, while null and already managed elements are kept as they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<DynamicModel> original = value;
                value = new RealmList<DynamicModel>();
                for (DynamicModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dynamicListIndex);
        // When the sizes match, links are overwritten slot by slot. For example, 3 new items over
        // 3 stored links gives three setRow calls. Over 5 stored links, the else branch removes
        // all 5 and appends 3.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DynamicModel linkedObject = value.get(i);
                // Rejects an element that is not a valid managed object of this Realm before its
                // row index is used.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            // A null value leaves the list empty instead of failing.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DynamicModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    public static BlogListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BlogListColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DynamicResult";
    }

    public static BlogList copy(Realm realm, BlogList newObject, boolean update,
                                Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied during this operation returns the earlier copy. This keeps
        // shared references shared and ends recursion on cycles.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BlogList) cachedRealmObject;
        }

        Class<BlogList> clazz = BlogList.class;
        String primaryKeyValue = ((DynamicResultRealmProxyInterface) newObject).getTab();
        List<String> errors = Collections.emptyList();
        // Creates the row with the source's key; the empty error list is passed through unchanged.
        BlogList realmObject = realm.createObjectInternal(clazz, primaryKeyValue,
                false, errors);
        // The new object is cached before its children are copied, so a child that links back to
        // this source resolves to this new object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        BlogList realmObjectCopy = realmObject;

        RealmList<DynamicModel> dynamicListList = ((DynamicResultRealmProxyInterface) newObject).getDynamicList();
        if (dynamicListList != null) {
            RealmList<DynamicModel> dynamicListRealmList = ((DynamicResultRealmProxyInterface) realmObjectCopy).getDynamicList();
            // The freshly created list is cleared and then filled in source order. Each child
            // comes from the cache or from a recursive copyOrUpdate with the same update flag.
            dynamicListRealmList.clear();
            for (int i = 0; i < dynamicListList.size(); i++) {
                DynamicModel item = dynamicListList.get(i);
                DynamicModel cacheitem = (DynamicModel) cache.get(item);
                if (cacheitem != null) {
                    dynamicListRealmList.add(cacheitem);
                } else {
                    dynamicListRealmList.add(DynamicModelRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        return realmObject;
    }

    public static long insert(Realm realm, BlogList object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path is not written again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BlogList.class);
        long tableNativePtr = table.getNativePtr();
        BlogListColumnInfo columnInfo = (BlogListColumnInfo) realm.getSchema().getColumnInfo(BlogList.class);
        long primaryKeyColumnIndex = columnInfo.tabIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((DynamicResultRealmProxyInterface) object).getTab();
        // A null key is looked up with findFirstNull, because the key column is nullable and a
        // string search cannot match null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, insert treats an existing key as an error, so a second insert
            // with the same "tab" throws.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps each model to its row index, so a child list that refers back to this
        // object reuses the row.
        cache.put(object, rowIndex);

        RealmList<DynamicModel> dynamicListList = ((DynamicResultRealmProxyInterface) object).getDynamicList();
        if (dynamicListList != null) {
            // The row was just created, so its list starts empty and items are only appended.
            // Children not yet in the cache are inserted recursively.
            OsList dynamicListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dynamicListIndex);
            for (DynamicModel dynamicListItem : dynamicListList) {
                Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                if (cacheItemIndexdynamicList == null) {
                    cacheItemIndexdynamicList = DynamicModelRealmProxy.insert(realm, dynamicListItem, cache);
                }
                dynamicListOsList.addRow(cacheItemIndexdynamicList);
            }
        }

        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole batch, rather than
     * once per object. Every element must be a BlogList, or the cast below throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BlogList.class);
        long tableNativePtr = table.getNativePtr();
        BlogListColumnInfo columnInfo = (BlogListColumnInfo) realm.getSchema().getColumnInfo(BlogList.class);
        long primaryKeyColumnIndex = columnInfo.tabIndex;
        BlogList object = null;
        while (objects.hasNext()) {
            object = (BlogList) objects.next();
            long rowIndex = Table.NO_MATCH;
            // Objects already in the cache are skipped, so an object repeated in the iterator, or
            // written earlier through a link, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Same-path managed objects are recorded in the cache with their existing row
                // index and are not rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            Object primaryKeyValue = ((DynamicResultRealmProxyInterface) object).getTab();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                // An existing key throws, which aborts the rest of the batch.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            RealmList<DynamicModel> dynamicListList = ((DynamicResultRealmProxyInterface) object).getDynamicList();
            if (dynamicListList != null) {
                OsList dynamicListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dynamicListIndex);
                for (DynamicModel dynamicListItem : dynamicListList) {
                    Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                    if (cacheItemIndexdynamicList == null) {
                        cacheItemIndexdynamicList = DynamicModelRealmProxy.insert(realm, dynamicListItem, cache);
                    }
                    dynamicListOsList.addRow(cacheItemIndexdynamicList);
                }
            }

        }
    }

    /**
     * Works like insert, except that a row with the same key is reused and its list is
     * overwritten, instead of raising a duplicate key error.
     */
    public static long insertOrUpdate(Realm realm, BlogList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BlogList.class);
        long tableNativePtr = table.getNativePtr();
        BlogListColumnInfo columnInfo = (BlogListColumnInfo) realm.getSchema().getColumnInfo(BlogList.class);
        long primaryKeyColumnIndex = columnInfo.tabIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((DynamicResultRealmProxyInterface) object).getTab();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // The list on the target row may already hold links, because the row may be pre-existing.
        // It is reconciled below rather than only appended to.
        OsList dynamicListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dynamicListIndex);
        RealmList<DynamicModel> dynamicListList = ((DynamicResultRealmProxyInterface) object).getDynamicList();
        // The list is reconciled the same way as in setDynamicList: slots are overwritten in place
        // when the sizes match, and otherwise the list is cleared and refilled. A null source list
        // leaves the stored list empty.
        if (dynamicListList != null && dynamicListList.size() == dynamicListOsList.size()) {
            int objectsSize = dynamicListList.size();
            for (int i = 0; i < objectsSize; i++) {
                DynamicModel dynamicListItem = dynamicListList.get(i);
                Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                if (cacheItemIndexdynamicList == null) {
                    cacheItemIndexdynamicList = DynamicModelRealmProxy.insertOrUpdate(realm, dynamicListItem, cache);
                }
                dynamicListOsList.setRow(i, cacheItemIndexdynamicList);
            }
        } else {
            dynamicListOsList.removeAll();
            if (dynamicListList != null) {
                for (DynamicModel dynamicListItem : dynamicListList) {
                    Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                    if (cacheItemIndexdynamicList == null) {
                        cacheItemIndexdynamicList = DynamicModelRealmProxy.insertOrUpdate(realm, dynamicListItem, cache);
                    }
                    dynamicListOsList.addRow(cacheItemIndexdynamicList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate resolves the table and columns once, skips objects already
     * in the cache, and applies the same reuse-or-create and list reconciliation to each object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BlogList.class);
        long tableNativePtr = table.getNativePtr();
        BlogListColumnInfo columnInfo = (BlogListColumnInfo) realm.getSchema().getColumnInfo(BlogList.class);
        long primaryKeyColumnIndex = columnInfo.tabIndex;
        BlogList object = null;
        while (objects.hasNext()) {
            object = (BlogList) objects.next();
            long rowIndex = Table.NO_MATCH;
            // Cached objects are skipped, so each distinct object is written at most once per
            // batch.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            Object primaryKeyValue = ((DynamicResultRealmProxyInterface) object).getTab();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            // Each object gets its own list wrapper on its own row, so reconciling one object
            // never touches another object's links.
            OsList dynamicListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dynamicListIndex);
            RealmList<DynamicModel> dynamicListList = ((DynamicResultRealmProxyInterface) object).getDynamicList();
            if (dynamicListList != null && dynamicListList.size() == dynamicListOsList.size()) {
                int objectsSize = dynamicListList.size();
                for (int i = 0; i < objectsSize; i++) {
                    DynamicModel dynamicListItem = dynamicListList.get(i);
                    Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                    if (cacheItemIndexdynamicList == null) {
                        cacheItemIndexdynamicList = DynamicModelRealmProxy.insertOrUpdate(realm, dynamicListItem, cache);
                    }
                    dynamicListOsList.setRow(i, cacheItemIndexdynamicList);
                }
            } else {
                dynamicListOsList.removeAll();
                if (dynamicListList != null) {
                    for (DynamicModel dynamicListItem : dynamicListList) {
                        Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                        if (cacheItemIndexdynamicList == null) {
                            cacheItemIndexdynamicList = DynamicModelRealmProxy.insertOrUpdate(realm, dynamicListItem, cache);
                        }
                        dynamicListOsList.addRow(cacheItemIndexdynamicList);
                    }
                }
            }

        }
    }

    public static BlogList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects field names that createObjectInternal must leave alone, because they are set
        // from the JSON further down.
        final List<String> excludeFields = new ArrayList<String>(1);
        BlogList obj = null;
        if (update) {
            Table table = realm.getTable(BlogList.class);
            long pkColumnIndex = ((BlogListColumnInfo) realm.getSchema().getColumnInfo(BlogList.class)).tabIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when "tab" is absent, so in update mode a missing key
            // looks for the row whose key is null.
            if (json.isNull("tab")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tab"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // existing row found, update it instead
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The thread-local context is set only for the duration of the constructor, and
                // the finally block clears it even if construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex),
                            realm.getSchema().getColumnInfo(BlogList.class), false, Collections.<String>emptyList());
                    DynamicResultRealmProxy resultObj = new DynamicResultRealmProxy();
                    obj = resultObj;
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding "dynamicList" at creation keeps defaults from being applied to a list that
            // the JSON is about to fill.
            if (json.has("dynamicList")) {
                excludeFields.add("dynamicList");
            }
            if (json.has("tab")) {
                if (json.isNull("tab")) {
                    obj = (DynamicResultRealmProxy) realm.createObjectInternal(
                            BlogList.class,
                            null,
                            true,
                            excludeFields);
                } else {
                    obj = (DynamicResultRealmProxy) realm.createObjectInternal(
                            BlogList.class,
                            json.getString("tab"),
                            true,
                            excludeFields);
                }
            } else {
                // Without update, or when no row matched, the JSON must carry "tab", since a new
                // row cannot be created without a primary key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
            }
        }
        // A JSON null empties the links. An array replaces them with objects created or updated
        // recursively, using the same update flag. If the field is absent, the stored list is left
        // untouched.
        if (json.has("dynamicList")) {
            if (json.isNull("dynamicList")) {
                ((DynamicResultRealmProxyInterface) obj).setDynamicList(null);
            } else {
                ((DynamicResultRealmProxyInterface) obj).getDynamicList().clear();
                JSONArray array = json.getJSONArray("dynamicList");
                for (int i = 0; i < array.length(); i++) {
                    DynamicModel item = DynamicModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((DynamicResultRealmProxyInterface) obj).getDynamicList().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static BlogList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The object is filled while unmanaged and copied into the Realm only at the end. The key
        // is therefore known before a row exists.
        BlogList obj = new BlogList();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null key is consumed and stored as null, which the nullable key column
            // allows. The key was still present, so jsonHasPrimaryKey is set.
            if (name.equals("tab")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((DynamicResultRealmProxyInterface) obj).setTab(reader.nextString());
                } else {
                    reader.skipValue();
                    ((DynamicResultRealmProxyInterface) obj).setTab(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("dynamicList")) {
                // Each array element is parsed by DynamicModelRealmProxy.createUsingJsonStream and
                // appended in stream order. A JSON null sets the list to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DynamicResultRealmProxyInterface) obj).setDynamicList(null);
                } else {
                    ((DynamicResultRealmProxyInterface) obj).setDynamicList(new RealmList<DynamicModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DynamicModel item = DynamicModelRealmProxy.createUsingJsonStream(realm, reader);
                        ((DynamicResultRealmProxyInterface) obj).getDynamicList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped with their whole values, so extra JSON fields do not
                // break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object has been consumed, so the reader is left
        // positioned after the object even when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
        }
        // copyToRealm turns the unmanaged object and its children into managed rows and returns
        // the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Only the list is updated, because the primary key is the sole other field and it is the same
     * on both objects by lookup. Children are always copied with update set to true.
     */
    public static BlogList update(Realm realm, BlogList realmObject, BlogList newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmList<DynamicModel> dynamicListList = ((DynamicResultRealmProxyInterface) newObject).getDynamicList();
        RealmList<DynamicModel> dynamicListRealmList = ((DynamicResultRealmProxyInterface) realmObject).getDynamicList();
        // Same-size lists are overwritten slot by slot with set. Otherwise the managed list is
        // cleared and refilled; for example, 2 new items over 4 stored links leaves 2 links.
        if (dynamicListList != null && dynamicListList.size() == dynamicListRealmList.size()) {
            int objects = dynamicListList.size();
            for (int i = 0; i < objects; i++) {
                DynamicModel dynamicListItem = dynamicListList.get(i);
                DynamicModel cachefFeed = (DynamicModel) cache.get(dynamicListItem);
                if(cachefFeed != null){
                    dynamicListRealmList.set(i, cachefFeed);
                }else{
                    dynamicListRealmList.set(i, DynamicModelRealmProxy.copyOrUpdate(realm, dynamicListItem, true, cache));
                }
            }
        } else {
            dynamicListRealmList.clear();
            if (dynamicListList != null) {
                for (int i = 0; i < dynamicListList.size(); i++) {
                    DynamicModel dynamicListItem = dynamicListList.get(i);
                    DynamicModel cachefFeed = (DynamicModel) cache.get(dynamicListItem);
                    if(cachefFeed != null){
                        dynamicListRealmList.add(cachefFeed);
                    }else{
                        dynamicListRealmList.add(DynamicModelRealmProxy.copyOrUpdate(realm, dynamicListItem, true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    public static BlogList copyOrUpdate(Realm realm, BlogList object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed source from another thread is rejected. A source from a Realm at the same path
        // is already stored and is returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source seen earlier in the same operation returns its earlier result, which keeps
        // shared references and cycles consistent.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BlogList) cachedRealmObject;
        }

        BlogList realmObject = null;
        // canUpdate starts from the caller's flag and drops to false when no row has the key, so a
        // missing row falls through to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BlogList.class);
            long pkColumnIndex = ((BlogListColumnInfo) realm.getSchema().getColumnInfo(BlogList.class)).tabIndex;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((DynamicResultRealmProxyInterface) object).getTab();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BlogList.class), false, Collections.<String> emptyList());
                    realmObject = new DynamicResultRealmProxy();
                    // The proxy is cached before update recurses into children, so links back to
                    // this source resolve to the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static BlogList createDetachedCopy(BlogList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth. For example, with maxDepth 1 the root at depth 0 gets its
        // list of children at depth 1, and those children stop there.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each managed object, the unmanaged copy and the shallowest depth
        // at which it was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BlogList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BlogList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BlogList)cachedObject.object;
            } else {
                unmanagedObject = (BlogList)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ((DynamicResultRealmProxyInterface) unmanagedObject).setTab(((DynamicResultRealmProxyInterface) realmObject).getTab());
        // At the depth limit the list is set to null rather than copied, so links below the limit
        // are absent instead of empty.
        if (currentDepth == maxDepth) {
            ((DynamicResultRealmProxyInterface) unmanagedObject).setDynamicList(null);
        } else {
            RealmList<DynamicModel> managedlList = ((DynamicResultRealmProxyInterface) realmObject).getDynamicList();
            // The new unmanaged list is attached before it is filled, so a cycle that reaches this
            // object again sees the same list instance.
            RealmList<DynamicModel> unmanagedlList = new RealmList<DynamicModel>();
            ((DynamicResultRealmProxyInterface) unmanagedObject).setDynamicList(unmanagedlList);
            int nextDepth = currentDepth + 1;
            int size = managedlList.size();
            for (int i = 0; i < size; i++) {
                DynamicModel item = DynamicModelRealmProxy.createDetachedCopy(managedlList.get(i), nextDepth, maxDepth, cache);
                unmanagedlList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects, such as deleted rows or objects of a closed Realm, print a fixed string
        // instead of touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DynamicResult = proxy[");
        stringBuilder.append("{tab:");
        stringBuilder.append(getTab() != null ? getTab() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dynamicList:");
        // The list is shown only by its size, for example "DynamicResult =
        // proxy[{tab:home},{dynamicList:RealmList<DynamicModel>[3]}]".
        stringBuilder.append("RealmList<DynamicModel>[").append(getDynamicList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is based on the stored row (Realm path, table name and row index), not on field
        // values, which keeps it consistent with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves, so rows
        // differing only above bit 31 still hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so an unmanaged BlogList never equals a
        // managed one.
        if (o ==  null || getClass() != o.getClass()) return false;

        DynamicResultRealmProxy aBlogList = (DynamicResultRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBlogList.proxyState.getRealm$realm().getPath();
        // Null paths and table names compare as equal only to null, so two proxies match only when
        // path, table and row index all agree.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBlogList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aBlogList.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
