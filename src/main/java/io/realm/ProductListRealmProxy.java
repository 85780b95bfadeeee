/*
 * Maps the one stored list-of-links column "data" of the "QuickListResult" table onto
 * ProductList's getItems and setItems, and supplies the static hooks that build the schema, parse
 * JSON, copy, insert and detach such objects. A proxy gets its columnInfo and proxyState from the
 * thread-local BaseRealm.objectContext in realm$injectObjectContext, and its accessors then read
 * and write the row through proxyState. getItems keeps one RealmList over the native OsList in
 * dataCache. The static copy, insert and detach methods share a caller-supplied identity map, so
 * each source object is handled once and shared links stay shared, and they recurse into
 * ProductItemRealmProxy for each list element.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.ProductItem;
import app.model.ProductList;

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

public class ProductListRealmProxy extends ProductList
        implements RealmObjectProxy, ProductListRealmProxyInterface {

    /**
     * Built once at class load by createSchemaInfo and handed out by getSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    // Column indices of the QuickListResult table
    public static final class ProductListColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Column key of "data", taken from the live schema by addColumnDetails rather than fixed
         * in code.
         */
        public long dataIndex;

        public ProductListColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument sizes the parent's column map for the single column registered below.
            super(1);
            // The table is looked up by its stored name, which differs from the Java class name;
            // getSimpleTableName returns the same string.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuickListResult");
            this.dataIndex = this.addColumnDetails("data", objectSchemaInfo);
        }

        /**
         * Copy constructor: copy(src, this) copies the index from src into this instance.
         */
        public ProductListColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            // Duplicates this column info with the given mutability; the copy constructor carries
            // the index across.
            return new ProductListRealmProxy.ProductListColumnInfo(this, mutable);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both casts assume the two ColumnInfo objects are of this class; any other subclass
            // throws ClassCastException here.
            final ProductListRealmProxy.ProductListColumnInfo src = (ProductListRealmProxy.ProductListColumnInfo) rawSrc;
            final ProductListRealmProxy.ProductListColumnInfo dst = (ProductListRealmProxy.ProductListColumnInfo) rawDst;
            dst.dataIndex = src.dataIndex;
        }
    }

    /**
     * Set together with proxyState by realm$injectObjectContext; both are null until it runs.
     */
    public ProductListRealmProxy.ProductListColumnInfo columnInfo;
    public ProxyState<ProductList> proxyState;
    /**
     * Filled on the first getItems call. setItems writes through a fresh OsList and leaves this
     * field alone, so an existing wrapper still views the same native list.
     */
    public RealmList<ProductItem> dataCache;

    public ProductListRealmProxy() {
        // After this, setItems no longer takes the under-construction path that copies unmanaged
        // items into the Realm.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means the context was already injected, so the body runs at most
        // once per instance.
        if (proxyState != null) {
            return;
        }
        // Realm, row, column info, the default-value flag and the excluded field names all come
        // from the thread-local object context.
        final BaseRealm.RealmObjectContext thread = BaseRealm.objectContext.get();
        columnInfo = (ProductListRealmProxy.ProductListColumnInfo) thread.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(thread.getRealm());
        proxyState.setRow$realm(thread.getRow());
        proxyState.setAcceptDefaultValue$realm(thread.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(thread.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public RealmList<ProductItem> getItems() {
        // The validity check comes before the cache test, so a closed Realm or one used from the
        // wrong thread fails here even when dataCache is set.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dataCache != null) {
            return dataCache;
        } else {
            // The OsList is the native link list at dataIndex in this row; the RealmList wraps it
            // live, so adds and removes go straight to the database.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataIndex);
            dataCache = new RealmList<>(ProductItem.class, osList, proxyState.getRealm$realm());
            return dataCache;
        }
    }

    @Override
    public void setItems(RealmList<ProductItem> value) {
        // During construction a value is taken only if defaults are accepted and "data" is not
        // excluded, for example when createOrUpdateUsingJsonObject fills the list itself
        // afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // The caller's list is not modified. A new list is built in which null items and items
            // accepted by RealmObject.isManaged are kept as they are, and all others are replaced by the
            // result of realm.copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProductItem> original = value;
                value = new RealmList<>();
                for (ProductItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here the row is written, so the Realm must be open and on this thread.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataIndex);
        int objIndex = 0;
        // Equal sizes let each slot be overwritten in place; writing 3 items over a stored 3-item
        // list makes 3 setRow calls and no removal.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (objIndex = 0; objIndex < objects; objIndex++) {
                RealmModel linkedObject = value.get(objIndex);
                // Each element must be a managed object of this Realm before its row index is read
                // through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(objIndex, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise the list is emptied first, so a null value leaves it empty and 2 items
            // written over 5 stored links leave exactly 2.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (objIndex = 0; objIndex < objects; objIndex++) {
                RealmModel linkedObject = value.get(objIndex);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Builds an unmanaged ProductList whose items are detached down to maxDepth; cache maps each
     * managed source to its copy and the shallowest depth it was copied at, so shared or cyclic
     * references resolve to one copy.
     */
    public static ProductList createDetachedCopy(ProductList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the link is cut and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProductList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or a shallower one already reaches far enough and is
            // reused. A shallower request refills the same copy with more levels: cached at depth
            // 2 and asked for at depth 1, it is refilled and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProductList) cachedObject.object;
            }
            unmanagedObject = (ProductList) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of data
        if (currentDepth == maxDepth) {
            unmanagedObject.setItems(null);
        } else {
            RealmList<ProductItem> managed = realmObject.getItems();
            RealmList<ProductItem> unmanaged = new RealmList<ProductItem>();
            unmanagedObject.setItems(unmanaged);
            // Elements are detached one level deeper; with maxDepth 2 and currentDepth 1, each
            // ProductItem is copied at depth 2.
            int nextDepth = currentDepth + 1;
            int size = managed.size();
            for (int i = 0; i < size; i++) {
                // nextDepth cannot exceed maxDepth here, because this branch runs only when
                // currentDepth is below maxDepth.
                ProductItem item = ProductItemRealmProxy.createDetachedCopy(managed.get(i), nextDepth, maxDepth, cache);
                unmanaged.add(item);
            }
        }
        return unmanagedObject;
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * The column keys come from the schema passed in, so they match the file that schema was read
     * from.
     */
    public static ProductListRealmProxy.ProductListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductListRealmProxy.ProductListColumnInfo(schemaInfo);
    }

    public static String getSimpleTableName() {
        return "QuickListResult";
    }

    /**
     * Read-only, and its single entry matches the one property declared in createSchemaInfo.
     */
    public static final List<String> fieldNames;
    static {
        List<String> fieldNamesList = new ArrayList<String>(1);
        fieldNamesList.add("data");
        fieldNames = Collections.unmodifiableList(fieldNamesList);
    }

    /**
     * When "data" is present it is excluded from the createObjectInternal call and filled here. A JSON null sets the
     * list to null, and an array replaces the contents in order. A missing key leaves the list
     * untouched. Non-object entries make getJSONObject throw JSONException.
     */
    public static ProductList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("data")) {
            excludeFields.add("data");
        }

        // A new object is made on each call. The update flag is only forwarded to
        // ProductItemRealmProxy for the elements, and true lets defaults apply to fields not
        // excluded.
        final ProductList obj = realm.createObjectInternal(ProductList.class, true, excludeFields);

        if (json.has("data")) {
            if (json.isNull("data")) {
                ((ProductListRealmProxyInterface) obj).setItems((RealmList<ProductItem>) null);
            } else {
                ((ProductListRealmProxyInterface) obj).getItems().clear();
                // Elements are created or updated one by one and appended in array order, so [a,
                // b] yields a 2-item list whatever the list held before the clear.
                JSONArray array = json.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    final ProductItem item = ProductItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ProductListRealmProxyInterface) obj).getItems().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * The stream must start with a JSON object. Keys other than "data" are skipped. The object is
     * built unmanaged and passed to realm.copyToRealm only after endObject, and that call's result is
     * returned.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProductList createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final ProductList obj = new ProductList();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("data")) {
                // A JSON null still has to be consumed with skipValue so the reader moves past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductListRealmProxyInterface) obj).setItems((RealmList<ProductItem>) null);
                } else {
                    ((ProductListRealmProxyInterface) obj).setItems(new RealmList<ProductItem>());
                    // The empty list is set before reading, so an empty array gives an empty list
                    // rather than null.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProductItem item = ProductItemRealmProxy.createUsingJsonStream(realm, reader);
                        ((ProductListRealmProxyInterface) obj).getItems().add(item);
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

    public static OsObjectSchemaInfo createSchemaInfo() {
        // The builder is given the stored class name, one persisted property and no computed
        // properties.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("QuickListResult", 1, 0);
        // The only property: "data", a list of links to the table stored as "InitConfig_Product".
        builder.addPersistedLinkProperty("data", RealmFieldType.LIST, "InitConfig_Product");
        return builder.build();
    }

    /**
     * Objects whose realm has a different threadId are rejected. When both getPath() values match, the
     * object is returned unchanged. Otherwise a cached copy is reused or a new one is made.
     */
    public static ProductList copyOrUpdate(Realm realm, ProductList object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy whose realm is null is handled like an unmanaged object and copied.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
        // Cache keys are source objects; a hit means this object was already copied earlier in the
        // same operation, for example when two parents link the same list.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductList) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and fills its list. The source-to-copy pair is cached before
     * elements are copied, so a path that leads back to this source finds the copy instead of
     * looping.
     */
    public static ProductList copy(Realm realm, ProductList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductList) cachedRealmObject;
        } else {
            // With false, defaults are not accepted, so the new row's list is filled only from
            // newObject below.
            ProductList realmObject = realm.createObjectInternal(ProductList.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            RealmList<ProductItem> dataList = newObject.getItems();
            // A null source list leaves the new row's list as created.
            if (dataList != null) {
                RealmList<ProductItem> dataRealmList = realmObject.getItems();
                // Cleared first so the result holds exactly the source elements, in source order.
                dataRealmList.clear();

                for (int i = 0; i < dataList.size(); i++) {
                    ProductItem lquickDetailInterfaceObj = dataList.get(i);
                    // An element already copied in this operation is linked to its existing copy
                    // rather than copied again.
                    ProductItem cacheuickDetailInterfaceObj = (ProductItem) cache.get(lquickDetailInterfaceObj);
                    if (cacheuickDetailInterfaceObj != null) {
                        dataRealmList.add(cacheuickDetailInterfaceObj);
                    } else {
                        dataRealmList.add(ProductItemRealmProxy.copyOrUpdate(realm, lquickDetailInterfaceObj, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes object as a new row without building proxies and returns its row key; cache maps each
     * written model to its row key, so shared elements are inserted once.
     */
    public static long insert(Realm realm, ProductList object, Map<RealmModel, Long> cache) {
        // An object already managed by the same Realm file is not inserted again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ProductList.class);
        long tableNativePtr = table.getNativePtr();
        ProductListRealmProxy.ProductListColumnInfo columnInfo = (ProductListRealmProxy.ProductListColumnInfo) realm.getSchema().getColumnInfo(ProductList.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is written, so an element that links back to this
        // object reuses this row.
        cache.put(object, objKey);

        RealmList<ProductItem> dataList = ((ProductListRealmProxyInterface) object).getItems();
        if (dataList != null) {
            OsList dataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dataIndex);
            // Elements seen earlier in this operation reuse their cached row, others are inserted
            // recursively, and each link is appended in list order.
            for (ProductItem dataItem : dataList) {
                Long cacheItemIndexdata = cache.get(dataItem);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = ProductItemRealmProxy.insert(realm, dataItem, cache);
                }
                dataOsList.addRow(cacheItemIndexdata);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insert: the table and column info are resolved once, and results are recorded
     * only in cache, since nothing is returned.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProductList.class);
        long tableNativePtr = table.getNativePtr();
        ProductListRealmProxy.ProductListColumnInfo columnInfo = (ProductListRealmProxy.ProductListColumnInfo) realm.getSchema().getColumnInfo(ProductList.class);
        ProductList object = null;
        while (objects.hasNext()) {
            object = (ProductList) objects.next();
            // Objects already in cache, whether from earlier in this batch or from the caller, are
            // skipped, so a duplicate in the iterator adds no second row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()) ) {
                // A managed object of this Realm is recorded under its current row index instead
                // of getting a new row, so later links to it reuse that row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            RealmList<ProductItem> dataList = ((ProductListRealmProxyInterface) object).getItems();
            if (dataList != null) {
                OsList dataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dataIndex);
                for (ProductItem dataItem : dataList) {
                    Long cacheItemIndexdata = cache.get(dataItem);
                    if (cacheItemIndexdata == null) {
                        cacheItemIndexdata = ProductItemRealmProxy.insert(realm, dataItem, cache);
                    }
                    dataOsList.addRow(cacheItemIndexdata);
                }
            }

        }
    }

    /**
     * Same flow as insert, but elements go through ProductItemRealmProxy.insertOrUpdate and the
     * list is written with the same equal-length rule as setItems.
     */
    public static long insertOrUpdate(Realm realm, ProductList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ProductList.class);
        long tableNativePtr = table.getNativePtr();
        ProductListRealmProxy.ProductListColumnInfo columnInfo = (ProductListRealmProxy.ProductListColumnInfo) realm.getSchema().getColumnInfo(ProductList.class);
        // A fresh row is added and its key cached before the list is written, so cyclic links
        // reuse it.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        OsList dataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dataIndex);
        RealmList<ProductItem> dataList = ((ProductListRealmProxyInterface) object).getItems();
        // The size test picks in-place setRow for equal lengths and clear-and-append otherwise; 0
        // source items over an empty list take the setRow branch with no iterations.
        if (dataList != null && dataList.size() == dataOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = dataList.size();
            for (int i = 0; i < objects; i++) {
                ProductItem dataItem = dataList.get(i);
                Long cacheItemIndexdata = cache.get(dataItem);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = ProductItemRealmProxy.insertOrUpdate(realm, dataItem, cache);
                }
                dataOsList.setRow(i, cacheItemIndexdata);
            }
        } else {
            // removeAll runs even for a null source list, leaving the list empty.
            dataOsList.removeAll();
            if (dataList != null) {
                for (ProductItem dataItem : dataList) {
                    Long cacheItemIndexdata = cache.get(dataItem);
                    if (cacheItemIndexdata == null) {
                        cacheItemIndexdata = ProductItemRealmProxy.insertOrUpdate(realm, dataItem, cache);
                    }
                    dataOsList.addRow(cacheItemIndexdata);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table lookup and one cache across the whole
     * iterator.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProductList.class);
        long tableNativePtr = table.getNativePtr();
        ProductListRealmProxy.ProductListColumnInfo columnInfo = (ProductListRealmProxy.ProductListColumnInfo) realm.getSchema().getColumnInfo(ProductList.class);
        ProductList object = null;
        while (objects.hasNext()) {
            object = (ProductList) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            OsList dataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dataIndex);
            RealmList<ProductItem> dataList = ((ProductListRealmProxyInterface) object).getItems();
            if (dataList != null && dataList.size() == dataOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objects2 = dataList.size();
                for (int i = 0; i < objects2; i++) {
                    ProductItem dataItem = dataList.get(i);
                    Long cacheItemIndexdata = cache.get(dataItem);
                    if (cacheItemIndexdata == null) {
                        cacheItemIndexdata = ProductItemRealmProxy.insertOrUpdate(realm, dataItem, cache);
                    }
                    dataOsList.setRow(i, cacheItemIndexdata);
                }
            } else {
                dataOsList.removeAll();
                if (dataList != null) {
                    for (ProductItem dataItem : dataList) {
                        Long cacheItemIndexdata = cache.get(dataItem);
                        if (cacheItemIndexdata == null) {
                            cacheItemIndexdata = ProductItemRealmProxy.insertOrUpdate(realm, dataItem, cache);
                        }
                        dataOsList.addRow(cacheItemIndexdata);
                    }
                }
            }

        }
    }

    @Override
    public String toString() {
        // When RealmObject.isValid returns false, no field is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QuickListResult = proxy[");
        stringBuilder.append("{data:");
        // Only the item count is shown, for example "QuickListResult =
        // proxy[{data:RealmList<InitConfig_Product>[3]}]" for three items; the getItems call also
        // fills dataCache.
        stringBuilder.append("RealmList<InitConfig_Product>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the file path, table name and row index, the same values equals
        // compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to 32 bits by XOR of its high and low halves, as
        // Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the same proxy class can be equal. Two proxies match when getPath(), table name and row
        // index all agree.
        if (o == null || getClass() != o.getClass()) return false;

        ProductListRealmProxy aQuickListResult = (ProductListRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aQuickListResult.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuickListResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances over the same row of the same table in the same file are
        // equal.
        if (proxyState.getRow$realm().getIndex() != aQuickListResult.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
