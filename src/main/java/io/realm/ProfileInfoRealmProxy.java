/*
 * Maps the ProfileInfo model onto rows of the "UserExtension" table: three nullable string columns
 * (height, weight, profession) and two link lists (expects, hobby) that point at "LabelEntity"
 * rows and are read as IdNameItem objects. A managed instance receives its Realm, row, column
 * indices and construction flags from realm$injectObjectContext, and from then on every getter and
 * setter goes through proxyState and columnInfo. Static helpers declare the schema and resolve
 * column indices, build objects from a JSON tree or a JSON stream, copy unmanaged objects into a
 * Realm, write objects straight through native table calls, and copy managed objects back out to a
 * chosen depth. The identity maps threaded through the copy and insert helpers let one source
 * object become one row even when several lists refer to it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.IdNameItem;
import app.model.ProfileInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one row. columnInfo and proxyState are filled once by
 * realm$injectObjectContext and shared by all accessors. expectsList and hobbyList are
 * per-instance caches of the two link lists.
 */
public class ProfileInfoRealmProxy extends ProfileInfo
    implements RealmObjectProxy, ProfileInfoRealmProxyInterface {

    /**
     * Holds one column index for each property, looked up by name in the "UserExtension" object
     * schema, so accessors index rows by number instead of by name.
     */
    public static final class ProfileInfoColumnInfo extends ColumnInfo {
        public long heightIndex;
        public long weightIndex;
        public long professionIndex;
        public long expectsIndex;
        public long hobbyIndex;

        public ProfileInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to super matches the five addColumnDetails calls below; adding a
            // property means changing both.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserExtension");
            // addColumnDetails finds the column for "height" in objectSchemaInfo and returns its
            // index, which the accessors then use for every read and write of that property.
            this.heightIndex = addColumnDetails("height", objectSchemaInfo);
            this.weightIndex = addColumnDetails("weight", objectSchemaInfo);
            this.professionIndex = addColumnDetails("profession", objectSchemaInfo);
            this.expectsIndex = addColumnDetails("expects", objectSchemaInfo);
            this.hobbyIndex = addColumnDetails("hobby", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column-info object: super copies the base state with the
         * requested mutability, and copy(src, this) then carries over the five indices. src must
         * be a ProfileInfoColumnInfo, or the cast inside copy throws.
         */
        public ProfileInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new object rather than this one, so a caller that changes the copy's
            // indices leaves the original untouched.
            return new ProfileInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ProfileInfoColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProfileInfoColumnInfo src = (ProfileInfoColumnInfo) rawSrc;
            final ProfileInfoColumnInfo dst = (ProfileInfoColumnInfo) rawDst;
            // Only the five index fields are copied here; everything else held by ColumnInfo comes
            // from the super constructor in the copy constructor.
            dst.heightIndex = src.heightIndex;
            dst.weightIndex = src.weightIndex;
            dst.professionIndex = src.professionIndex;
            dst.expectsIndex = src.expectsIndex;
            dst.hobbyIndex = src.hobbyIndex;
        }
    }

    /**
     * Built once when the class is loaded and returned by getSchemaInfo on every call, so every
     * caller sees the same schema object.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Declares three string columns and two lists that link to "LabelEntity". The names must stay
     * in step with ProfileInfoColumnInfo and FIELD_NAMES.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for the five properties added below: three persisted strings and
        // two link lists.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserExtension", 5, 0);
        // The three false flags mean the property is not the primary key, not indexed and not
        // required, so null is an allowed value. The same holds for weight and profession.
        builder.addPersistedProperty("height", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("weight", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("profession", RealmFieldType.STRING, false, false, false);
        // A LIST link property stores row references into the "LabelEntity" table, not copies of
        // the linked objects.
        builder.addPersistedLinkProperty("expects", RealmFieldType.LIST, "LabelEntity");
        builder.addPersistedLinkProperty("hobby", RealmFieldType.LIST, "LabelEntity");
        return builder.build();
    }

    /**
     * Column indices for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every accessor reads its column index from here.
     */
    public ProfileInfoColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags. It stays null until realm$injectObjectContext
     * runs, so no accessor can be called before then.
     */
    public ProxyState<ProfileInfo> proxyState;
    /**
     * Built on first access by realmGet$expects and returned on every later call. It wraps the
     * row's OsList, so changes made through it reach the stored links.
     */
    public RealmList<IdNameItem> expectsList;
    /**
     * Lazily built wrapper for the "hobby" link list, cached the same way as expectsList.
     */
    public RealmList<IdNameItem> hobbyList;

    public ProfileInfoRealmProxy() {
        // The field has no initializer, so a value assigned before this body runs (for example by
        // realm$injectObjectContext() during superclass construction) is kept after super() returns. The body depends on
        // that: with proxyState still null this call would throw.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes a second call a no-op, so state set during construction is never
        // replaced by a later call.
        if (this.proxyState != null) {
            return;
        }

        // Copies the realm, row, column info, default-value flag and excluded field names out of
        // the context that BaseRealm.objectContext hands back. The setters consult the
        // default-value flag and the excluded names while the object is still under construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries the column info built for this model. Any other
        // ColumnInfo subclass throws ClassCastException here.
        this.columnInfo = (ProfileInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProfileInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$height() {
        // The Realm is checked before the row is read, so a stale Realm fails in checkIfValid
        // instead of deep in the row access.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "height" cell of the bound row through its column index. A null cell comes
        // back as a null String.
        return proxyState.getRow$realm().getString(columnInfo.heightIndex);
    }

    @Override
    public void realmSet$height(String value) {
        // When isUnderConstruction() holds, the write goes through the table using the row's index, and it is
        // dropped unless getAcceptDefaultValue$realm() also holds. Otherwise the write goes through the row itself. A null
        // value stores null in the "height" column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true argument marks the write as a default value. The write goes
                // through the table and row index because this path runs while the object is still
                // being set up.
                row.getTable().setNull(columnInfo.heightIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.heightIndex, row.getIndex(), value, true);
            }
        } else {
            // Only this branch checks the Realm first. The construction branch above writes
            // straight to the table without that check.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.heightIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.heightIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.weightIndex);
    }

    @Override
    public void realmSet$weight(String value) {
        // Follows the same two paths as realmSet$height: default-value writes through the table
        // while the object is under construction, and ordinary row writes afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.weightIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.weightIndex);
                // Returning here has the same effect as the else branch used by the other string
                // setters. A null value clears the cell, and setString is skipped.
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.weightIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profession() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.professionIndex);
    }

    @Override
    public void realmSet$profession(String value) {
        // Same construction-time and normal-time rules as the other string setters, applied to the
        // "profession" column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.professionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.professionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.professionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.professionIndex, value);
            }
        }
    }

    @Override
    public RealmList<IdNameItem> realmGet$expects() {
        proxyState.getRealm$realm().checkIfValid();
        // Only the first call builds the wrapper. Later calls return the cached instance, so
        // callers share one RealmList per proxy.
        if (expectsList != null) {
            return expectsList;
        } else {
            // getModelList gives the native list of row links for the "expects" column. The
            // RealmList below wraps it with IdNameItem as the element class.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.expectsIndex);
            expectsList = new RealmList<IdNameItem>(IdNameItem.class, osList, proxyState.getRealm$realm());
            return expectsList;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$expects(RealmList rawValue) {
        // The parameter is a raw RealmList, so this assignment is unchecked. Elements that are not
        // IdNameItem only fail later, at the cast to RealmObjectProxy or in checkValidObject.
        RealmList<IdNameItem> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in getExcludeFields$realm() are skipped here. createOrUpdateUsingJsonObject puts "expects"
            // in that list when the JSON has the key, then fills the list itself through
            // realmGet$expects() after the row exists.
            if (proxyState.getExcludeFields$realm().contains("expects")) {
                return;
            }
            // Elements are checked only when isManaged() is false. A new list is built so the caller's
            // list is never changed. Null elements and elements for which RealmObject.isManaged is true
            // are kept as they are. Every other element is replaced by the result of realm.copyToRealm.
            if (value != null && !value.isManaged()) {
                // The cast to Realm lets copyToRealm be called, since copying unmanaged items into
                // the store needs a Realm here.
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<IdNameItem> original = value;
                value = new RealmList<IdNameItem>();
                for (IdNameItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.expectsIndex);
        // When the lengths match, each slot is overwritten with setRow. Otherwise the list is cleared
        // with removeAll and rebuilt with addRow. Example: 3 stored links and 3 new items give three
        // overwrites; 3 stored and 2 new give a clear and two appends. A null value only clears
        // the list.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length: replace each element in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                IdNameItem linkedObject = value.get(i);
                // checkValidObject rejects an item that is not a valid managed object of this
                // Realm before its row index is read. The cast to RealmObjectProxy on the next
                // line depends on this check.
                proxyState.checkValidObject(linkedObject);
                // Only the linked object's row index is stored in the slot. The IdNameItem's own
                // fields are left as they are.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll takes out the links only. The linked "LabelEntity" rows themselves stay in
            // their table.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                IdNameItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<IdNameItem> realmGet$hobby() {
        proxyState.getRealm$realm().checkIfValid();
        // Same lazy caching as realmGet$expects: the first call wraps the "hobby" OsList, and
        // later calls reuse that wrapper.
        if (hobbyList != null) {
            return hobbyList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.hobbyIndex);
            hobbyList = new RealmList<IdNameItem>(IdNameItem.class, osList, proxyState.getRealm$realm());
            return hobbyList;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$hobby(RealmList rawValue) {
        // Mirrors realmSet$expects step for step: construction-time skips, copying of unmanaged
        // items, then writing links either in place or by clear-and-append.
        RealmList<IdNameItem> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Same skip as for "expects": when the JSON object has a "hobby" key, the list is
            // filled afterwards by createOrUpdateUsingJsonObject through realmGet$hobby().
            if (proxyState.getExcludeFields$realm().contains("hobby")) {
                return;
            }
            // As with "expects", an unmanaged incoming list is rebuilt so that each unmanaged item
            // is first copied into the Realm. Null and already-managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<IdNameItem> original = value;
                value = new RealmList<IdNameItem>();
                for (IdNameItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.hobbyIndex);
        // The same equal-length test as in realmSet$expects: 2 stored links and 2 new items give
        // two setRow calls; 2 stored and 4 new give removeAll and four addRow calls.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length: replace each element in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                IdNameItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                IdNameItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null if realm$injectObjectContext has not run yet. Callers such as copyOrUpdate
        // and insert call getRealm$realm on the result without a null check.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they share the Realm path, the table name and the row index.
        // Field values play no part, so two rows holding the same data are still unequal.
        if (this == o) return true;
        // getClass() is compared rather than instanceof, so only another ProfileInfoRealmProxy can
        // be equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        ProfileInfoRealmProxy aUserExtension = (ProfileInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserExtension.proxyState.getRealm$realm().getPath();
        // Compares paths in a null-tolerant way: two null paths count as equal, while one null
        // path and one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.getRow$realm().getTable().getName();
        final String otherTableName = aUserExtension.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once path and table match, the row index alone decides equality.
        return proxyState.getRow$realm().getIndex() == aUserExtension.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        // Uses the same three parts as equals, so equal proxies give equal hashes. A row index
        // changes the hash, and so does a different Realm path.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Example: if both strings were null and rowIndex were 5, result = 31 * (31 * (31 * 17 +
        // 0) + 0) + 5 = 506,522.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves. Example: rowIndex
        // 5 has a zero high half, so it adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checking validity first avoids the checkIfValid failures that the getters below would
        // raise on a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each string is read twice, once for the null test and once for the value. Lists show
        // only their sizes, for example
        // "{height:180},{weight:null},...,{expects:RealmList<IdNameItem>[2]}".
        return "UserExtension = proxy[" +
                "{height:" +
                (realmGet$height() != null ? realmGet$height() : "null") +
                "}" +
                "," +
                "{weight:" +
                (realmGet$weight() != null ? realmGet$weight() : "null") +
                "}" +
                "," +
                "{profession:" +
                (realmGet$profession() != null ? realmGet$profession() : "null") +
                "}" +
                "," +
                "{expects:" +
                "RealmList<IdNameItem>[" + realmGet$expects().size() + "]" +
                "}" +
                "," +
                "{hobby:" +
                "RealmList<IdNameItem>[" + realmGet$hobby().size() + "]" +
                "}" +
                "]";
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    public static List<String> getFieldNames() {
        // FIELD_NAMES is unmodifiable, so callers cannot change the shared list through this
        // getter.
        return FIELD_NAMES;
    }

    public static String getTableName() {
        // Returns the same name that the schema builder and ProfileInfoColumnInfo use.
        return "UserExtension";
    }

    /**
     * The field names in schema order. It is wrapped as unmodifiable so the static list cannot
     * change after class initialization.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(5);
        fieldNames.add("height");
        fieldNames.add("weight");
        fieldNames.add("profession");
        fieldNames.add("expects");
        fieldNames.add("hobby");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static ProfileInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new column-info object by resolving the five names against the given
        // schema.
        return new ProfileInfoColumnInfo(schemaInfo);
    }

    /**
     * Creates a new object from a JSON tree and sets only the keys present in the JSON. The update
     * flag is used only by the nested IdNameItem calls. Example:
     * {"height":"180","hobby":[{..},{..}]} gives excludeFields ["hobby"], sets height, leaves
     * weight and profession unset, then adds two hobby items.
     */
    public static ProfileInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the two list fields, the only names ever excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("expects")) {
            excludeFields.add("expects");
        }
        if (json.has("hobby")) {
            excludeFields.add("hobby");
        }
        // The true flag lets construction-time default writes through, and excludeFields keeps the
        // setters from touching any list the JSON is about to fill.
        ProfileInfo obj = realm.createObjectInternal(ProfileInfo.class, true, excludeFields);

        // When a key is absent, the column is left as it was after creation. When the key is
        // present with a JSON null, null is written explicitly.
        if (json.has("height")) {
            if (json.isNull("height")) {
                obj.realmSet$height(null);
            } else {
                obj.realmSet$height(json.getString("height"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                obj.realmSet$weight(null);
            } else {
                obj.realmSet$weight(json.getString("weight"));
            }
        }
        if (json.has("profession")) {
            if (json.isNull("profession")) {
                obj.realmSet$profession(null);
            } else {
                obj.realmSet$profession(json.getString("profession"));
            }
        }
        if (json.has("expects")) {
            if (json.isNull("expects")) {
                obj.realmSet$expects(null);
            } else {
                // Clears the list before filling it, so the result holds exactly the array's
                // items, in array order.
                obj.realmGet$expects().clear();
                JSONArray array = json.getJSONArray("expects");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, since getJSONObject throws
                    // JSONException for any other value, and it is turned into an IdNameItem by
                    // that class's proxy.
                    IdNameItem item = IdNameItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$expects().add(item);
                }
            }
        }
        if (json.has("hobby")) {
            if (json.isNull("hobby")) {
                obj.realmSet$hobby(null);
            } else {
                obj.realmGet$hobby().clear();
                JSONArray array = json.getJSONArray("hobby");
                for (int i = 0; i < array.length(); i++) {
                    IdNameItem item = IdNameItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$hobby().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * The annotation marks the use of android.util.JsonReader, which needs API level 11
     * (Honeycomb).
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProfileInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object first and hands it to realm.copyToRealm only after the whole JSON
        // object has been read.
        ProfileInfo obj = new ProfileInfo();
        // The stream must be positioned at the start of a JSON object. The loop reads name and
        // value pairs until the object ends.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("height")) {
                // A JSON null has to be consumed with skipValue before moving on, or the next
                // nextName call would find the null token instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$height(null);
                } else {
                    obj.realmSet$height(reader.nextString());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$weight(null);
                } else {
                    obj.realmSet$weight(reader.nextString());
                }
            } else if (name.equals("profession")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$profession(null);
                } else {
                    obj.realmSet$profession(reader.nextString());
                }
            } else if (name.equals("expects")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$expects(null);
                } else {
                    // Gives the unmanaged object a fresh list first, and items are then appended
                    // through the getter, so the list grows in the order the items appear in the
                    // array.
                    obj.realmSet$expects(new RealmList<IdNameItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        IdNameItem item = IdNameItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$expects().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hobby")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hobby(null);
                } else {
                    obj.realmSet$hobby(new RealmList<IdNameItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        IdNameItem item = IdNameItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$hobby().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names the model does not know are skipped along with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Nothing is written to the Realm until the whole object has been read. If the stream
        // fails partway, copyToRealm is never reached.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the same object when it is already managed by a Realm with this path, returns the
     * cached copy when this call tree has already copied it, and otherwise copies it into the
     * Realm.
     */
    public static ProfileInfo copyOrUpdate(Realm realm, ProfileInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A null realm means the object is a proxy that is not attached to any Realm, so it
            // goes on to be copied like any other unmanaged object.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Managed objects from a Realm whose field threadId differs from this one's are rejected.
                // An object already managed by a Realm with the same path is returned unchanged,
                // not copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is looked up by the source object, so an object reached a second time through
        // another list maps to the copy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The update flag is only passed on to the IdNameItem copies.
     */
    public static ProfileInfo copy(Realm realm, ProfileInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checks the cache again because copy can also be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProfileInfo) cachedRealmObject;
        } else {
            // Passing false for acceptDefaultValue and an empty exclude list means the new
            // object's construction-time setters make no writes, so the values copied below are
            // the only data it gets.
            ProfileInfo realmObject = realm.createObjectInternal(ProfileInfo.class, false,
                    Collections.<String>emptyList());
            // The new object is cached before its lists are copied, so an item that leads back to
            // this source object resolves to this copy rather than starting another one.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // The three strings are copied through the setters, so a null source value stores
            // null.
            realmObject.realmSet$height(newObject.realmGet$height());
            realmObject.realmSet$weight(newObject.realmGet$weight());
            realmObject.realmSet$profession(newObject.realmGet$profession());

            RealmList<IdNameItem> expectsList = newObject.realmGet$expects();
            if (expectsList != null) {
                RealmList<IdNameItem> expectsRealmList = realmObject.realmGet$expects();
                // Clears the managed list before filling it, so after the copy it holds exactly
                // the source items, in source order.
                expectsRealmList.clear();
                for (int i = 0; i < expectsList.size(); i++) {
                    IdNameItem expectsItem = expectsList.get(i);
                    IdNameItem cacheexpects = (IdNameItem) cache.get(expectsItem);
                    if (cacheexpects != null) {
                        expectsRealmList.add(cacheexpects);
                    } else {
                        // Items not yet seen go through IdNameItem's copyOrUpdate, which records
                        // them in the shared cache.
                        expectsRealmList.add(IdNameItemRealmProxy.copyOrUpdate(realm, expectsItem, update, cache));
                    }
                }
            }

            RealmList<IdNameItem> hobbyList = newObject.realmGet$hobby();
            if (hobbyList != null) {
                RealmList<IdNameItem> hobbyRealmList = realmObject.realmGet$hobby();
                hobbyRealmList.clear();
                for (int i = 0; i < hobbyList.size(); i++) {
                    IdNameItem hobbyItem = hobbyList.get(i);
                    IdNameItem cachehobby = (IdNameItem) cache.get(hobbyItem);
                    if (cachehobby != null) {
                        hobbyRealmList.add(cachehobby);
                    } else {
                        hobbyRealmList.add(IdNameItemRealmProxy.copyOrUpdate(realm, hobbyItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes the object through native table calls, skipping the setters. An object already
     * managed by a Realm with the same path is not copied, and its current row index is returned
     * instead.
     */
    public static long insert(Realm realm, ProfileInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ProfileInfo.class);
        long tableNativePtr = table.getNativePtr();
        ProfileInfoColumnInfo columnInfo = (ProfileInfoColumnInfo) realm.getSchema().getColumnInfo(ProfileInfo.class);
        // Each call adds a new row. This method never looks for an existing row to reuse.
        long objKey = OsObject.createRow(table);
        // The key is cached before the lists are written, so a nested reference back to this
        // object reuses the row instead of inserting it again.
        cache.put(object, objKey);
        String realmGet$label = object.realmGet$height();
        // A null string is skipped rather than written, so that column keeps whatever the new row
        // started with.
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, objKey, realmGet$label, false);
        }
        String realmGet$code = object.realmGet$weight();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, objKey, realmGet$code, false);
        }
        String realmGet$note = object.realmGet$profession();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.professionIndex, objKey, realmGet$note, false);
        }

        RealmList<IdNameItem> expectsList = object.realmGet$expects();
        if (expectsList != null) {
            // Wraps the new row's "expects" column so that links can be appended by row key.
            OsList expectsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.expectsIndex);
            for (IdNameItem expectsItem : expectsList) {
                Long cacheItemIndexexpects = cache.get(expectsItem);
                if (cacheItemIndexexpects == null) {
                    // An item not yet in the cache is inserted by IdNameItem's proxy, which
                    // returns its row key and records it in the cache.
                    cacheItemIndexexpects = IdNameItemRealmProxy.insert(realm, expectsItem, cache);
                }
                expectsOsList.addRow(cacheItemIndexexpects);
            }
        }

        RealmList<IdNameItem> hobbyList = object.realmGet$hobby();
        if (hobbyList != null) {
            OsList hobbyOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.hobbyIndex);
            for (IdNameItem hobbyItem : hobbyList) {
                Long cacheItemIndexhobby = cache.get(hobbyItem);
                if (cacheItemIndexhobby == null) {
                    cacheItemIndexhobby = IdNameItemRealmProxy.insert(realm, hobbyItem, cache);
                }
                hobbyOsList.addRow(cacheItemIndexhobby);
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once for the
     * whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProfileInfo.class);
        long tableNativePtr = table.getNativePtr();
        ProfileInfoColumnInfo columnInfo = (ProfileInfoColumnInfo) realm.getSchema().getColumnInfo(ProfileInfo.class);
        ProfileInfo object = null;
        while (objects.hasNext()) {
            // Every element must be a ProfileInfo, since the cast throws ClassCastException for
            // any other model.
            object = (ProfileInfo) objects.next();
            // Objects already in the cache were written earlier in this batch or reached through
            // another object's list, so they are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A same-path managed object is recorded under its own row index and not written
                // again, so later list references to it link to the existing row.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$label = object.realmGet$height();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, objKey, realmGet$label, false);
            }
            String realmGet$code = object.realmGet$weight();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, objKey, realmGet$code, false);
            }
            String realmGet$note = object.realmGet$profession();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.professionIndex, objKey, realmGet$note, false);
            }

            RealmList<IdNameItem> expectsList = object.realmGet$expects();
            if (expectsList != null) {
                OsList expectsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.expectsIndex);
                for (IdNameItem expectsItem : expectsList) {
                    Long cacheItemIndexexpects = cache.get(expectsItem);
                    if (cacheItemIndexexpects == null) {
                        cacheItemIndexexpects = IdNameItemRealmProxy.insert(realm, expectsItem, cache);
                    }
                    expectsOsList.addRow(cacheItemIndexexpects);
                }
            }

            RealmList<IdNameItem> hobbyList = object.realmGet$hobby();
            if (hobbyList != null) {
                OsList hobbyOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.hobbyIndex);
                for (IdNameItem hobbyItem : hobbyList) {
                    Long cacheItemIndexhobby = cache.get(hobbyItem);
                    if (cacheItemIndexhobby == null) {
                        cacheItemIndexhobby = IdNameItemRealmProxy.insert(realm, hobbyItem, cache);
                    }
                    hobbyOsList.addRow(cacheItemIndexhobby);
                }
            }

        }
    }

    /**
     * Differs from insert in one way for the strings: a null value is written as an explicit null
     * rather than being skipped. The lists are written with the same equal-length rule as the
     * setters.
     */
    public static long insertOrUpdate(Realm realm, ProfileInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ProfileInfo.class);
        long tableNativePtr = table.getNativePtr();
        ProfileInfoColumnInfo columnInfo = (ProfileInfoColumnInfo) realm.getSchema().getColumnInfo(ProfileInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$label = object.realmGet$height();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, objKey, realmGet$label, false);
        } else {
            // The final false argument means these writes are not marked as default values.
            Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, objKey, false);
        }
        String realmGet$code = object.realmGet$weight();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, objKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, objKey, false);
        }
        String realmGet$note = object.realmGet$profession();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.professionIndex, objKey, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.professionIndex, objKey, false);
        }


        OsList expectsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.expectsIndex);
        RealmList<IdNameItem> expectsList = object.realmGet$expects();
        // On a freshly created row the list starts empty. So this branch runs only when the source
        // list is empty too, and then makes zero setRow calls. Any non-empty source list takes the
        // removeAll and addRow path.
        if (expectsList != null && expectsList.size() == expectsOsList.size()) {
            // Lists of equal length: replace each element in place
            int objects = expectsList.size();
            for (int i = 0; i < objects; i++) {
                IdNameItem expectsItem = expectsList.get(i);
                Long cacheItemIndexexpects = cache.get(expectsItem);
                if (cacheItemIndexexpects == null) {
                    // Nested items go through IdNameItem's insertOrUpdate rather than insert, so
                    // the whole object graph follows the same update rules.
                    cacheItemIndexexpects = IdNameItemRealmProxy.insertOrUpdate(realm, expectsItem, cache);
                }
                expectsOsList.setRow(i, cacheItemIndexexpects);
            }
        } else {
            expectsOsList.removeAll();
            if (expectsList != null) {
                for (IdNameItem expectsItem : expectsList) {
                    Long cacheItemIndexexpects = cache.get(expectsItem);
                    if (cacheItemIndexexpects == null) {
                        cacheItemIndexexpects = IdNameItemRealmProxy.insertOrUpdate(realm, expectsItem, cache);
                    }
                    expectsOsList.addRow(cacheItemIndexexpects);
                }
            }
        }

        OsList hobbyOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.hobbyIndex);
        RealmList<IdNameItem> hobbyList = object.realmGet$hobby();
        // The same equal-length test as for "expects", applied to the "hobby" link list of the new
        // row.
        if (hobbyList != null && hobbyList.size() == hobbyOsList.size()) {
            // Lists of equal length: replace each element in place
            int objects = hobbyList.size();
            for (int i = 0; i < objects; i++) {
                IdNameItem hobbyItem = hobbyList.get(i);
                Long cacheItemIndexhobby = cache.get(hobbyItem);
                if (cacheItemIndexhobby == null) {
                    cacheItemIndexhobby = IdNameItemRealmProxy.insertOrUpdate(realm, hobbyItem, cache);
                }
                hobbyOsList.setRow(i, cacheItemIndexhobby);
            }
        } else {
            hobbyOsList.removeAll();
            if (hobbyList != null) {
                for (IdNameItem hobbyItem : hobbyList) {
                    Long cacheItemIndexhobby = cache.get(hobbyItem);
                    if (cacheItemIndexhobby == null) {
                        cacheItemIndexhobby = IdNameItemRealmProxy.insertOrUpdate(realm, hobbyItem, cache);
                    }
                    hobbyOsList.addRow(cacheItemIndexhobby);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object steps and the same cache skipping as
     * the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProfileInfo.class);
        long tableNativePtr = table.getNativePtr();
        ProfileInfoColumnInfo columnInfo = (ProfileInfoColumnInfo) realm.getSchema().getColumnInfo(ProfileInfo.class);
        ProfileInfo object = null;
        while (objects.hasNext()) {
            object = (ProfileInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects managed by a Realm with this path get their existing row index cached, and
            // nothing is written for them.
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$label = object.realmGet$height();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, objKey, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, objKey, false);
            }
            String realmGet$code = object.realmGet$weight();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, objKey, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, objKey, false);
            }
            String realmGet$note = object.realmGet$profession();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.professionIndex, objKey, realmGet$note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.professionIndex, objKey, false);
            }


            OsList expectsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.expectsIndex);
            RealmList<IdNameItem> expectsList = object.realmGet$expects();
            // Same branch choice as in the single-object insertOrUpdate: a fresh row's list is
            // empty, so only an empty source list takes the in-place branch.
            if (expectsList != null && expectsList.size() == expectsOsList.size()) {
                // Lists of equal length: replace each element in place
                int objectCount = expectsList.size();
                for (int i = 0; i < objectCount; i++) {
                    IdNameItem expectsItem = expectsList.get(i);
                    Long cacheItemIndexexpects = cache.get(expectsItem);
                    if (cacheItemIndexexpects == null) {
                        cacheItemIndexexpects = IdNameItemRealmProxy.insertOrUpdate(realm, expectsItem, cache);
                    }
                    expectsOsList.setRow(i, cacheItemIndexexpects);
                }
            } else {
                expectsOsList.removeAll();
                if (expectsList != null) {
                    for (IdNameItem expectsItem : expectsList) {
                        Long cacheItemIndexexpects = cache.get(expectsItem);
                        if (cacheItemIndexexpects == null) {
                            cacheItemIndexexpects = IdNameItemRealmProxy.insertOrUpdate(realm, expectsItem, cache);
                        }
                        expectsOsList.addRow(cacheItemIndexexpects);
                    }
                }
            }

            OsList hobbyOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.hobbyIndex);
            RealmList<IdNameItem> hobbyList = object.realmGet$hobby();
            if (hobbyList != null && hobbyList.size() == hobbyOsList.size()) {
                // Lists of equal length: replace each element in place
                int objectCount = hobbyList.size();
                for (int i = 0; i < objectCount; i++) {
                    IdNameItem hobbyItem = hobbyList.get(i);
                    Long cacheItemIndexhobby = cache.get(hobbyItem);
                    if (cacheItemIndexhobby == null) {
                        cacheItemIndexhobby = IdNameItemRealmProxy.insertOrUpdate(realm, hobbyItem, cache);
                    }
                    hobbyOsList.setRow(i, cacheItemIndexhobby);
                }
            } else {
                hobbyOsList.removeAll();
                if (hobbyList != null) {
                    for (IdNameItem hobbyItem : hobbyList) {
                        Long cacheItemIndexhobby = cache.get(hobbyItem);
                        if (cacheItemIndexhobby == null) {
                            cacheItemIndexhobby = IdNameItemRealmProxy.insertOrUpdate(realm, hobbyItem, cache);
                        }
                        hobbyOsList.addRow(cacheItemIndexhobby);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object and follows its links down to maxDepth.
     * Example: currentDepth 0 and maxDepth 1 copy the strings and both lists, and each list item
     * is detached at depth 1. With maxDepth 0, both lists come back null.
     */
    public static ProfileInfo createDetachedCopy(ProfileInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is passed or there is no object, so a list item beyond
        // the limit is added as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileInfo unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProfileInfo)cachedObject.object;
            }
            unmanagedObject = (ProfileInfo)cachedObject.object;
            // Lowering minDepth records that the cached copy now reaches as deep as a copy started
            // at currentDepth would.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ProfileInfo();
            // The copy is cached before its lists are followed, so a cycle back to this object
            // returns the copy that is still being filled instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // The strings are copied at every depth. Only the lists depend on how much depth is left.
        unmanagedObject.realmSet$height(realmObject.realmGet$height());
        unmanagedObject.realmSet$weight(realmObject.realmGet$weight());
        unmanagedObject.realmSet$profession(realmObject.realmGet$profession());

        // Deep copy of expects
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$expects(null);
        } else {
            RealmList<IdNameItem> managedexpectsList = realmObject.realmGet$expects();
            RealmList<IdNameItem> unmanagedexpectsList = new RealmList<IdNameItem>();
            unmanagedObject.realmSet$expects(unmanagedexpectsList);
            // List items are detached one level deeper, so each step into a link list uses up one
            // level of maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedexpectsList.size();
            for (int i = 0; i < size; i++) {
                // Each item goes through IdNameItem's own detach, with the same shared cache, so
                // an item found in both lists becomes one unmanaged object.
                IdNameItem item = IdNameItemRealmProxy.createDetachedCopy(managedexpectsList.get(i), nextDepth, maxDepth, cache);
                unmanagedexpectsList.add(item);
            }
        }

        // Deep copy of hobby
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$hobby(null);
        } else {
            RealmList<IdNameItem> managedhobbyList = realmObject.realmGet$hobby();
            RealmList<IdNameItem> unmanagedhobbyList = new RealmList<IdNameItem>();
            unmanagedObject.realmSet$hobby(unmanagedhobbyList);
            int nextDepth = currentDepth + 1;
            int size = managedhobbyList.size();
            for (int i = 0; i < size; i++) {
                // Same recursion as for "expects": hobby items are detached at nextDepth with the
                // shared cache, which keeps list order and reuses copies of repeated items.
                IdNameItem item = IdNameItemRealmProxy.createDetachedCopy(managedhobbyList.get(i), nextDepth, maxDepth, cache);
                unmanagedhobbyList.add(item);
            }
        }

        return unmanagedObject;
    }

}
