/*
 * Maps the RealmWalletInfo model onto the stored "MyAccount" table and back, pairing Java
 * properties with stored columns such as walletId with "_id", points with "jifen" and couponText
 * with "coupon_text". The nested column-info class resolves each stored name to a column key once
 * per schema, and every accessor, insert path and JSON reader addresses columns through those
 * keys. Java objects enter the table through copy and copyOrUpdate, through the insert and
 * insertOrUpdate families that write rows with Table's native setters, or through two JSON
 * readers, while createDetachedCopy builds plain objects from stored rows. The optional withdraw
 * link is handed on each route to the matching method of RealmWithdrawMethodRealmProxy. The copy,
 * insert and detach routes share an identity map passed as cache, so an object reached twice,
 * including through a cycle, is written or copied once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.RealmWalletInfo;
import app.model.RealmWithdrawMethod;
import io.realm.exceptions.RealmException;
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
 * A proxy instance stands for one stored row: getters read that row through proxyState and
 * columnInfo, and setters write it. Both fields are filled by realm$injectObjectContext from the
 * thread's object context.
 */
public class RealmWalletInfoRealmProxy extends RealmWalletInfo
        implements RealmObjectProxy, RealmWalletInfoRealmProxyInterface {

    /**
     * Holds the column key for each of the ten stored properties. The keys come from the live
     * schema, so the static methods read them from the instance the realm registers, through
     * realm.getSchema().getColumnInfo, instead of assuming fixed numbers.
     */
    public static final class RealmWalletInfoColumnInfo extends ColumnInfo {
        public long id;
        public long gold;
        public long jifen;
        public long minmoney;
        public long usemoney;
        public long text;
        public long bound;
        public long withdraw;
        public long couponText;
        public long target;

        public RealmWalletInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // super(10) reserves room for the ten addColumnDetails calls that follow.
            super(10);
            // The lookup uses the stored class name "MyAccount", not the Java class name, so the
            // schema must already contain the class described by createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyAccount");
            // The stored name "_id" backs walletId; the key kept in id is the one every
            // primary-key lookup in this class searches.
            this.id = this.addColumnDetails("_id", objectSchemaInfo);
            this.gold = this.addColumnDetails("gold", objectSchemaInfo);
            // "jifen" backs the Java property points, so the points accessors read and write this
            // key.
            this.jifen = this.addColumnDetails("jifen", objectSchemaInfo);
            this.minmoney = this.addColumnDetails("minmoney", objectSchemaInfo);
            this.usemoney = this.addColumnDetails("usemoney", objectSchemaInfo);
            this.text = this.addColumnDetails("text", objectSchemaInfo);
            this.bound = this.addColumnDetails("bound", objectSchemaInfo);
            this.withdraw = this.addColumnDetails("withdraw", objectSchemaInfo);
            // The stored name has an underscore while the field is couponText; the string here
            // must match the schema builder and fieldNames exactly.
            this.couponText = this.addColumnDetails("coupon_text", objectSchemaInfo);
            this.target = this.addColumnDetails("target", objectSchemaInfo);
        }

        /**
         * Copies every key from source through copy.
         */
        public RealmWalletInfoColumnInfo(ColumnInfo source, boolean mutable) {
            super(source, mutable);
            // super(source, mutable) sets up the base-class state, and copy then fills this
            // subclass's ten key fields; without it they would be left unset.
            this.copy(source, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Produces a new instance with the same keys as this one, passing mutable to the base
            // class.
            return new RealmWalletInfoColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo source, ColumnInfo destination) {
            // Both arguments are cast to RealmWalletInfoColumnInfo. Passing any other ColumnInfo throws
            // ClassCastException.
            RealmWalletInfoColumnInfo sourceInfo = (RealmWalletInfoColumnInfo) source;
            RealmWalletInfoColumnInfo destinationInfo = (RealmWalletInfoColumnInfo) destination;
            // Each key is copied field by field, so a new column field needs its own line here or
            // copies would lose it.
            destinationInfo.id = sourceInfo.id;
            destinationInfo.gold = sourceInfo.gold;
            destinationInfo.jifen = sourceInfo.jifen;
            destinationInfo.minmoney = sourceInfo.minmoney;
            destinationInfo.usemoney = sourceInfo.usemoney;
            destinationInfo.text = sourceInfo.text;
            destinationInfo.bound = sourceInfo.bound;
            destinationInfo.withdraw = sourceInfo.withdraw;
            destinationInfo.couponText = sourceInfo.couponText;
            destinationInfo.target = sourceInfo.target;
        }
    }

    /**
     * Stored property names, in the same order as the column-info constructor and the schema
     * builder. The list is wrapped unmodifiable, so callers of getFieldNames cannot change it.
     */
    public static final List<String> fieldNames;

    static {
        List<String> names = new ArrayList(10);
        names.add("_id");
        names.add("gold");
        names.add("jifen");
        names.add("minmoney");
        names.add("usemoney");
        names.add("text");
        names.add("bound");
        names.add("withdraw");
        names.add("coupon_text");
        names.add("target");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    public final static OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Bound to a realm and row in realm$injectObjectContext. Every getter and setter dereferences
     * it, so it must be set before any accessor runs.
     */
    public ProxyState<RealmWalletInfo> proxyState;
    /**
     * Cast from the object context's column info in realm$injectObjectContext; the accessors use
     * its keys to address columns of the bound row.
     */
    public RealmWalletInfoRealmProxy.RealmWalletInfoColumnInfo columnInfo;

    public RealmWalletInfoRealmProxy() {
        // Marks construction as finished, after which the setters leave the under-construction
        // branch and write straight to the row after a validity check. proxyState must already be
        // set here, and realm$injectObjectContext is the only shown code that assigns it.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed row for newObject and copies every property onto it, returning the
     * managed proxy. copyOrUpdate calls it when there is no existing row to update. The update
     * flag does not affect this object itself and is only passed on to the nested withdraw copy.
     */
    public static RealmWalletInfo copy(Realm realm, RealmWalletInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A hit means newObject was already copied earlier in this same operation, so that copy is
        // returned and no second row with the same key is created.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (RealmWalletInfo) cachedProxy;
        } else {
            // The primary key is handed to createObjectInternal when the object is made and is never set through
            // setId, which rejects changes.
            RealmWalletInfo realmObject = realm.createObjectInternal(RealmWalletInfo.class, Integer.valueOf(((RealmWalletInfoRealmProxyInterface) newObject).realmGet$walletId()), false, Collections.<String>emptyList());
            // The new proxy is cached before any property is set, so if withdraw leads back to
            // newObject the nested copy finds this entry instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$gold(((RealmWalletInfoRealmProxyInterface) newObject).realmGet$gold());
            ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$points(((RealmWalletInfoRealmProxyInterface) newObject).realmGet$points());
            ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$minMoney(((RealmWalletInfoRealmProxyInterface) newObject).realmGet$minMoney());
            ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$useMoney(((RealmWalletInfoRealmProxyInterface) newObject).realmGet$useMoney());
            ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$text(((RealmWalletInfoRealmProxyInterface) newObject).realmGet$text());
            ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$bound(((RealmWalletInfoRealmProxyInterface) newObject).realmGet$bound());

            // The link is resolved in three steps: a null withdraw clears the link, a withdraw
            // already copied in this operation is reused from cache, and otherwise
            // RealmWithdrawMethodRealmProxy.copyOrUpdate handles it with the same update flag.
            RealmWithdrawMethod withdraw = ((RealmWalletInfoRealmProxyInterface) newObject).realmGet$withdraw();
            if (withdraw == null) {
                ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$withdraw((RealmWithdrawMethod) null);
            } else {
                RealmWithdrawMethod cachedWithdraw = (RealmWithdrawMethod) cache.get(withdraw);
                if (cachedWithdraw != null) {
                    ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$withdraw(cachedWithdraw);
                } else {
                    ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$withdraw(RealmWithdrawMethodRealmProxy.copyOrUpdate(realm, withdraw, update, cache));
                }
            }

            ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$couponText(((RealmWalletInfoRealmProxyInterface) newObject).realmGet$couponText());
            ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$target(((RealmWalletInfoRealmProxyInterface) newObject).realmGet$target());
            return realmObject;
        }
    }

    /**
     * Entry point for copying a RealmWalletInfo into realm. With update false it copies after the
     * early returns. With update true it first looks for a row whose "_id" equals walletId and, if
     * one exists, overwrites that row through updateUnmanagedObject. Example: update true,
     * walletId 7 and a stored row 7 give that row newObject's values; with no row 7 the call falls
     * through to copy.
     */
    public static RealmWalletInfo copyOrUpdate(Realm realm, RealmWalletInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a managed object has a realm in its proxy state, so plain objects skip both checks
        // and go straight to the cache and copy logic.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object held by another instance is refused when the two threadId values differ.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // An object already stored under the same getPath() is returned unchanged, with no copy
            // and no cache entry.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }

        // The thread-local context is fetched here but used only on the update path, where it
        // carries the found row into the new proxy.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (RealmWalletInfo) cachedProxy;
        } else {
            RealmWalletInfoRealmProxy realmObject = null;
            // canUpdate starts as update and drops to false when no stored row matches, which
            // sends the call to copy.
            boolean canUpdate = update;
            if (update) {
                Table table = realm.getTable(RealmWalletInfo.class);
                // The key column comes from the realm's registered column info, and walletId is
                // widened to long for findFirstLong. A result of -1 means no row has that "_id".
                long rowIndex = table.findFirstLong(((RealmWalletInfoRealmProxy.RealmWalletInfoColumnInfo) realm.getSchema().getColumnInfo(RealmWalletInfo.class)).id, (long) ((RealmWalletInfoRealmProxyInterface) object).realmGet$walletId());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context holds the realm, the found row, this class's column info,
                        // acceptDefaultValue false and no excluded fields. It is filled before the
                        // proxy is constructed and cleared in finally even if construction throws,
                        // so no row stays on the thread.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmWalletInfo.class), false, Collections.<String>emptyList());
                        realmObject = new RealmWalletInfoRealmProxy();
                        // Caching the proxy for the found row lets nested copies that point back
                        // to object reuse it.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }

                }
            }

            // copy receives the original update flag, not canUpdate, so even when this object gets
            // a new row its nested withdraw is still copied with update.
            return (canUpdate ? updateUnmanagedObject(realm, realmObject, object, cache) : copy(realm, object, update, cache));
        }
    }

    /**
     * The returned column info is the one getColumnInfo later returns to the static methods, which
     * cast it to this type.
     */
    public static RealmWalletInfoRealmProxy.RealmWalletInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmWalletInfoRealmProxy.RealmWalletInfoColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged RealmWalletInfo that holds the values of a stored one, following
     * withdraw one level deeper each step. It returns null when realmObject is null or
     * currentDepth exceeds maxDepth; with maxDepth 0 the top object is copied and its withdraw is
     * requested at depth 1. The cache maps each stored object to its plain copy and to the
     * smallest depth at which that copy was filled.
     */
    public static RealmWalletInfo createDetachedCopy(RealmWalletInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            RealmWalletInfo unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new RealmWalletInfo();
                // The copy is cached before its fields are filled, so a withdraw chain that leads
                // back to realmObject reuses this copy.
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // A copy cached at the same or a shallower depth is already as complete as this
                // visit could make it, so it is returned unchanged.
                if (currentDepth >= cachedObject.minDepth) {
                    return (RealmWalletInfo) cachedObject.object;
                }

                // Reached at a shallower depth than before, the same plain object is filled again
                // so that links cut off by maxDepth last time can now be followed. Example: filled
                // at depth 2 with maxDepth 2, its withdraw was requested at depth 3, beyond the
                // limit; visited again at depth 1 it is refilled, withdraw is requested at depth
                // 2, and minDepth becomes 1.
                unmanagedObject = (RealmWalletInfo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$walletId(((RealmWalletInfoRealmProxyInterface) realmObject).realmGet$walletId());
            ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$gold(((RealmWalletInfoRealmProxyInterface) realmObject).realmGet$gold());
            ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$points(((RealmWalletInfoRealmProxyInterface) realmObject).realmGet$points());
            ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$minMoney(((RealmWalletInfoRealmProxyInterface) realmObject).realmGet$minMoney());
            ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$useMoney(((RealmWalletInfoRealmProxyInterface) realmObject).realmGet$useMoney());
            ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$text(((RealmWalletInfoRealmProxyInterface) realmObject).realmGet$text());
            ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$bound(((RealmWalletInfoRealmProxyInterface) realmObject).realmGet$bound());
            ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$withdraw(RealmWithdrawMethodRealmProxy.createDetachedCopy(((RealmWalletInfoRealmProxyInterface) realmObject).realmGet$withdraw(), currentDepth + 1, maxDepth, cache));
            ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$couponText(((RealmWalletInfoRealmProxyInterface) realmObject).realmGet$couponText());
            ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$target(((RealmWalletInfoRealmProxyInterface) realmObject).realmGet$target());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Describes the table the model expects: "_id" as an integer primary key that is indexed and
     * required, "gold" and "jifen" as required integers, six nullable strings, and one object
     * link. The three booleans of addPersistedProperty are primary key, indexed and required, in
     * that order.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 10 must match the ten properties below, the ten column keys in RealmWalletInfoColumnInfo and the ten
        // entries in fieldNames. Change all of them together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MyAccount", 10, 0);
        builder.addPersistedProperty("_id", RealmFieldType.INTEGER, true, true, true);
        // fieldType is reused: INTEGER for the two counters, then STRING from its reassignment on,
        // which still covers coupon_text and target after the link line.
        RealmFieldType fieldType = RealmFieldType.INTEGER;
        builder.addPersistedProperty("gold", fieldType, false, false, true);
        builder.addPersistedProperty("jifen", fieldType, false, false, true);
        fieldType = RealmFieldType.STRING;
        builder.addPersistedProperty("minmoney", fieldType, false, false, false);
        builder.addPersistedProperty("usemoney", fieldType, false, false, false);
        builder.addPersistedProperty("text", fieldType, false, false, false);
        builder.addPersistedProperty("bound", fieldType, false, false, false);
        // The link target is named by its stored class name, "MyAccount_Withdraw", not by the Java
        // class RealmWithdrawMethod.
        builder.addPersistedLinkProperty("withdraw", RealmFieldType.OBJECT, "MyAccount_Withdraw");
        builder.addPersistedProperty("coupon_text", fieldType, false, false, false);
        builder.addPersistedProperty("target", fieldType, false, false, false);
        return builder.build();
    }

    /**
     * Applies one JSONObject to the table. With update true it first looks for a row whose "_id"
     * matches and, if one is found, writes only the keys present in json, leaving the other
     * columns as they were. Otherwise it creates a new row keyed by "_id" and then sets each key
     * present. Example: update true, {"_id":3,"gold":10} and a stored row 3 change only gold of
     * row 3.
     */
    public static RealmWalletInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        ArrayList excludeFields = new ArrayList(1);
        RealmWalletInfoRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(RealmWalletInfo.class);
            long pkColumnIndex = ((RealmWalletInfoRealmProxy.RealmWalletInfoColumnInfo) realm.getSchema().getColumnInfo(RealmWalletInfo.class)).id;
            long rowIndex;
            // isNull is also true for a missing key, so with no "_id" the lookup is skipped,
            // realmObject stays null, and the has check below throws.
            if (!json.isNull("_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("_id"));
            } else {
                rowIndex = -1L;
            }

            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();

                try {
                    // The same set, construct and clear sequence as in copyOrUpdate binds the new
                    // proxy to the found row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmWalletInfo.class), false, Collections.<String>emptyList());
                    realmObject = new RealmWalletInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }

            }
        }

        // Reached when update is false or when no row matched; both cases need a new row.
        if (realmObject == null) {
            // excludeFields goes to createObjectInternal. realmSet$withdraw checks this list while
            // the object is under construction and skips the field, and the JSON value is written
            // further down.
            if (json.has("withdraw")) {
                excludeFields.add("withdraw");
            }

            // A new object always needs an _id key, even when update is false. A key whose value
            // is null is allowed and passes null to createObjectInternal.
            if (!json.has("_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }

            if (json.isNull("_id")) {
                // A null key is passed on as null, and createObjectInternal decides whether the
                // required "_id" column accepts it.
                realmObject = (RealmWalletInfoRealmProxy) realm.createObjectInternal(RealmWalletInfo.class, (Object) null, true, excludeFields);
            } else {
                realmObject = (RealmWalletInfoRealmProxy) realm.createObjectInternal(RealmWalletInfo.class, json.getInt("_id"), true, excludeFields);
            }
        }

        // gold and jifen are required integers. An explicit JSON null throws, a missing key leaves
        // the current value alone, and getInt throws JSONException when the value cannot be read
        // as an int.
        if (json.has("gold")) {
            if (json.isNull("gold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gold' to null.");
            }

            ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$gold(json.getInt("gold"));
        }

        if (json.has("jifen")) {
            if (json.isNull("jifen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'jifen' to null.");
            }

            ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$points(json.getInt("jifen"));
        }

        // Nullable string columns accept JSON null and store null. The same pattern repeats for
        // usemoney, text, bound, coupon_text and target.
        if (json.has("minmoney")) {
            if (json.isNull("minmoney")) {
                ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$minMoney((String) null);
            } else {
                ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$minMoney(json.getString("minmoney"));
            }
        }

        if (json.has("usemoney")) {
            if (json.isNull("usemoney")) {
                ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$useMoney((String) null);
            } else {
                ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$useMoney(json.getString("usemoney"));
            }
        }

        if (json.has("text")) {
            if (json.isNull("text")) {
                ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$text((String) null);
            } else {
                ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$text(json.getString("text"));
            }
        }

        if (json.has("bound")) {
            if (json.isNull("bound")) {
                ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$bound((String) null);
            } else {
                ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$bound(json.getString("bound"));
            }
        }

        // A nested object goes with the same update flag to
        // RealmWithdrawMethodRealmProxy.createOrUpdateUsingJsonObject and its result is linked;
        // JSON null clears the link.
        if (json.has("withdraw")) {
            if (json.isNull("withdraw")) {
                ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$withdraw((RealmWithdrawMethod) null);
            } else {
                ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$withdraw(RealmWithdrawMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("withdraw"), update));
            }
        }

        if (json.has("coupon_text")) {
            if (json.isNull("coupon_text")) {
                ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$couponText((String) null);
            } else {
                ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$couponText(json.getString("coupon_text"));
            }
        }

        if (json.has("target")) {
            if (json.isNull("target")) {
                ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$target((String) null);
            } else {
                ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$target(json.getString("target"));
            }
        }

        return realmObject;
    }

    /**
     * Reads one JSON object from the stream into a plain object first and hands it to copyToRealm only if
     * it carried an _id.
     */
    @TargetApi(11)
    public static RealmWalletInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values are gathered on a plain object, so this object's own row is created only by
        // copyToRealm after the whole JSON object has been read.
        RealmWalletInfo unmanagedObject = new RealmWalletInfo();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;

        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null before the throw, so the reader is past that
                    // value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
                }

                ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$walletId(reader.nextInt());
                // Records that "_id" appeared with a non-null value; the check on it happens only
                // after endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("gold")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gold' to null.");
                }

                ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$gold(reader.nextInt());
            } else if (name.equals("jifen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'jifen' to null.");
                }

                ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$points(reader.nextInt());
            } else if (name.equals("minmoney")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$minMoney((String) null);
                } else {
                    ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$minMoney(reader.nextString());
                }
            } else if (name.equals("usemoney")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$useMoney((String) null);
                } else {
                    ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$useMoney(reader.nextString());
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$text((String) null);
                } else {
                    ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$text(reader.nextString());
                }
            } else if (name.equals("bound")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$bound((String) null);
                } else {
                    ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$bound(reader.nextString());
                }
            } else if (name.equals("withdraw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$withdraw((RealmWithdrawMethod) null);
                } else {
                    ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$withdraw(RealmWithdrawMethodRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("coupon_text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$couponText((String) null);
                } else {
                    ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$couponText(reader.nextString());
                }
            } else if (name.equals("target")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$target((String) null);
                } else {
                    ((RealmWalletInfoRealmProxyInterface) unmanagedObject).realmSet$target(reader.nextString());
                }
            } else {
                // Names that are not model properties are skipped together with their whole value,
                // nested or not.
                reader.skipValue();
            }
        }

        reader.endObject();
        // Example: {"gold":5} is read to the end and then throws because no "_id" was seen, while
        // {"_id":4,"gold":5} is handed to copyToRealm with key 4 and gold 5.
        if (jsonHasPrimaryKey) {
            return realm.copyToRealm(unmanagedObject);
        } else {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * The stored class name, which differs from the Java class name RealmWalletInfo.
     */
    public static String getSimpleClassName() {
        return "MyAccount";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Writes object as a new row through Table's native setters, without creating a proxy, and
     * returns the row index. A stored row with the same "_id" leads to
     * throwDuplicatePrimaryKeyException instead of being reused. Null string properties are not
     * written and a null withdraw leaves the link unset.
     */
    public static long insert(Realm realm, RealmWalletInfo object, Map<RealmModel, Long> cache) {
        // An object already stored under this Realm's getPath() is not written again; its current
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(RealmWalletInfo.class);
            long tableNativePtr = table.getNativePtr();
            RealmWalletInfoRealmProxy.RealmWalletInfoColumnInfo columnInfo = (RealmWalletInfoRealmProxy.RealmWalletInfoColumnInfo) realm.getSchema().getColumnInfo(RealmWalletInfo.class);
            long pkColumnIndex = columnInfo.id;
            Integer primaryKeyValue = ((RealmWalletInfoRealmProxyInterface) object).realmGet$walletId();
            long foundIndex;
            if (primaryKeyValue != null) {
                foundIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmWalletInfoRealmProxyInterface) object).realmGet$walletId());
            } else {
                foundIndex = -1L;
            }

            long rowIndex = foundIndex;
            if (foundIndex == -1L) {
                // createRowWithPrimaryKey makes the row with its key already set, so none of the
                // writes below touch "_id".
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmWalletInfoRealmProxyInterface) object).realmGet$walletId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }

            // The row index is cached before the withdraw link is written, so a withdraw that
            // leads back to object resolves to this row instead of being inserted again.
            cache.put(object, rowIndex);
            // The ints are widened to long for nativeSetLong; the trailing false is the
            // default-value flag, passed as false in every native write here.
            Table.nativeSetLong(tableNativePtr, columnInfo.gold, rowIndex, (long) ((RealmWalletInfoRealmProxyInterface) object).realmGet$gold(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.jifen, rowIndex, (long) ((RealmWalletInfoRealmProxyInterface) object).realmGet$points(), false);
            String stringValue = ((RealmWalletInfoRealmProxyInterface) object).realmGet$minMoney();
            // Skipping null relies on the row being new, so the column stays as the row was
            // created; insertOrUpdate writes null explicitly because it may be overwriting an
            // existing row.
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.minmoney, rowIndex, stringValue, false);
            }

            stringValue = ((RealmWalletInfoRealmProxyInterface) object).realmGet$useMoney();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usemoney, rowIndex, stringValue, false);
            }

            stringValue = ((RealmWalletInfoRealmProxyInterface) object).realmGet$text();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.text, rowIndex, stringValue, false);
            }

            stringValue = ((RealmWalletInfoRealmProxyInterface) object).realmGet$bound();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bound, rowIndex, stringValue, false);
            }

            RealmWithdrawMethod withdraw = ((RealmWalletInfoRealmProxyInterface) object).realmGet$withdraw();
            if (withdraw != null) {
                // A withdraw already written in this operation is linked by its cached index;
                // otherwise it is inserted first and the index insert returns is linked.
                Long withdrawIndex = cache.get(withdraw);
                if (withdrawIndex == null) {
                    withdrawIndex = RealmWithdrawMethodRealmProxy.insert(realm, withdraw, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.withdraw, rowIndex, withdrawIndex, false);
            }

            stringValue = ((RealmWalletInfoRealmProxyInterface) object).realmGet$couponText();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.couponText, rowIndex, stringValue, false);
            }

            stringValue = ((RealmWalletInfoRealmProxyInterface) object).realmGet$target();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.target, rowIndex, stringValue, false);
            }

            return rowIndex;
        }
    }

    /**
     * Does the same writes as insert for each object from the iterator, looking up the table and
     * column info once for the whole batch. Objects already in cache are skipped, so an object
     * that appears twice, or that was already written as another object's withdraw, is written
     * once. A duplicate "_id" against a stored row still reaches
     * throwDuplicatePrimaryKeyException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmWalletInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmWalletInfoRealmProxy.RealmWalletInfoColumnInfo columnInfo = (RealmWalletInfoRealmProxy.RealmWalletInfoColumnInfo) realm.getSchema().getColumnInfo(RealmWalletInfo.class);
        long pkColumnIndex = columnInfo.id;

        while (objects.hasNext()) {
            RealmWalletInfoRealmProxyInterface object = (RealmWalletInfoRealmProxyInterface) objects.next();
            if (!cache.containsKey(object)) {
                // A managed object of this same realm is not written again; its existing row index
                // is recorded so that later links can point to it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put((RealmModel) object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    Integer primaryKeyValue = object.realmGet$walletId();
                    long foundIndex;
                    if (primaryKeyValue != null) {
                        foundIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$walletId());
                    } else {
                        foundIndex = -1L;
                    }

                    long rowIndex = foundIndex;
                    if (foundIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$walletId());
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }

                    cache.put((RealmModel) object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.gold, rowIndex, (long) object.realmGet$gold(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.jifen, rowIndex, (long) object.realmGet$points(), false);
                    String stringValue = object.realmGet$minMoney();
                    if (stringValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.minmoney, rowIndex, stringValue, false);
                    }

                    stringValue = object.realmGet$useMoney();
                    if (stringValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.usemoney, rowIndex, stringValue, false);
                    }

                    stringValue = object.realmGet$text();
                    if (stringValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.text, rowIndex, stringValue, false);
                    }

                    stringValue = object.realmGet$bound();
                    if (stringValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.bound, rowIndex, stringValue, false);
                    }

                    RealmWithdrawMethod withdraw = object.realmGet$withdraw();
                    if (withdraw != null) {
                        // withdrawIndex ends up as either the cached index or the one returned by
                        // RealmWithdrawMethodRealmProxy.insert.
                        Long cachedIndex = cache.get(withdraw);
                        Long withdrawIndex = cachedIndex;
                        if (cachedIndex == null) {
                            withdrawIndex = RealmWithdrawMethodRealmProxy.insert(realm, withdraw, cache);
                        }

                        table.setLink(columnInfo.withdraw, rowIndex, withdrawIndex, false);
                    }

                    stringValue = object.realmGet$couponText();
                    if (stringValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.couponText, rowIndex, stringValue, false);
                    }

                    stringValue = object.realmGet$target();
                    if (stringValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.target, rowIndex, stringValue, false);
                    }
                }
            }
        }

    }

    /**
     * Works like insert, except that an existing row with the same "_id" is reused and overwritten
     * instead of causing an error. Every column is written: null strings are stored as null and a
     * null withdraw clears the link, so the row ends up matching object. Example: stored row 9
     * with text "a" and object 9 with text null end with text null, where insert would have failed
     * on the duplicate key.
     */
    public static long insertOrUpdate(Realm realm, RealmWalletInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(RealmWalletInfo.class);
            long tableNativePtr = table.getNativePtr();
            RealmWalletInfoRealmProxy.RealmWalletInfoColumnInfo columnInfo = (RealmWalletInfoRealmProxy.RealmWalletInfoColumnInfo) realm.getSchema().getColumnInfo(RealmWalletInfo.class);
            long pkColumnIndex = columnInfo.id;
            long foundIndex;
            if (Integer.valueOf(((RealmWalletInfoRealmProxyInterface) object).realmGet$walletId()) != null) {
                foundIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, (long) ((RealmWalletInfoRealmProxyInterface) object).realmGet$walletId());
            } else {
                foundIndex = -1L;
            }

            long rowIndex = foundIndex;
            // A new row is created only when no row has the key; otherwise rowIndex is the found
            // row, and its columns are overwritten below.
            if (foundIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(((RealmWalletInfoRealmProxyInterface) object).realmGet$walletId()));
            }

            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.gold, rowIndex, (long) ((RealmWalletInfoRealmProxyInterface) object).realmGet$gold(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.jifen, rowIndex, (long) ((RealmWalletInfoRealmProxyInterface) object).realmGet$points(), false);
            String stringValue = ((RealmWalletInfoRealmProxyInterface) object).realmGet$minMoney();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.minmoney, rowIndex, stringValue, false);
            } else {
                // Writing null explicitly clears any value left in the row by an earlier write.
                Table.nativeSetNull(tableNativePtr, columnInfo.minmoney, rowIndex, false);
            }

            stringValue = ((RealmWalletInfoRealmProxyInterface) object).realmGet$useMoney();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usemoney, rowIndex, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usemoney, rowIndex, false);
            }

            stringValue = ((RealmWalletInfoRealmProxyInterface) object).realmGet$text();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.text, rowIndex, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.text, rowIndex, false);
            }

            stringValue = ((RealmWalletInfoRealmProxyInterface) object).realmGet$bound();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bound, rowIndex, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bound, rowIndex, false);
            }

            RealmWithdrawMethod withdraw = ((RealmWalletInfoRealmProxyInterface) object).realmGet$withdraw();
            if (withdraw != null) {
                Long cachedIndex = cache.get(withdraw);
                Long withdrawIndex = cachedIndex;
                if (cachedIndex == null) {
                    // The nested withdraw is written with insertOrUpdate, matching this method,
                    // rather than with insert.
                    withdrawIndex = RealmWithdrawMethodRealmProxy.insertOrUpdate(realm, withdraw, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.withdraw, rowIndex, withdrawIndex, false);
            } else {
                // Clearing the link when withdraw is null removes a link left from the row's
                // earlier contents.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.withdraw, rowIndex);
            }

            stringValue = ((RealmWalletInfoRealmProxyInterface) object).realmGet$couponText();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.couponText, rowIndex, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.couponText, rowIndex, false);
            }

            stringValue = ((RealmWalletInfoRealmProxyInterface) object).realmGet$target();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.target, rowIndex, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.target, rowIndex, false);
            }

            return rowIndex;
        }
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as insertList: cached objects are
     * passed over, and managed objects of this realm only have their row index recorded. Every
     * other object reuses any row with the same "_id" and has every column overwritten, nulls
     * included.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmWalletInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmWalletInfoRealmProxy.RealmWalletInfoColumnInfo columnInfo = (RealmWalletInfoRealmProxy.RealmWalletInfoColumnInfo) realm.getSchema().getColumnInfo(RealmWalletInfo.class);
        long pkColumnIndex = columnInfo.id;

        while (objects.hasNext()) {
            RealmWalletInfoRealmProxyInterface object = (RealmWalletInfoRealmProxyInterface) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put((RealmModel) object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long foundIndex;
                    if (Integer.valueOf(object.realmGet$walletId()) != null) {
                        foundIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, (long) object.realmGet$walletId());
                    } else {
                        foundIndex = -1L;
                    }

                    long rowIndex = foundIndex;
                    if (foundIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$walletId());
                    }

                    cache.put((RealmModel) object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.gold, rowIndex, (long) object.realmGet$gold(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.jifen, rowIndex, (long) object.realmGet$points(), false);
                    String stringValue = object.realmGet$minMoney();
                    if (stringValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.minmoney, rowIndex, stringValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.minmoney, rowIndex, false);
                    }

                    stringValue = object.realmGet$useMoney();
                    if (stringValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.usemoney, rowIndex, stringValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.usemoney, rowIndex, false);
                    }

                    stringValue = object.realmGet$text();
                    if (stringValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.text, rowIndex, stringValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.text, rowIndex, false);
                    }

                    stringValue = object.realmGet$bound();
                    if (stringValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.bound, rowIndex, stringValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.bound, rowIndex, false);
                    }

                    RealmWithdrawMethod withdraw = object.realmGet$withdraw();
                    if (withdraw != null) {
                        Long cachedIndex = cache.get(withdraw);
                        Long withdrawIndex = cachedIndex;
                        if (cachedIndex == null) {
                            withdrawIndex = RealmWithdrawMethodRealmProxy.insertOrUpdate(realm, withdraw, cache);
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.withdraw, rowIndex, withdrawIndex, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.withdraw, rowIndex);
                    }

                    stringValue = object.realmGet$couponText();
                    if (stringValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.couponText, rowIndex, stringValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.couponText, rowIndex, false);
                    }

                    stringValue = object.realmGet$target();
                    if (stringValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.target, rowIndex, stringValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.target, rowIndex, false);
                    }
                }
            }
        }

    }

    /**
     * Writes newObject's values onto realmObject, which in the shown caller is the proxy bound to
     * the existing row that copyOrUpdate found. Every property except walletId is set, since the
     * key already matches and its setter rejects changes once construction has finished.
     */
    public static RealmWalletInfo updateUnmanagedObject(Realm realm, RealmWalletInfo realmObject, RealmWalletInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$gold(((RealmWalletInfoRealmProxyInterface) newObject).realmGet$gold());
        ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$points(((RealmWalletInfoRealmProxyInterface) newObject).realmGet$points());
        ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$minMoney(((RealmWalletInfoRealmProxyInterface) newObject).realmGet$minMoney());
        ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$useMoney(((RealmWalletInfoRealmProxyInterface) newObject).realmGet$useMoney());
        ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$text(((RealmWalletInfoRealmProxyInterface) newObject).realmGet$text());
        ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$bound(((RealmWalletInfoRealmProxyInterface) newObject).realmGet$bound());

        RealmWithdrawMethod withdraw = ((RealmWalletInfoRealmProxyInterface) newObject).realmGet$withdraw();
        if (withdraw == null) {
            ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$withdraw((RealmWithdrawMethod) null);
        } else {
            RealmWithdrawMethod cachedWithdraw = (RealmWithdrawMethod) cache.get(withdraw);
            if (cachedWithdraw != null) {
                ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$withdraw(cachedWithdraw);
            } else {
                ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$withdraw(RealmWithdrawMethodRealmProxy.copyOrUpdate(realm, withdraw, true, cache));
            }
        }

        ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$couponText(((RealmWalletInfoRealmProxyInterface) newObject).realmGet$couponText());
        ((RealmWalletInfoRealmProxyInterface) realmObject).realmSet$target(((RealmWalletInfoRealmProxyInterface) newObject).realmGet$target());
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state that the static methods read to find an object's realm and row.
        return this.proxyState;
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields held
     * in the thread's objectContext. The binding happens once: after proxyState is set, later
     * calls change nothing.
     */
    @Override
    public void realm$injectObjectContext() {
        // The column info from the context is cast to RealmWalletInfoColumnInfo, so the context must hold this class's
        // column info.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            this.columnInfo = (RealmWalletInfoRealmProxy.RealmWalletInfoColumnInfo) objectContext.getColumnInfo();
            this.proxyState = new ProxyState(this);
            this.proxyState.setRealm$realm(objectContext.getRealm());
            this.proxyState.setRow$realm(objectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        }
    }

    @Override
    public int realmGet$gold() {
        // checkIfValid runs before every read. The stored long is narrowed to int, matching the
        // int values that the setters and insert methods write.
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.gold);
    }

    /**
     * When isUnderConstruction() is false the value goes straight to the row. When isUnderConstruction() and getAcceptDefaultValue$realm() are both true it is
     * written through the table instead. When isUnderConstruction() is true and getAcceptDefaultValue$realm() is false, nothing is written.
     */
    @Override
    public void realmSet$gold(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.gold, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.gold, row.getIndex(), (long) value, true);
        }

    }

    @Override
    public int realmGet$points() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.jifen);
    }

    @Override
    public void realmSet$points(int value) {
        // Follows the same three-branch rule as realmSet$gold, for the "jifen" column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.jifen, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.jifen, row.getIndex(), (long) value, true);
        }

    }

    @Override
    public String realmGet$minMoney() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.minmoney);
    }

    @Override
    public void realmSet$minMoney(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // null is stored with setNull, which the schema allows because minmoney is not
            // required; the construction branch does the same through the table with the default
            // flag true.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.minmoney);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.minmoney, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.minmoney, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.minmoney, row.getIndex(), value, true);
            }
        }

    }

    @Override
    public String realmGet$useMoney() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.usemoney);
    }

    @Override
    public void realmSet$useMoney(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Same null and construction handling as realmSet$minMoney, for the usemoney column.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.usemoney);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.usemoney, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.usemoney, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.usemoney, row.getIndex(), value, true);
            }
        }

    }

    @Override
    public String realmGet$text() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.text);
    }

    @Override
    public void realmSet$text(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Same null and construction handling as realmSet$minMoney, for the text column.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.text);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.text, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.text, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.text, row.getIndex(), value, true);
            }
        }

    }

    @Override
    public String realmGet$bound() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.bound);
    }

    @Override
    public void realmSet$bound(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Same null and construction handling as realmSet$minMoney, for the bound column.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.bound);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.bound, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.bound, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.bound, row.getIndex(), value, true);
            }
        }

    }

    /**
     * Returns null when realmGet$text() is true for the link column. Otherwise it asks the realm for the
     * linked row.
     */
    @Override
    public RealmWithdrawMethod realmGet$withdraw() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.withdraw)) {
            return null;
        } else {
            BaseRealm realm = this.proxyState.getRealm$realm();
            Class<RealmWithdrawMethod> modelClass = RealmWithdrawMethod.class;
            // getLink gives the index of the linked row, and realm.get is asked for that row on
            // every call with no default values and no excluded fields, so this proxy keeps no
            // linked object of its own.
            long rowIndex = this.proxyState.getRow$realm().getLink(this.columnInfo.withdraw);
            List<String> excludeFields = Collections.<String>emptyList();
            RealmModel linkedObject = realm.get(modelClass, rowIndex, false, excludeFields);
            return (RealmWithdrawMethod) linkedObject;
        }
    }

    @Override
    public void realmSet$withdraw(RealmWithdrawMethod value) {
        // While the object is under construction, the link is written only when default values are
        // accepted; otherwise the call is ignored.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                // When getExcludeFields$realm() contains withdraw, the call changes nothing.
                if (!this.proxyState.getExcludeFields$realm().contains("withdraw")) {
                    RealmWithdrawMethod managedValue = value;
                    if (value != null) {
                        // an unmanaged object is copied into the Realm before it is linked
                        if (!RealmObject.isManaged(value)) {
                            managedValue = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
                        }
                    }

                    Row row = this.proxyState.getRow$realm();
                    if (managedValue == null) {
                        row.nullifyLink(this.columnInfo.withdraw);
                    } else {
                        // checkValidObject runs before the row index is read through
                        // managedValue's proxy state, which requires managedValue to be a
                        // RealmObjectProxy.
                        this.proxyState.checkValidObject((RealmModel) managedValue);
                        row.getTable().setLink(this.columnInfo.withdraw, row.getIndex(), ((RealmObjectProxy) managedValue).realmGet$proxyState().getRow$realm().getIndex(), true);
                    }
                }
            }
        } else {
            // Outside construction an unmanaged value is not copied in as above; it goes straight
            // to checkValidObject and to the cast to RealmObjectProxy.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.withdraw);
            } else {
                this.proxyState.checkValidObject((RealmModel) value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.withdraw, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }

    }

    @Override
    public int realmGet$walletId() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The key is read like any other int column; only setting it is blocked.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.id);
    }

    /**
     * The primary key cannot change. With isUnderConstruction() false this always throws, and with it true the call
     * does nothing.
     */
    @Override
    public void realmSet$walletId(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            // checkIfValid runs first, so an invalid object fails there rather than with this
            // RealmException.
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$couponText() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.couponText);
    }

    @Override
    public void realmSet$couponText(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Same null and construction handling as realmSet$minMoney, for the coupon_text
            // column.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.couponText);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.couponText, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.couponText, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.couponText, row.getIndex(), value, true);
            }
        }

    }

    @Override
    public String realmGet$target() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.target);
    }

    @Override
    public void realmSet$target(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Same null and construction handling as realmSet$minMoney, for the target column.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.target);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.target, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.target, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.target, row.getIndex(), value, true);
            }
        }

    }

    /**
     * Two proxies are equal when they have the same getPath(), the same table name and the same
     * row index. A null path or table name matches only another null. hashCode uses these same
     * three inputs, so equal proxies hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            RealmWalletInfoRealmProxy otherProxy = (RealmWalletInfoRealmProxy) other;
            String path = this.proxyState.getRealm$realm().getPath();
            String otherPath = otherProxy.proxyState.getRealm$realm().getPath();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            // path is reused from here on to hold the table name.
            path = this.proxyState.getRow$realm().getTable().getName();
            otherPath = otherProxy.proxyState.getRow$realm().getTable().getName();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            // Example: two separate proxies on row 4 of the same table in the same realm file are
            // equal.
            if (this.proxyState.getRow$realm().getIndex() != otherProxy.proxyState.getRow$realm().getIndex()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Combines the same three inputs that equals compares, starting from 17, since 527 is 17 times
     * 31. Example: a null path, a null table name and row 5 give ((0 + 527) * 31 + 0) * 31 + 5 =
     * 506452.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int tableHash = 0;
        int realmHash;
        if (realmName != null) {
            realmHash = realmName.hashCode();
        } else {
            realmHash = 0;
        }

        if (tableName != null) {
            tableHash = tableName.hashCode();
        }

        // The row index is folded into an int by xoring its high 32 bits into the low ones, as
        // Long.hashCode does.
        return ((realmHash + 527) * 31 + tableHash) * 31 + (int) (rowIndex ^ rowIndex >>> 32);
    }

    @Override
    public String toString() {
        // An object for which RealmObject.isValid is false prints as "Invalid object" without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            // The output has the form MyAccount = proxy[{_id:1},{gold:0},...], with each property
            // in its own braces and "null" for null values.
            StringBuilder builder = new StringBuilder("MyAccount = proxy[");
            builder.append("{_id:");
            builder.append(this.realmGet$walletId());
            builder.append("}");
            builder.append(",");
            builder.append("{gold:");
            builder.append(this.realmGet$gold());
            builder.append("}");
            builder.append(",");
            builder.append("{jifen:");
            builder.append(this.realmGet$points());
            builder.append("}");
            builder.append(",");
            builder.append("{minmoney:");
            String value;
            // Each nullable getter is called twice, once for the null test and once for the value.
            if (this.realmGet$minMoney() != null) {
                value = this.realmGet$minMoney();
            } else {
                value = "null";
            }

            builder.append(value);
            builder.append("}");
            builder.append(",");
            builder.append("{usemoney:");
            if (this.realmGet$useMoney() != null) {
                value = this.realmGet$useMoney();
            } else {
                value = "null";
            }

            builder.append(value);
            builder.append("}");
            builder.append(",");
            builder.append("{text:");
            if (this.realmGet$text() != null) {
                value = this.realmGet$text();
            } else {
                value = "null";
            }

            builder.append(value);
            builder.append("}");
            builder.append(",");
            builder.append("{bound:");
            if (this.realmGet$bound() != null) {
                value = this.realmGet$bound();
            } else {
                value = "null";
            }

            builder.append(value);
            builder.append("}");
            builder.append(",");
            builder.append("{withdraw:");
            String trailingValue;
            // When linked, withdraw prints as the string "MyAccount_Withdraw", not as the contents
            // of the linked object.
            if (this.realmGet$withdraw() != null) {
                trailingValue = "MyAccount_Withdraw";
            } else {
                trailingValue = "null";
            }

            builder.append(trailingValue);
            builder.append("}");
            builder.append(",");
            builder.append("{coupon_text:");
            if (this.realmGet$couponText() != null) {
                trailingValue = this.realmGet$couponText();
            } else {
                trailingValue = "null";
            }

            builder.append(trailingValue);
            builder.append("}");
            builder.append(",");
            builder.append("{target:");
            if (this.realmGet$target() != null) {
                trailingValue = this.realmGet$target();
            } else {
                trailingValue = "null";
            }

            builder.append(trailingValue);
            builder.append("}");
            builder.append("]");
            return builder.toString();
        }
    }
}
