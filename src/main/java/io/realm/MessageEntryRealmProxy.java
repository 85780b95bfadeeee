// A generated Realm proxy for MessageEntry, as Realm's annotation processor writes one per model class;
// the first commit lacks this one. Its static calls go to ModelProxySupport, which keeps MessageEntry
// objects in the stand-in Realm.
package io.realm;

import android.util.JsonReader;

import message.MessageEntry;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MessageEntryRealmProxy extends MessageEntry implements RealmObjectProxy {

    private static final ModelProxySupport<MessageEntry> SUPPORT = new ModelProxySupport<>(MessageEntry.class);

    private final ProxyState<MessageEntry> proxyState = new ProxyState<>(this);

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return SUPPORT.createColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SUPPORT.getExpectedObjectSchemaInfo();
    }

    public static List<String> getFieldNames() {
        return SUPPORT.getFieldNames();
    }

    public static String getTableName() {
        return SUPPORT.getTableName();
    }

    public static MessageEntry copyOrUpdate(Realm realm, MessageEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return SUPPORT.copyOrUpdate(realm, object, update, cache);
    }

    public static MessageEntry createDetachedCopy(MessageEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return SUPPORT.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    public static MessageEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return SUPPORT.createOrUpdateUsingJsonObject(realm, json, update);
    }

    public static MessageEntry createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return SUPPORT.createUsingJsonStream(realm, reader);
    }

    public static long insert(Realm realm, MessageEntry object, Map<RealmModel, Long> cache) {
        return SUPPORT.insert(realm, object, cache, false);
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        SUPPORT.insertList(realm, objects, cache, false);
    }

    public static long insertOrUpdate(Realm realm, MessageEntry object, Map<RealmModel, Long> cache) {
        return SUPPORT.insert(realm, object, cache, true);
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        SUPPORT.insertList(realm, objects, cache, true);
    }

    @Override
    public void realm$injectObjectContext() {
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
