/*
 * Maps the RealmChatMessage model onto the "TeamMsgContentInfo" table, which has a nullable string
 * column "content" and a link column "sendMsg" that points to a ChatRequest_SendMsg row. The
 * nested column-info class finds the two column indices by name. Each managed instance reads and
 * writes its own row through those indices, using a ProxyState that realm$injectObjectContext
 * fills in. The static methods move objects into and out of a Realm: copy and copyOrUpdate build
 * managed proxies, the insert family writes rows straight into the native table,
 * createDetachedCopy builds unmanaged copies, and the JSON methods parse input into new rows. The
 * copy, insert and detach paths hand a linked ChatRequest_SendMsg to the matching method of
 * ChatRequest_SendMsgRealmProxy and share one identity cache with it, so an object reached twice
 * is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ChatRequest_SendMsg;

import app.model.RealmChatMessage;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// Realm proxy for RealmChatMessage, stored in the "TeamMsgContentInfo" table.
public class RealmChatMessageRealmProxy extends RealmChatMessage
        implements
                RealmObjectProxy, RealmChatMessageRealmProxyInterface {

    // Column indices of the "TeamMsgContentInfo" table.
    public static final class RealmChatMessageColumnInfo extends ColumnInfo {
        /**
         * Column index of "content"; the getters, the setters and the insert methods all read it
         * from here.
         */
        public long contentIndex;
        /**
         * Column index of the "sendMsg" link column, used the same way as contentIndex.
         */
        public long sendMsgIndex;

        /**
         * The argument 2 passed to super matches the two columns registered below, each looked up
         * by name in the "TeamMsgContentInfo" schema.
         */
        public RealmChatMessageColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TeamMsgContentInfo");
            this.contentIndex = this.addColumnDetails("content", objectSchemaInfo);
            this.sendMsgIndex = this.addColumnDetails("sendMsg", objectSchemaInfo);
        }

        /**
         * Makes a copy of src that is mutable or not, as asked; copy(src, this) then takes over
         * both indices, so src must be a RealmChatMessageColumnInfo.
         */
        public RealmChatMessageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RealmChatMessageColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument belongs to another ColumnInfo
            // subclass.
            final RealmChatMessageColumnInfo srcInfo = (RealmChatMessageColumnInfo) src;
            final RealmChatMessageColumnInfo dstInfo = (RealmChatMessageColumnInfo) dst;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.sendMsgIndex = srcInfo.sendMsgIndex;
        }
    }

    /**
     * Built once when the class loads. It does not read FIELD_NAMES, so being placed before the
     * static block does not matter.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    public static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("content");
        fieldNames.add("sendMsg");
        // Wrapped as unmodifiable, so callers of getFieldNames cannot change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set by realm$injectObjectContext. Every getter and setter takes its column indices from
     * here.
     */
    public RealmChatMessageColumnInfo columnInfo;
    public ProxyState<RealmChatMessage> proxyState;

    /**
     * proxyState must already be set when this body runs, or this line throws
     * NullPointerException. Once construction is marked finished, the setters stop taking their
     * under-construction branch.
     */
    public RealmChatMessageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs only once: a later call keeps the state already bound to this row.
        if (this.proxyState != null) {
            return;
        }
        // The column info and proxy state come from the thread-local context of BaseRealm.objectContext.
        final BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
        this.columnInfo = (RealmChatMessageColumnInfo) threadState.getColumnInfo();
        this.proxyState = new ProxyState<RealmChatMessage>(this);
        // Binds the realm and row that the getters and setters work on. The default-value flag and
        // the excluded fields only affect the setters while construction is unfinished.
        proxyState.setRealm$realm(threadState.getRealm());
        proxyState.setRow$realm(threadState.getRow());
        proxyState.setAcceptDefaultValue$realm(threadState.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(threadState.getExcludeFields());
    }

    @Override
    public String realmGet$content() {
        // The realm check comes before the read, so an unusable realm fails before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        // During construction, setter calls carry the model's default values. They are written
        // only when the context accepts defaults; otherwise they are dropped and the row keeps
        // what it was created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the last argument set to true, so the value is
                // stored as a default and not as an ordinary change.
                row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
            }
        } else {
            // After construction, each write first checks the realm and then changes the row
            // directly.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.dalretec.modellib.data.model.ChatRequest_SendMsg realmGet$sendMsg() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link gives null instead of an object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.sendMsgIndex)) {
            return null;
        }
        // getLink returns the row index of the linked ChatRequest_SendMsg, and realm.get wraps
        // that row in an object of that class.
        return proxyState.getRealm$realm().get(ChatRequest_SendMsg.class, proxyState.getRow$realm().getLink(columnInfo.sendMsgIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$sendMsg(com.dalretec.modellib.data.model.ChatRequest_SendMsg value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If "sendMsg" is listed by getExcludeFields$realm(), the call returns without changing the link.
            if (proxyState.getExcludeFields$realm().contains("sendMsg")) {
                return;
            }
            // A null value skips the managed check and goes straight to clearing the link below.
            if (value != null) {
                // Only a managed object has a row whose index can be stored as the link. An
                // unmanaged value is first passed through copyToRealm.
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clears the link, so later reads of sendMsg return null.
                row.nullifyLink(columnInfo.sendMsgIndex);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the target's row index, which is read from the target proxy's
                // own ProxyState.
                row.getTable().setLink(columnInfo.sendMsgIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // In this branch an unmanaged value is not copied. checkValidObject is run on whatever
            // is passed, before its row index is read.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.sendMsgIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.sendMsgIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The table name and column names here must match those used by RealmChatMessageColumnInfo and FIELD_NAMES.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TeamMsgContentInfo", 2, 0);
        // The three false flags mean "content" is not a primary key, is not indexed and is not
        // required, so null is allowed.
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        // The link target is named by its class name "ChatRequest_SendMsg".
        builder.addPersistedLinkProperty("sendMsg", RealmFieldType.OBJECT, "ChatRequest_SendMsg");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmChatMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmChatMessageColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "TeamMsgContentInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns a managed RealmChatMessage for newObject. Example: a proxy from this same realm
     * comes back unchanged; an unmanaged object that is not in cache goes to copy and gets a new
     * row. The update flag is only passed on to the nested ChatRequest_SendMsg copy.
     */
    @SuppressWarnings("cast")
    public static RealmChatMessage copyOrUpdate(Realm realm, RealmChatMessage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm realm$temp = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // An object owned by a Realm instance whose threadId differs from this one's is
                // rejected outright instead of being copied.
                if (realm$temp.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object that already lives in a realm with the same getPath() is returned as it is,
                // and no new row is made.
                if (realm$temp.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        // This check is repeated in copy. An object already copied in this run comes back without
        // a second row being made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmChatMessage) cachedRealmObject;
        }

        return copy(realm, newObject, update, cache);
    }

    /**
     * Creates one new row and fills it from newObject's getters. The cache maps each source object
     * to its managed proxy across the whole copy.
     */
    public static RealmChatMessage copy(Realm realm, RealmChatMessage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RealmChatMessage) realmObjectProxy;
        }

        // The new row is created with default values turned off (false) and no excluded fields.
        RealmChatMessage realmObject = realm.createObjectInternal(RealmChatMessage.class, false, Collections.<String>emptyList());
        // Registered before the fields are filled, so a link that leads back to newObject during
        // the nested copy finds this proxy instead of recursing again.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // realmObject has already finished construction, so this call takes the ordinary branch of
        // realmSet$content.
        realmObject.realmSet$content((newObject).realmGet$content());

        com.dalretec.modellib.data.model.ChatRequest_SendMsg chatRequestObj = (newObject).realmGet$sendMsg();
        if (chatRequestObj == null) {
            (realmObject).realmSet$sendMsg(null);
        } else {
            // A ChatRequest_SendMsg already copied in this run is linked to its existing proxy
            // instead of being copied a second time.
            com.dalretec.modellib.data.model.ChatRequest_SendMsg cacheChatRequest = (com.dalretec.modellib.data.model.ChatRequest_SendMsg) cache.get(chatRequestObj);
            if (cacheChatRequest != null) {
                (realmObject).realmSet$sendMsg(cacheChatRequest);
            } else {
                (realmObject).realmSet$sendMsg(ChatRequest_SendMsgRealmProxy.copyOrUpdate(realm, chatRequestObj, update, cache));
            }
        }

        return realmObject;
    }

    /**
     * Writes object as a new row through native calls without building a proxy, and returns its
     * row index. Callers use that index to link to it.
     */
    public static long insert(Realm realm, RealmChatMessage object, Map<RealmModel, Long> cache) {
        // Objects already stored in this realm (same getPath()) keep their row, and that row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmChatMessage.class);
        long tableNativePtr = table.getNativePtr();
        RealmChatMessageColumnInfo columnInfo = (RealmChatMessageColumnInfo) realm.getSchema().getColumnInfo(RealmChatMessage.class);
        // The row index is cached right after the row is made, so a later reference to the same
        // object reuses this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$requestId = ((RealmChatMessageRealmProxyInterface) object).realmGet$content();
        // A null content is skipped, so the column keeps the value the new row was created with.
        if (realmGet$requestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$requestId, false);
        }

        com.dalretec.modellib.data.model.ChatRequest_SendMsg chatRequestObj = ((RealmChatMessageRealmProxyInterface) object).realmGet$sendMsg();
        if (chatRequestObj != null) {
            // A ChatRequest_SendMsg already written under this cache reuses its row. Two messages
            // that point to the same object therefore link to one row.
            Long cacheChatRequest = cache.get(chatRequestObj);
            if (cacheChatRequest == null) {
                cacheChatRequest = ChatRequest_SendMsgRealmProxy.insert(realm, chatRequestObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sendMsgIndex, rowIndex, cacheChatRequest, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator in turn, sharing one cache. An object met twice, or
     * one already written through the nested inserts, is written only once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmChatMessage.class);
        long tableNativePtr = table.getNativePtr();
        RealmChatMessageColumnInfo columnInfo = (RealmChatMessageColumnInfo) realm.getSchema().getColumnInfo(RealmChatMessage.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmChatMessage) objects.next();
            // Objects already in the cache, including repeats later in the iterator, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already stored in this realm gets no new row; its existing index is
                // recorded so that later links resolve to it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$requestId = ((RealmChatMessageRealmProxyInterface) object).realmGet$content();
            if (realmGet$requestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$requestId, false);
            }

            com.dalretec.modellib.data.model.ChatRequest_SendMsg chatRequestObj = ((RealmChatMessageRealmProxyInterface) object).realmGet$sendMsg();
            if (chatRequestObj != null) {
                Long cacheChatRequest = cache.get(chatRequestObj);
                if (cacheChatRequest == null) {
                    cacheChatRequest = ChatRequest_SendMsgRealmProxy.insert(realm, chatRequestObj, cache);
                }
                table.setLink(columnInfo.sendMsgIndex, rowIndex, cacheChatRequest, false);
            }
        }
    }

    /**
     * Same flow as insert, except that null fields are written out explicitly and the nested
     * object goes through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RealmChatMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmChatMessage.class);
        long tableNativePtr = table.getNativePtr();
        RealmChatMessageColumnInfo columnInfo = (RealmChatMessageColumnInfo) realm.getSchema().getColumnInfo(RealmChatMessage.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$requestId = ((RealmChatMessageRealmProxyInterface) object).realmGet$content();
        if (realmGet$requestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$requestId, false);
        } else {
            // Unlike insert, a null content is written as an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }

        com.dalretec.modellib.data.model.ChatRequest_SendMsg chatRequestObj = ((RealmChatMessageRealmProxyInterface) object).realmGet$sendMsg();
        if (chatRequestObj != null) {
            Long cacheChatRequest = cache.get(chatRequestObj);
            if (cacheChatRequest == null) {
                // The nested object is written with insertOrUpdate, matching this method.
                cacheChatRequest = ChatRequest_SendMsgRealmProxy.insertOrUpdate(realm, chatRequestObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sendMsgIndex, rowIndex, cacheChatRequest, false);
        } else {
            // A null sendMsg clears the link instead of leaving it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sendMsgIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * The list form of insertOrUpdate. It uses the same skip rules as insertList and the same
     * explicit null writes as insertOrUpdate.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmChatMessage.class);
        long tableNativePtr = table.getNativePtr();
        RealmChatMessageColumnInfo columnInfo = (RealmChatMessageColumnInfo) realm.getSchema().getColumnInfo(RealmChatMessage.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmChatMessage) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$requestId = ((RealmChatMessageRealmProxyInterface) object).realmGet$content();
            if (realmGet$requestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$requestId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
            }

            com.dalretec.modellib.data.model.ChatRequest_SendMsg chatRequestObj = ((RealmChatMessageRealmProxyInterface) object).realmGet$sendMsg();
            if (chatRequestObj != null) {
                Long cacheChatRequest = cache.get(chatRequestObj);
                if (cacheChatRequest == null) {
                    cacheChatRequest = ChatRequest_SendMsgRealmProxy.insertOrUpdate(realm, chatRequestObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sendMsgIndex, rowIndex, cacheChatRequest, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sendMsgIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged RealmChatMessage that copies realmObject down to maxDepth levels of
     * links. The cache keeps one copy per source object, together with the shallowest depth at
     * which it was filled.
     */
    public static RealmChatMessage createDetachedCopy(RealmChatMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the root at depth 0 is copied, but a call with currentDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmChatMessage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmChatMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a copy cached at depth 2 is returned as it is when reached again at depth 2
            // or 3. If it is reached at depth 1, its fields are filled again with the larger
            // remaining depth budget, and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmChatMessage) cachedObject.object;
            }
            unmanagedObject = (RealmChatMessage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        // The link is copied one level deeper. Beyond maxDepth the nested call gets currentDepth
        // above the limit, so the unmanaged copy gets a null sendMsg.
        unmanagedObject.realmSet$sendMsg(ChatRequest_SendMsgRealmProxy.createDetachedCopy(realmObject.realmGet$sendMsg(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Creates a new row from a JSON object. Only keys that are present are written: a JSON null
     * sets null, and a missing key leaves the value the row was created with. update is only
     * passed on to the nested ChatRequest_SendMsg.
     */
    @SuppressWarnings("cast")
    public static RealmChatMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON supplies "sendMsg", it is excluded while the row is built, so a default
        // from the model is not linked first and then replaced.
        if (json.has("sendMsg")) {
            excludeFields.add("sendMsg");
        }
        // The row is created with default values accepted (true), so the model's defaults reach
        // every column not listed in excludeFields.
        RealmChatMessage obj = realm.createObjectInternal(RealmChatMessage.class, true, excludeFields);

        if (json.has("content")) {
            if (json.isNull("content")) {
                ((RealmChatMessageRealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((RealmChatMessageRealmProxyInterface) obj).realmSet$content((String) json.getString("content"));
            }
        }
        // A non-null JSON object is turned into its own ChatRequest_SendMsg row, and that row is
        // linked here.
        if (json.has("sendMsg")) {
            if (json.isNull("sendMsg")) {
                ((RealmChatMessageRealmProxyInterface) obj).realmSet$sendMsg(null);
            } else {
                ((RealmChatMessageRealmProxyInterface) obj).realmSet$sendMsg(ChatRequest_SendMsgRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sendMsg"), update));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmChatMessage createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is built unmanaged while reading, and handed to copyToRealm only once the whole JSON
        // object has been consumed.
        RealmChatMessage obj = new RealmChatMessage();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null is consumed with skipValue so the reader moves past it; any other token
            // is read as a string.
            if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RealmChatMessageRealmProxyInterface) obj).realmSet$content(reader.nextString());
                } else {
                    reader.skipValue();
                    ((RealmChatMessageRealmProxyInterface) obj).realmSet$content(null);
                }
            } else if (name.equals("sendMsg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmChatMessageRealmProxyInterface) obj).realmSet$sendMsg(null);
                } else {
                    ((RealmChatMessageRealmProxyInterface) obj).realmSet$sendMsg(ChatRequest_SendMsgRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so the
                // reader stays in step.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only here does the object become managed. If the stream fails partway, no
        // RealmChatMessage row is made, though a nested ChatRequest_SendMsg may already have been
        // stored.
        return realm.copyToRealm(obj);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they share the realm path, the table name and the row index,
     * which means they stand for the same stored row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmChatMessageRealmProxy aTeamMsgContent = (RealmChatMessageRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTeamMsgContent.proxyState.getRealm$realm().getPath();
        // Null paths are handled: two null paths count as a match, and null against non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTeamMsgContent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after the cheaper checks have confirmed the same realm
        // and table.
        if (proxyState.getRow$realm().getIndex() != aTeamMsgContent.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits. Example: rowIndex 4294967297 (2^32 + 1)
        // gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // The check on isValid makes this return "Invalid object" without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Only the link's class name is shown for sendMsg, not its contents, so printing never
        // walks into the linked object.
        StringBuilder stringBuilder = new StringBuilder("TeamMsgContentInfo = proxy[");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendMsg:");
        stringBuilder.append(realmGet$sendMsg() != null ? "ChatRequest_SendMsg" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
