/*
 * Binds MediaPost objects to rows of a Realm table named "Plist", whose ten columns all hold
 * strings, and moves values between those rows, plain MediaPost objects and JSON. An instance gets
 * its realm, row and column indices from BaseRealm.objectContext in realm$injectObjectContext.
 * That call has to happen before the constructor body runs, because the constructor and every
 * accessor dereference proxyState and columnInfo. Each realmGet$ reads and each realmSet$ writes
 * one column of that row, and finds the column through the index PlistColumnInfo resolved by name
 * from the schema built in createExpectedObjectSchemaInfo. The static copy, insert and JSON
 * methods walk the same ten fields in the same order. Copy, createDetachedCopy and the JSON
 * methods go through realmSet$ accessors, while the insert methods write straight into the native
 * table. The caller's identity maps record which source object became which copy or row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.MediaPost;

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
 * Because it extends MediaPost, a proxy can be handed out wherever a MediaPost is expected. Every
 * realmGet$ and realmSet$ here is an override, so on a proxy instance the values live in the bound
 * row and not in any MediaPost state. The casts to RecentStringsRealmInterface further down rely
 * on MediaPost objects implementing that interface.
 */
public class PlistRealmProxy extends MediaPost
        implements RealmObjectProxy, RecentStringsRealmInterface {

    /**
     * This is built once, during class initialisation, before the FIELD_NAMES block below runs.
     * createExpectedObjectSchemaInfo uses its own literal names and never reads FIELD_NAMES, so
     * this ordering cannot hand it a null list. getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Callers of getFieldNames receive this exact list object. Because it is wrapped as
     * unmodifiable, any attempt to add or remove a name through it throws
     * UnsupportedOperationException instead of changing the shared list.
     */
    public static final List<String> FIELD_NAMES;
    static {
        // FIELD_NAMES, the builder.addPersistedProperty calls and the addColumnDetails(...) calls in PlistColumnInfo list the same
        // ten names in the same order.
        List<String> fieldNames = new ArrayList<>(10);
        // The entries are stored column names, not accessor names. For example, the accessor pair
        // realmGet$createDate and realmSet$createDate maps to the entry "create_date", and
        // realmGet$avatarVideo maps to "avatar_video".
        fieldNames.add("id");
        fieldNames.add("userid");
        fieldNames.add("description");
        fieldNames.add("src");
        fieldNames.add("weight");
        fieldNames.add("status");
        fieldNames.add("create_date");
        fieldNames.add("is_self");
        fieldNames.add("avatar_video");
        fieldNames.add("avatar");
        // The unmodifiable view wraps the local ArrayList. No reference to that ArrayList escapes
        // the static block, so the list can no longer change after this line.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * This is assigned once, in realm$injectObjectContext, and is read by every accessor to pick
     * its column. The index fields of the referenced object are the only link between a Java
     * accessor and a table column.
     */
    public PlistColumnInfo columnInfo;
    /**
     * While this is null, the instance has not been bound. realm$injectObjectContext treats null
     * as the signal to bind, and any value other than null as "already done".
     */
    public ProxyState<MediaPost> proxyState;

    /**
     * Setters that run before setConstructionFinished take the under-construction branch, where
     * the acceptDefaultValue flag decides whether the write reaches the row. After this line,
     * every setter takes the checked path instead.
     */
    @SuppressWarnings("unused")
    public PlistRealmProxy() {
        // proxyState was set up by realm$injectObjectContext() while the superclass was constructed
        proxyState.setConstructionFinished();
    }

    /**
     * Calling this more than once has no further effect. After the first call, the early return
     * keeps the realm, row and column info that were bound first, even if BaseRealm.objectContext
     * now holds a different context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // All five values read below come from this one context object, so the realm, row, column
        // info, default-value flag and exclude list all describe the same pending object.
        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        // The cast throws ClassCastException if realmThreadState.getColumnInfo() holds column info of another
        // type.
        columnInfo = (PlistColumnInfo) realmThreadState.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(realmThreadState.getRealm());
        // The row bound here is the one every getter and setter reads and writes, and it is the
        // row whose index hashCode, equals and the insert methods report.
        proxyState.setRow$realm(realmThreadState.getRow());
        // The setters read this flag only while isUnderConstruction() is true. After construction
        // is finished, the flag is not consulted.
        proxyState.setAcceptDefaultValue$realm(realmThreadState.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmThreadState.getExcludeFields());
    }

    /**
     * All ten getters follow this shape, each with its own column index. The validity check runs
     * first, so a failure it raises happens before the row is touched. Every value comes back as a
     * String, whatever the column holds.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // The value from getString(columnInfo.idIndex) is returned as is, null included. toString and the insert
        // methods check for null themselves.
        proxyState.getRealm$realm().checkIfValid();
        // The column index comes from columnInfo and not from a constant. If the stored schema
        // places "id" at a different position, the getter still reads the right column.
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Every setter below repeats this pattern with its own column: realmSet$userid useridIndex, realmSet$description descriptionIndex,
     * realmSet$src srcIndex, realmSet$weight weightIndex, realmSet$status statusIndex, realmSet$createDate createDateIndex, realmSet$isSelf isSelfIndex, realmSet$avatarVideo avatarVideoIndex, realmSet$avatar avatarIndex.
     */
    @Override
    public void realmSet$id(String value) {
        // When proxyState.isUnderConstruction() is true and proxyState.getAcceptDefaultValue$realm() is false, the value is dropped without
        // any error.
        if (proxyState.isUnderConstruction()) {
            // This early return is what lets an object be created without its construction-time
            // assignments reaching the row. For example, when the context says acceptDefaultValue
            // is false, a realmSet$id("x") made before setConstructionFinished leaves the id
            // column as it was.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // In this branch, the write goes through the Table with an explicit row index and a
            // trailing true argument, and it skips checkIfValid. The insert methods further down
            // pass false in the same position to nativeSetString.
            final Row row = proxyState.getRow$realm();
            // Null and non-null take separate calls, setNull and setString, with the same column and row
            // index.
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
        } else {
            // This path runs proxyState.getRealm$realm().checkIfValid() before writing, as every getter does before
            // reading.
            proxyState.getRealm$realm().checkIfValid();
            // After construction, null and non-null values are split the same way as in the branch
            // above, but the write goes through the Row's own setNull and setString with only the
            // column index.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.idIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userid() {
        proxyState.getRealm$realm().checkIfValid();
        // The userid getter and setter both use useridIndex. The column is a string column, so no
        // numeric parsing happens here.
        return proxyState.getRow$realm().getString(columnInfo.useridIndex);
    }

    @Override
    public void realmSet$userid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useridIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.useridIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.useridIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.useridIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        // Like every other column, description is returned as stored, and null is returned as
        // null.
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$src() {
        proxyState.getRealm$realm().checkIfValid();
        // src is read as a plain string. No URL or path checking happens in this getter or in its
        // setter.
        return proxyState.getRow$realm().getString(columnInfo.srcIndex);
    }

    @Override
    public void realmSet$src(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.srcIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.srcIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.srcIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.srcIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        // weight is held as a string column, not a number. A caller that needs a numeric value has
        // to parse what this returns.
        return proxyState.getRow$realm().getString(columnInfo.weightIndex);
    }

    @Override
    public void realmSet$weight(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.weightIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.weightIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.weightIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // status is stored and returned as text. Neither the getter nor the setter restricts it to
        // any set of values.
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The accessor name createDate maps to the column "create_date" through createDateIndex.
        // The value is text, and no date parsing happens here.
        return proxyState.getRow$realm().getString(columnInfo.createDateIndex);
    }

    @Override
    public void realmSet$createDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createDateIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.createDateIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isSelf() {
        proxyState.getRealm$realm().checkIfValid();
        // is_self is a string column even though the name reads like a flag. Whatever text was
        // written comes back unchanged; it is not converted to a boolean.
        return proxyState.getRow$realm().getString(columnInfo.isSelfIndex);
    }

    @Override
    public void realmSet$isSelf(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSelfIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isSelfIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isSelfIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.isSelfIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatarVideo() {
        proxyState.getRealm$realm().checkIfValid();
        // avatarVideo maps to the column "avatar_video" through avatarVideoIndex. That pairing is
        // fixed by addColumnDetails in PlistColumnInfo.
        return proxyState.getRow$realm().getString(columnInfo.avatarVideoIndex);
    }

    @Override
    public void realmSet$avatarVideo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarVideoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatarVideoIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.avatarVideoIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.avatarVideoIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        // avatar is the last of the ten columns in every list in this class: FIELD_NAMES, the
        // schema builder, PlistColumnInfo and toString all end with it.
        return proxyState.getRow$realm().getString(columnInfo.avatarIndex);
    }

    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatarIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.avatarIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.avatarIndex, value);
            }
        }
    }

    /**
     * Builds the schema that the stored "Plist" table is expected to have. The result is kept in
     * schemaInfo, and PlistColumnInfo later resolves its indexes against it by name.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The name "Plist" and the count 10 must agree with getTableName, with
        // schemaInfo.getObjectSchemaInfo("Plist") and super(10) in PlistColumnInfo, and with the ten builder.addPersistedProperty calls
        // that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Plist", 10, 0);
        // Every property is declared STRING with the same three false flags. The setters and
        // insertOrUpdate write null into each of these columns, so a change to these flags has to
        // stay consistent with those null writes.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("src", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("weight", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("create_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_self", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatar_video", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
        // Exactly ten persisted properties are added before build, matching the capacity of ten
        // given to the Builder, and no computed properties are added.
        return builder.build();
    }

    /**
     * Returns the instance built once at class load, so repeated calls never rebuild the schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call constructs a new PlistColumnInfo, which resolves all ten indexes from the given
     * osSchemaInfo by name. Two schema infos with different column layouts therefore yield
     * different index values.
     */
    public static PlistColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PlistColumnInfo(osSchemaInfo);
    }

    /**
     * The same literal appears in the Builder and in PlistColumnInfo. Changing it in one place
     * only would make the lookup by table name miss.
     */
    public static String getTableName() {
        return "Plist";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Decides whether the object must be copied. An object that is already in this realm comes
     * back unchanged. An object already copied in the current pass comes back as its cached copy.
     * Anything else goes to copy. The update flag is only passed along to copy.
     */
    @SuppressWarnings("cast")
    public static MediaPost copyOrUpdate(Realm realm, MediaPost object, boolean update,
                                         Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy can already belong to a realm. A plain MediaPost skips this block and goes
        // straight to the cache lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A proxy whose ProxyState has no realm is handled like a plain object and falls
            // through to the cache and copy.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Throws IllegalArgumentException when field threadId differs between the two realms.
                // This check comes before the getPath() comparison, so a mismatch throws even when getPath()
                // matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When getPath() matches, the same instance is returned and nothing is copied or cached.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        // The cache is keyed by the source object. For example, if the same unmanaged MediaPost
        // appears twice in one batch, the second call returns the copy made for the first and adds
        // no new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MediaPost) cachedRealmObject;
        }

        // Only reached for an object that is not cached and not already held by a realm with a
        // matching getPath().
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed object and fills all ten columns from the source's getters.
     * copyOrUpdate checks the cache first, but this method checks it again because it can also be
     * called directly.
     */
    @SuppressWarnings("cast")
    public static MediaPost copy(Realm realm, MediaPost newObject, boolean update,
                                 Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (MediaPost) realmObject;
        }

        MediaPost realmObjectSource = newObject;
        // The object returned here has finished construction, so each realmSet$ call below takes
        // the checked, non-construction path.
        MediaPost realmObjectCopy = realm.createObjectInternal(MediaPost.class, false, Collections.emptyList());
        // The source is mapped to its copy before any field is written, so a lookup made during
        // the field copy already finds the copy. If a setter throws, the cache still maps the
        // source to a partly filled copy. The cast throws ClassCastException if the created object
        // is not a proxy.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // Source getters and copy setters pair by field: realmGet$id feeds realmSet$id (id),
        // and realmGet$avatar feeds realmSet$avatar (avatar).
        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$userid(realmObjectSource.realmGet$userid());
        realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectCopy.realmSet$src(realmObjectSource.realmGet$src());
        realmObjectCopy.realmSet$weight(realmObjectSource.realmGet$weight());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectCopy.realmSet$createDate(realmObjectSource.realmGet$createDate());
        realmObjectCopy.realmSet$isSelf(realmObjectSource.realmGet$isSelf());
        realmObjectCopy.realmSet$avatarVideo(realmObjectSource.realmGet$avatarVideo());
        realmObjectCopy.realmSet$avatar(realmObjectSource.realmGet$avatar());
        return realmObjectCopy;
    }

    /**
     * Builds a plain MediaPost holding the values of a managed one. The cache, keyed by the
     * source, records the shallowest depth at which each copy was made, so one source yields one
     * detached object per pass.
     */
    public static MediaPost createDetachedCopy(MediaPost realmObject, int currentDepth, int maxDepth,
                                               Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limits the copy. For example, with maxDepth 0, a call at depth 0 copies, while a
        // call at depth 1 returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MediaPost unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MediaPost();
            // A first visit records its depth together with the new object, so later visits can
            // decide between reuse and refill.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth can be reused as is
            if (currentDepth >= cachedObject.minDepth) {
                return (MediaPost) cachedObject.object;
            }
            unmanagedObject = (MediaPost) cachedObject.object;
            // Example: a copy made at depth 2 is met again at depth 1. Since 1 is less than 2, the
            // same object is refilled below and minDepth becomes 1. A later visit at depth 3 would
            // return it as it is.
            cachedObject.minDepth = currentDepth;
        }

        // When the source is a proxy, each getter reads its row after a validity check, so a
        // source whose realm is no longer valid fails here. The target is a plain MediaPost, so
        // its setters do not go through any row.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$userid(realmObject.realmGet$userid());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$src(realmObject.realmGet$src());
        unmanagedObject.realmSet$weight(realmObject.realmGet$weight());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$createDate(realmObject.realmGet$createDate());
        unmanagedObject.realmSet$isSelf(realmObject.realmGet$isSelf());
        unmanagedObject.realmSet$avatarVideo(realmObject.realmGet$avatarVideo());
        unmanagedObject.realmSet$avatar(realmObject.realmGet$avatar());
        return unmanagedObject;
    }

    public static long insert(Realm realm, MediaPost object, Map<RealmModel, Long> cache) {
        // An object already held by a realm whose getPath() equals realm.getPath() is not written again; its
        // current row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table and the column info are looked up once per call and then used for all ten
        // writes to the new row.
        Table table = realm.getTable(MediaPost.class);
        long tableNativePtr = table.getNativePtr();
        PlistColumnInfo columnInfo = (PlistColumnInfo) realm.getSchema().getColumnInfo(MediaPost.class);
        // Each call that gets past the check above appends a new row. Nothing here looks up an
        // existing row with the same id.
        long rowIndex = OsObject.createRow(table);
        // Unlike insertList, this method does not check cache before creating the row; it only
        // records the index of the new row under the object.
        cache.put(object, rowIndex);
        String realmGet$lambda = object.realmGet$id();
        // A null value is skipped, which leaves that column as createRow made it. insertOrUpdate
        // writes an explicit null in this case instead.
        if (realmGet$lambda != null) {
            // This writes through the native table pointer with the resolved column index and new
            // row index. No Row object or validity check is involved, and the last argument is
            // false.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$lambda, false);
        }
        String realmGet$Theta = object.realmGet$userid();
        if (realmGet$Theta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$Theta, false);
        }
        String realmGet$rho = object.realmGet$description();
        if (realmGet$rho != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$rho, false);
        }
        String realmGet$eta = object.realmGet$src();
        if (realmGet$eta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, rowIndex, realmGet$eta, false);
        }
        String realmGet$zeta = object.realmGet$weight();
        if (realmGet$zeta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$zeta, false);
        }
        String realmGet$sigma = object.realmGet$status();
        if (realmGet$sigma != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$sigma, false);
        }
        String realmGet$xi = object.realmGet$createDate();
        if (realmGet$xi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$xi, false);
        }
        String realmGet$delta = object.realmGet$isSelf();
        if (realmGet$delta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSelfIndex, rowIndex, realmGet$delta, false);
        }
        String realmGet$iota = object.realmGet$avatarVideo();
        if (realmGet$iota != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoIndex, rowIndex, realmGet$iota, false);
        }
        String realmGet$nu = object.realmGet$avatar();
        if (realmGet$nu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$nu, false);
        }
        return rowIndex;
    }

    /**
     * Writes many objects with one table and column-info lookup. Each object either reuses a known
     * row or gets a new row whose non-null columns are set, as in insert.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MediaPost.class);
        long tableNativePtr = table.getNativePtr();
        PlistColumnInfo columnInfo = (PlistColumnInfo) realm.getSchema().getColumnInfo(MediaPost.class);
        while (objects.hasNext()) {
            // The cast to MediaPost throws ClassCastException if the iterator yields any other
            // RealmModel.
            RealmModel object = (MediaPost) objects.next();
            // An object already in cache is not written again. For example, an iterator that
            // yields the same object twice produces a single row.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed by a realm with the same path is recorded under its
            // existing row index and is not copied.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Values are read through RecentStringsRealmInterface, so a managed proxy and a plain
            // MediaPost are read the same way.
            String realmGet$lambda = ((RecentStringsRealmInterface) object).realmGet$id();
            if (realmGet$lambda != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$lambda, false);
            }
            String realmGet$Theta = ((RecentStringsRealmInterface) object).realmGet$userid();
            if (realmGet$Theta != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$Theta, false);
            }
            String realmGet$rho = ((RecentStringsRealmInterface) object).realmGet$description();
            if (realmGet$rho != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$rho, false);
            }
            String realmGet$eta = ((RecentStringsRealmInterface) object).realmGet$src();
            if (realmGet$eta != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, rowIndex, realmGet$eta, false);
            }
            String realmGet$zeta = ((RecentStringsRealmInterface) object).realmGet$weight();
            if (realmGet$zeta != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$zeta, false);
            }
            String realmGet$sigma = ((RecentStringsRealmInterface) object).realmGet$status();
            if (realmGet$sigma != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$sigma, false);
            }
            String realmGet$xi = ((RecentStringsRealmInterface) object).realmGet$createDate();
            if (realmGet$xi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$xi, false);
            }
            String realmGet$delta = ((RecentStringsRealmInterface) object).realmGet$isSelf();
            if (realmGet$delta != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isSelfIndex, rowIndex, realmGet$delta, false);
            }
            String realmGet$iota = ((RecentStringsRealmInterface) object).realmGet$avatarVideo();
            if (realmGet$iota != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoIndex, rowIndex, realmGet$iota, false);
            }
            String realmGet$nu = ((RecentStringsRealmInterface) object).realmGet$avatar();
            if (realmGet$nu != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$nu, false);
            }
        }
    }

    /**
     * Takes the same path as insert, except that a null field is written as an explicit null
     * instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, MediaPost object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MediaPost.class);
        long tableNativePtr = table.getNativePtr();
        PlistColumnInfo columnInfo = (PlistColumnInfo) realm.getSchema().getColumnInfo(MediaPost.class);
        // Every call that gets past the check above gets a fresh row from createRow. Nothing here
        // searches for a row with the same id.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$lambda = object.realmGet$id();
        if (realmGet$lambda != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$lambda, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$Theta = object.realmGet$userid();
        if (realmGet$Theta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$Theta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, rowIndex, false);
        }
        String realmGet$rho = object.realmGet$description();
        if (realmGet$rho != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$rho, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$eta = object.realmGet$src();
        if (realmGet$eta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, rowIndex, realmGet$eta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.srcIndex, rowIndex, false);
        }
        String realmGet$zeta = object.realmGet$weight();
        if (realmGet$zeta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$zeta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
        }
        String realmGet$sigma = object.realmGet$status();
        if (realmGet$sigma != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$sigma, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$xi = object.realmGet$createDate();
        if (realmGet$xi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$xi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
        }
        String realmGet$delta = object.realmGet$isSelf();
        if (realmGet$delta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSelfIndex, rowIndex, realmGet$delta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSelfIndex, rowIndex, false);
        }
        String realmGet$iota = object.realmGet$avatarVideo();
        if (realmGet$iota != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoIndex, rowIndex, realmGet$iota, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarVideoIndex, rowIndex, false);
        }
        String realmGet$nu = object.realmGet$avatar();
        if (realmGet$nu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$nu, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Combines insertList's skipping rules (already cached, or already managed by this realm) with
     * insertOrUpdate's explicit null writes for each field.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MediaPost.class);
        long tableNativePtr = table.getNativePtr();
        PlistColumnInfo columnInfo = (PlistColumnInfo) realm.getSchema().getColumnInfo(MediaPost.class);
        while (objects.hasNext()) {
            RealmModel object = (MediaPost) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // As in insertList, a managed object from this realm contributes only its existing row
            // index to cache.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$lambda = ((RecentStringsRealmInterface) object).realmGet$id();
            if (realmGet$lambda != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$lambda, false);
            } else {
                // Each of the ten fields gets either nativeSetString or nativeSetNull, so every
                // column of the new row is written.
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$Theta = ((RecentStringsRealmInterface) object).realmGet$userid();
            if (realmGet$Theta != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$Theta, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, rowIndex, false);
            }
            String realmGet$rho = ((RecentStringsRealmInterface) object).realmGet$description();
            if (realmGet$rho != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$rho, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String realmGet$eta = ((RecentStringsRealmInterface) object).realmGet$src();
            if (realmGet$eta != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, rowIndex, realmGet$eta, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.srcIndex, rowIndex, false);
            }
            String realmGet$zeta = ((RecentStringsRealmInterface) object).realmGet$weight();
            if (realmGet$zeta != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$zeta, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
            }
            String realmGet$sigma = ((RecentStringsRealmInterface) object).realmGet$status();
            if (realmGet$sigma != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$sigma, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }
            String realmGet$xi = ((RecentStringsRealmInterface) object).realmGet$createDate();
            if (realmGet$xi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$xi, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
            }
            String realmGet$delta = ((RecentStringsRealmInterface) object).realmGet$isSelf();
            if (realmGet$delta != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isSelfIndex, rowIndex, realmGet$delta, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isSelfIndex, rowIndex, false);
            }
            String realmGet$iota = ((RecentStringsRealmInterface) object).realmGet$avatarVideo();
            if (realmGet$iota != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoIndex, rowIndex, realmGet$iota, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarVideoIndex, rowIndex, false);
            }
            String realmGet$nu = ((RecentStringsRealmInterface) object).realmGet$avatar();
            if (realmGet$nu != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$nu, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
            }
        }
    }

    /**
     * Creates a managed object first, then applies only the keys present in json. The update flag
     * is not read in this method.
     */
    public static MediaPost createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // With an empty exclude list, no field of the new object is marked as excluded when
        // createObjectInternal builds it.
        final List<String> excludeFields = Collections.emptyList();
        // The object is created through realm.createObjectInternal before any key is read, so it exists even when
        // json holds none of the ten keys.
        MediaPost obj = realm.createObjectInternal(MediaPost.class, true, excludeFields);
        // A key missing from json leaves the field as realm.createObjectInternal created it. A key present with JSON
        // null sets the field to null.
        if (json.has("id")) {
            // JSONObject.isNull is also true for an absent key, so the has check in front is what
            // keeps missing keys from nulling a field.
            if (json.isNull("id")) {
                ((RecentStringsRealmInterface) obj).realmSet$id(null);
            } else {
                ((RecentStringsRealmInterface) obj).realmSet$id(json.getString("id"));
            }
        }
        // Each key is tested on its own, so the order of keys inside json has no effect on the
        // result.
        if (json.has("userid")) {
            if (json.isNull("userid")) {
                ((RecentStringsRealmInterface) obj).realmSet$userid(null);
            } else {
                ((RecentStringsRealmInterface) obj).realmSet$userid(json.getString("userid"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((RecentStringsRealmInterface) obj).realmSet$description(null);
            } else {
                ((RecentStringsRealmInterface) obj).realmSet$description(json.getString("description"));
            }
        }
        if (json.has("src")) {
            if (json.isNull("src")) {
                ((RecentStringsRealmInterface) obj).realmSet$src(null);
            } else {
                ((RecentStringsRealmInterface) obj).realmSet$src(json.getString("src"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                ((RecentStringsRealmInterface) obj).realmSet$weight(null);
            } else {
                ((RecentStringsRealmInterface) obj).realmSet$weight(json.getString("weight"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((RecentStringsRealmInterface) obj).realmSet$status(null);
            } else {
                ((RecentStringsRealmInterface) obj).realmSet$status(json.getString("status"));
            }
        }
        // The JSON key is "create_date", the column name, not the accessor name createDate.
        if (json.has("create_date")) {
            if (json.isNull("create_date")) {
                ((RecentStringsRealmInterface) obj).realmSet$createDate(null);
            } else {
                ((RecentStringsRealmInterface) obj).realmSet$createDate(json.getString("create_date"));
            }
        }
        if (json.has("is_self")) {
            if (json.isNull("is_self")) {
                ((RecentStringsRealmInterface) obj).realmSet$isSelf(null);
            } else {
                ((RecentStringsRealmInterface) obj).realmSet$isSelf(json.getString("is_self"));
            }
        }
        if (json.has("avatar_video")) {
            if (json.isNull("avatar_video")) {
                ((RecentStringsRealmInterface) obj).realmSet$avatarVideo(null);
            } else {
                ((RecentStringsRealmInterface) obj).realmSet$avatarVideo(json.getString("avatar_video"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                ((RecentStringsRealmInterface) obj).realmSet$avatar(null);
            } else {
                ((RecentStringsRealmInterface) obj).realmSet$avatar(json.getString("avatar"));
            }
        }
        // The returned object is managed and already holds every value that was applied from json.
        return obj;
    }

    /**
     * The annotation marks the method as needing API level 11, where android.util.JsonReader first
     * appears.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MediaPost createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is built unmanaged and reaches realm.copyToRealm only after the whole JSON object has
        // been read. An exception thrown partway through never reaches copyToRealm.
        MediaPost obj = new MediaPost();
        // beginObject throws if the stream is not positioned at a JSON object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null has to be consumed with skipValue, because nextString does not
                // accept a null token. The field is then set to null explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentStringsRealmInterface) obj).realmSet$id(null);
                } else {
                    ((RecentStringsRealmInterface) obj).realmSet$id(reader.nextString());
                }
            } else if (name.equals("userid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentStringsRealmInterface) obj).realmSet$userid(null);
                } else {
                    ((RecentStringsRealmInterface) obj).realmSet$userid(reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentStringsRealmInterface) obj).realmSet$description(null);
                } else {
                    ((RecentStringsRealmInterface) obj).realmSet$description(reader.nextString());
                }
            } else if (name.equals("src")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentStringsRealmInterface) obj).realmSet$src(null);
                } else {
                    ((RecentStringsRealmInterface) obj).realmSet$src(reader.nextString());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentStringsRealmInterface) obj).realmSet$weight(null);
                } else {
                    ((RecentStringsRealmInterface) obj).realmSet$weight(reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentStringsRealmInterface) obj).realmSet$status(null);
                } else {
                    ((RecentStringsRealmInterface) obj).realmSet$status(reader.nextString());
                }
            } else if (name.equals("create_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentStringsRealmInterface) obj).realmSet$createDate(null);
                } else {
                    ((RecentStringsRealmInterface) obj).realmSet$createDate(reader.nextString());
                }
            } else if (name.equals("is_self")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentStringsRealmInterface) obj).realmSet$isSelf(null);
                } else {
                    ((RecentStringsRealmInterface) obj).realmSet$isSelf(reader.nextString());
                }
            } else if (name.equals("avatar_video")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentStringsRealmInterface) obj).realmSet$avatarVideo(null);
                } else {
                    ((RecentStringsRealmInterface) obj).realmSet$avatarVideo(reader.nextString());
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentStringsRealmInterface) obj).realmSet$avatar(null);
                } else {
                    ((RecentStringsRealmInterface) obj).realmSet$avatar(reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so the loop stays aligned with the next name.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace. Any exception thrown before this point leaves the
        // stream partly read.
        reader.endObject();
        // copyToRealm returns a managed copy. The local obj stays unmanaged and is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Built from the same three values that equals compares: proxyState.getRealm$realm().getPath(), the table name
     * from getTable().getName(), and the row index. Two proxy instances on one row therefore hash alike, so the
     * copy and insert caches treat them as one key.
     */
    @Override
    public int hashCode() {
        // Each of the three parts is read from the live ProxyState, so this needs a bound row. The
        // result can change if the row's index or table changes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, index 5 contributes 5, and index
        // 4294967296 (that is, 2^32) gives 2^32 XOR 1, which truncates to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means a proxy never equals a plain MediaPost, even one that holds the
        // same values.
        if (o == null || getClass() != o.getClass()) return false;

        PlistRealmProxy aPlist = (PlistRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPlist.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal; a null path and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPlist.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once path and table match, identity depends on the row index alone. Field values are
        // never compared.
        if (proxyState.getRow$realm().getIndex() != aPlist.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The static methods above use this to reach the realm and row of any proxy passed in as a
     * MediaPost.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid(this) is false, no getter runs and only "Invalid object" is
        // returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as Plist = proxy[{id:7},{userid:null},...,{avatar:a.png}], with the
        // entries in the same order as FIELD_NAMES.
        StringBuilder stringBuilder = new StringBuilder("Plist = proxy[");
        {
            stringBuilder.append("{id:");
            // Each getter is called twice per field, once for the null test and once for the
            // append, so the validity check also runs twice.
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        // A comma is appended only between entries, so none follows the last entry, avatar.
        stringBuilder.append(",");
        {
            stringBuilder.append("{userid:");
            stringBuilder.append(realmGet$userid() != null ? realmGet$userid() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{description:");
            stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{src:");
            stringBuilder.append(realmGet$src() != null ? realmGet$src() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{weight:");
            stringBuilder.append(realmGet$weight() != null ? realmGet$weight() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{status:");
            stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // The label uses the column name create_date, not the accessor name createDate.
            stringBuilder.append("{create_date:");
            stringBuilder.append(realmGet$createDate() != null ? realmGet$createDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{is_self:");
            stringBuilder.append(realmGet$isSelf() != null ? realmGet$isSelf() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{avatar_video:");
            stringBuilder.append(realmGet$avatarVideo() != null ? realmGet$avatarVideo() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{avatar:");
            stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds one long per field, idIndex through avatarIndex. Each value comes from addColumnDetails(name, objectSchemaInfo) by
     * name, not by position.
     */
    public static final class PlistColumnInfo extends ColumnInfo {
        /**
         * Each of these longs is a column index in the "Plist" table, filled by name from the
         * schema. The accessors never hard-code a position.
         */
        public long idIndex;
        public long useridIndex;
        public long descriptionIndex;
        public long srcIndex;
        public long weightIndex;
        public long statusIndex;
        public long createDateIndex;
        public long isSelfIndex;
        public long avatarVideoIndex;
        public long avatarIndex;

        /**
         * The fields pair with columns as idIndex=id, useridIndex=userid, descriptionIndex=description, srcIndex=src, weightIndex=weight,
         * statusIndex=status, createDateIndex=create_date, isSelfIndex=is_self, avatarVideoIndex=avatar_video, avatarIndex=avatar. The accessors above follow
         * the same pairing: realmGet$id and realmSet$id both use idIndex, and realmGet$avatar and realmSet$avatar both use avatarIndex.
         */
        public PlistColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of ten matches the ten addColumnDetails calls below.
            super(10);
            // Looks up the "Plist" entry in the given schema. All ten indexes below are resolved
            // against that one object.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Plist");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.useridIndex = addColumnDetails("userid", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
            this.srcIndex = addColumnDetails("src", objectSchemaInfo);
            this.weightIndex = addColumnDetails("weight", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", objectSchemaInfo);
            this.createDateIndex = addColumnDetails("create_date", objectSchemaInfo);
            this.isSelfIndex = addColumnDetails("is_self", objectSchemaInfo);
            this.avatarVideoIndex = addColumnDetails("avatar_video", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", objectSchemaInfo);
        }

        /**
         * After the super call, copy(src, this) copies the ten column fields from src.
         */
        public PlistColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor receives the source and the mutable flag. The ten index fields
            // are copied afterwards by the copy(src, this) call.
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Each call returns a new instance, so changes to the copy do not touch this object's
         * fields.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PlistColumnInfo(this, mutable);
        }

        /**
         * Every column field must be copied here. A field left out keeps the long default 0 in any
         * copy made through copy(boolean) or the copy constructor, instead of the value addColumnDetails(...) gave
         * the source.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo of another
            // type.
            final PlistColumnInfo src = (PlistColumnInfo) rawSrc;
            final PlistColumnInfo dst = (PlistColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.useridIndex = src.useridIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.srcIndex = src.srcIndex;
            dst.weightIndex = src.weightIndex;
            dst.statusIndex = src.statusIndex;
            dst.createDateIndex = src.createDateIndex;
            dst.isSelfIndex = src.isSelfIndex;
            dst.avatarVideoIndex = src.avatarVideoIndex;
            // avatarIndex is the tenth assignment, matching the ten index fields declared above.
            dst.avatarIndex = src.avatarIndex;
        }
    }
}
