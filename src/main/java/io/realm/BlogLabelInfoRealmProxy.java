// A generated Realm proxy for BlogLabelInfo, as Realm's annotation processor writes one per model class;
// the first commit lacks this one. Its static calls go to ModelProxySupport, which keeps BlogLabelInfo
// objects in the stand-in Realm.
package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;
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

public class BlogLabelInfoRealmProxy extends BlogLabelInfo implements RealmObjectProxy {

    private static final ModelProxySupport<BlogLabelInfo> SUPPORT = new ModelProxySupport<>(BlogLabelInfo.class);

    private final ProxyState<BlogLabelInfo> proxyState = new ProxyState<>(this);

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

    public static BlogLabelInfo copyOrUpdate(Realm realm, BlogLabelInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return SUPPORT.copyOrUpdate(realm, object, update, cache);
    }

    public static BlogLabelInfo createDetachedCopy(BlogLabelInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return SUPPORT.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    public static BlogLabelInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return SUPPORT.createOrUpdateUsingJsonObject(realm, json, update);
    }

    public static BlogLabelInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return SUPPORT.createUsingJsonStream(realm, reader);
    }

    public static long insert(Realm realm, BlogLabelInfo object, Map<RealmModel, Long> cache) {
        return SUPPORT.insert(realm, object, cache, false);
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        SUPPORT.insertList(realm, objects, cache, false);
    }

    public static long insertOrUpdate(Realm realm, BlogLabelInfo object, Map<RealmModel, Long> cache) {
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
