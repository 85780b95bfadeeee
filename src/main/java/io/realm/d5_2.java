package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.LabelEntity;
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

public class d5_2 extends ProfileInfo
    implements RealmObjectProxy, e5_2 {

    /**
     * Holds the column indices of the "UserExtension" table. The count passed to super and the
     * five names must match createExpectedObjectSchemaInfo and FIELD_NAMES.
     */
    public static final class a_2 extends ColumnInfo {
        public long heightIndex;
        public long weightIndex;
        public long professionIndex;
        public long expectsIndex;
        public long hobbyIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserExtension");
            this.heightIndex = b("height", objectSchemaInfo);
            this.weightIndex = b("weight", objectSchemaInfo);
            this.professionIndex = b("profession", objectSchemaInfo);
            this.expectsIndex = b("expects", objectSchemaInfo);
            this.hobbyIndex = b("hobby", objectSchemaInfo);
        }

        /**
         * Copies every index from src. The mutable flag is passed through to ColumnInfo.
         */
        public a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        public final ColumnInfo c(boolean mutable) {
            return new a_2(this, mutable);
        }

        /**
         * Both arguments must be a_2, or the casts throw ClassCastException.
         */
        @Override
        public final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.heightIndex = src.heightIndex;
            dst.weightIndex = src.weightIndex;
            dst.professionIndex = src.professionIndex;
            dst.expectsIndex = src.expectsIndex;
            dst.hobbyIndex = src.hobbyIndex;
        }
    }

    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Declares three string columns and two lists that link to "LabelEntity". The names must stay
     * in step with a_2 and FIELD_NAMES.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserExtension", 5, 0);
        builder.c("height", RealmFieldType.STRING, false, false, false);
        builder.c("weight", RealmFieldType.STRING, false, false, false);
        builder.c("profession", RealmFieldType.STRING, false, false, false);
        builder.b("expects", RealmFieldType.LIST, "LabelEntity");
        builder.b("hobby", RealmFieldType.LIST, "LabelEntity");
        return builder.e();
    }

    public a_2 columnInfo;
    public ProxyState<ProfileInfo> proxyState;
    public RealmList<LabelEntity> expectsList;
    public RealmList<LabelEntity> hobbyList;

    public d5_2() {
        // The field has no initializer, so a value assigned before this body runs (for example by
        // Ra() during superclass construction) is kept after super() returns. The body depends on
        // that: with proxyState still null this call would throw.
        proxyState.p();
    }

    /**
     * Runs only once: if proxyState is already set, it returns at once. Otherwise it copies the
     * current object context into a new proxy state.
     */
    @Override
    public void Ra() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<ProfileInfo>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Reads the "height" column. The accessor name does not match the column name.
     */
    @Override
    @SuppressWarnings("cast")
    public String getLabel() {
        proxyState.f().j();
        return (java.lang.String) proxyState.g().z(columnInfo.heightIndex);
    }

    @Override
    public void setLabel(String value) {
        // When i() holds, the write goes through the table using the row's index, and it is
        // dropped unless d() also holds. Otherwise the write goes through the row itself. A null
        // value stores null in the "height" column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().n0(columnInfo.heightIndex, row.getIndex(), true);
            } else {
                row.c().o0(columnInfo.heightIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().j();
            if (value == null) {
                proxyState.g().h(columnInfo.heightIndex);
            } else {
                proxyState.g().a(columnInfo.heightIndex, value);
            }
        }
    }

    /**
     * Reads the "weight" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCode() {
        proxyState.f().j();
        return (java.lang.String) proxyState.g().z(columnInfo.weightIndex);
    }

    @Override
    public void setCode(String value) {
        // Same two write paths as setLabel, but this setter targets the "weight" column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().n0(columnInfo.weightIndex, row.getIndex(), true);
            } else {
                row.c().o0(columnInfo.weightIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().j();
            if (value == null) {
                proxyState.g().h(columnInfo.weightIndex);
                return;
            }
            proxyState.g().a(columnInfo.weightIndex, value);
        }
    }

    /**
     * Reads the "profession" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getNote() {
        proxyState.f().j();
        return (java.lang.String) proxyState.g().z(columnInfo.professionIndex);
    }

    @Override
    public void setNote(String value) {
        // Same two write paths as setLabel, but this setter targets the "profession" column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().n0(columnInfo.professionIndex, row.getIndex(), true);
            } else {
                row.c().o0(columnInfo.professionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().j();
            if (value == null) {
                proxyState.g().h(columnInfo.professionIndex);
            } else {
                proxyState.g().a(columnInfo.professionIndex, value);
            }
        }
    }

    /**
     * Backed by the "expects" column. The wrapper is built on first use and the same instance is
     * returned on later calls.
     */
    @Override
    public RealmList<LabelEntity> getItemList() {
        proxyState.f().j();
        if (expectsList != null) {
            return expectsList;
        } else {
            OsList osList = proxyState.g().t(columnInfo.expectsIndex);
            expectsList = new RealmList<LabelEntity>(LabelEntity.class, osList, proxyState.f());
            return expectsList;
        }
    }

    @Override
    public void setItemList(RealmList<LabelEntity> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Fields named in e() are skipped here. createOrUpdateUsingJsonObject puts "expects"
            // in that list when the JSON has the key, then fills the list itself through
            // getItemList() after the row exists.
            if (proxyState.e().contains("expects")) {
                return;
            }
            // Elements are checked only when F1() is false. A new list is built so the caller's
            // list is never changed. Null elements and elements for which RealmObject.Wd is true
            // are kept as they are. Every other element is replaced by the result of realm.a0.
            if (value != null && !value.F1()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<LabelEntity> original = value;
                value = new RealmList<LabelEntity>();
                for (LabelEntity item : original) {
                    if (item == null || RealmObject.Wd(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a0(item));
                    }
                }
            }
        }

        proxyState.f().j();
        OsList links = proxyState.g().t(columnInfo.expectsIndex);
        // When the lengths match, each slot is overwritten with P. Otherwise the list is cleared
        // with E and rebuilt with j. Example: 3 stored links and 3 new items give three
        // overwrites; 3 stored and 2 new give a clear and two appends. A null value only clears
        // the list.
        if (value != null && value.size() == links.R()) {
            // Lists of equal length: replace each element in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                LabelEntity linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.P(i, ((RealmObjectProxy) linkedObject).c7().g().getIndex());
            }
        } else {
            links.E();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                LabelEntity linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.j(((RealmObjectProxy) linkedObject).c7().g().getIndex());
            }
        }
    }

    /**
     * Backed by the "hobby" column, with the wrapper cached in the same way as getItemList.
     */
    @Override
    public RealmList<LabelEntity> getItems() {
        proxyState.f().j();
        if (hobbyList != null) {
            return hobbyList;
        } else {
            OsList osList = proxyState.g().t(columnInfo.hobbyIndex);
            hobbyList = new RealmList<LabelEntity>(LabelEntity.class, osList, proxyState.f());
            return hobbyList;
        }
    }

    @Override
    public void setItems(RealmList<LabelEntity> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Same skip as for "expects": when the JSON object has a "hobby" key, the list is
            // filled afterwards by createOrUpdateUsingJsonObject through getItems().
            if (proxyState.e().contains("hobby")) {
                return;
            }
            if (value != null && !value.F1()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<LabelEntity> original = value;
                value = new RealmList<LabelEntity>();
                for (LabelEntity item : original) {
                    if (item == null || RealmObject.Wd(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a0(item));
                    }
                }
            }
        }

        proxyState.f().j();
        OsList links = proxyState.g().t(columnInfo.hobbyIndex);
        // Same in-place and rebuild rule as setItemList, applied to the "hobby" column. A null
        // value leaves the list empty.
        if (value != null && value.size() == links.R()) {
            // Lists of equal length: replace each element in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                LabelEntity linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.P(i, ((RealmObjectProxy) linkedObject).c7().g().getIndex());
            }
        } else {
            links.E();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                LabelEntity linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.j(((RealmObjectProxy) linkedObject).c7().g().getIndex());
            }
        }
    }

    @Override
    public ProxyState<?> c7() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when their Realm paths, table names and row indices all match.
     * Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        d5_2 aUserExtension = (d5_2)o;

        String path = proxyState.f().z();
        String otherPath = aUserExtension.proxyState.f().z();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.g().c().I();
        final String otherTableName = aUserExtension.proxyState.g().c().I();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().getIndex() == aUserExtension.proxyState.g().getIndex();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().z();
        String tableName = proxyState.g().c().I();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int. Example: 5 stays 5, while 4294967297 (2^32 +
        // 1) gives 2^32 ^ 1 ^ 1, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Returns fixed text before any accessor touches the row.
        if (!RealmObject.Xd(this)) {
            return "Invalid object";
        }
        return "UserExtension = proxy[" +
                "{height:" +
                (getLabel() != null ? getLabel() : "null") +
                "}" +
                "," +
                "{weight:" +
                (getCode() != null ? getCode() : "null") +
                "}" +
                "," +
                "{profession:" +
                (getNote() != null ? getNote() : "null") +
                "}" +
                "," +
                "{expects:" +
                "RealmList<LabelEntity>[" + getItemList().size() + "]" +
                "}" +
                "," +
                "{hobby:" +
                "RealmList<LabelEntity>[" + getItems().size() + "]" +
                "}" +
                "]";
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static String getTableName() {
        return "UserExtension";
    }

    /**
     * Same order as the schema declaration. The list cannot be modified.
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

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static ProfileInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds the list keys that appear in the JSON. Their setters skip the write while the row
        // is created, and the lists are filled below.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("expects")) {
            excludeFields.add("expects");
        }
        if (json.has("hobby")) {
            excludeFields.add("hobby");
        }
        ProfileInfo obj = realm.r0(ProfileInfo.class, true, excludeFields);

        // A missing key leaves the field as it is, while an explicit JSON null stores null. The
        // same rule holds for every key below.
        if (json.has("height")) {
            if (json.isNull("height")) {
                obj.setLabel(null);
            } else {
                obj.setLabel((String) json.getString("height"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                obj.setCode(null);
            } else {
                obj.setCode((String) json.getString("weight"));
            }
        }
        if (json.has("profession")) {
            if (json.isNull("profession")) {
                obj.setNote(null);
            } else {
                obj.setNote((String) json.getString("profession"));
            }
        }
        if (json.has("expects")) {
            if (json.isNull("expects")) {
                obj.setItemList(null);
            } else {
                // Existing links are cleared first, so the JSON array replaces the list.
                // getJSONObject throws JSONException when an element is not an object.
                obj.getItemList().clear();
                JSONArray array = json.getJSONArray("expects");
                for (int i = 0; i < array.length(); i++) {
                    LabelEntity item = v1_2.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getItemList().add(item);
                }
            }
        }
        if (json.has("hobby")) {
            if (json.isNull("hobby")) {
                obj.setItems(null);
            } else {
                obj.getItems().clear();
                JSONArray array = json.getJSONArray("hobby");
                for (int i = 0; i < array.length(); i++) {
                    LabelEntity item = v1_2.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getItems().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProfileInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object first and hands it to realm.a0 only after the whole JSON
        // object has been read.
        ProfileInfo obj = new ProfileInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("height")) {
                // A null token must still be consumed with skipValue, or the reader would not move
                // on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLabel(null);
                } else {
                    obj.setLabel((String) reader.nextString());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCode(null);
                } else {
                    obj.setCode((String) reader.nextString());
                }
            } else if (name.equals("profession")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setNote(null);
                } else {
                    obj.setNote((String) reader.nextString());
                }
            } else if (name.equals("expects")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setItemList(null);
                } else {
                    // A fresh list replaces any earlier one, so a repeated key keeps only its last
                    // array.
                    obj.setItemList(new RealmList<LabelEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LabelEntity item = v1_2.createUsingJsonStream(realm, reader);
                        obj.getItemList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hobby")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setItems(null);
                } else {
                    obj.setItems(new RealmList<LabelEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LabelEntity item = v1_2.createUsingJsonStream(realm, reader);
                        obj.getItems().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped so the reader stays in step with the stream.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a0(obj);
    }

    public static ProfileInfo copyOrUpdate(Realm realm, ProfileInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.c7().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).c7().f();
                // Managed objects from a Realm whose field a differs from this one's are rejected.
                // An object already managed by a Realm with the same path is returned unchanged,
                // not copied.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z().equals(realm.z())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // A cache hit returns the copy already made in this pass, so an object referenced twice
        // becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The update flag is only passed on to the LabelEntity copies.
     */
    public static ProfileInfo copy(Realm realm, ProfileInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProfileInfo) cachedRealmObject;
        } else {
            ProfileInfo realmObject = realm.r0(ProfileInfo.class, false,
                    Collections.<String>emptyList());
            // The entry is cached before the lists are copied. A child that refers back to
            // newObject then resolves to this new row instead of being copied again, which also
            // stops the recursion on cycles.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            realmObject.setLabel(newObject.getLabel());
            realmObject.setCode(newObject.getCode());
            realmObject.setNote(newObject.getNote());

            RealmList<LabelEntity> expectsList = newObject.getItemList();
            if (expectsList != null) {
                RealmList<LabelEntity> expectsRealmList = realmObject.getItemList();
                expectsRealmList.clear();
                for (int i = 0; i < expectsList.size(); i++) {
                    LabelEntity expectsItem = expectsList.get(i);
                    LabelEntity cacheexpects = (LabelEntity) cache.get(expectsItem);
                    if (cacheexpects != null) {
                        expectsRealmList.add(cacheexpects);
                    } else {
                        expectsRealmList.add(v1_2.copyOrUpdate(realm, expectsItem, update, cache));
                    }
                }
            }

            RealmList<LabelEntity> hobbyList = newObject.getItems();
            if (hobbyList != null) {
                RealmList<LabelEntity> hobbyRealmList = realmObject.getItems();
                hobbyRealmList.clear();
                for (int i = 0; i < hobbyList.size(); i++) {
                    LabelEntity hobbyItem = hobbyList.get(i);
                    LabelEntity cachehobby = (LabelEntity) cache.get(hobbyItem);
                    if (cachehobby != null) {
                        hobbyRealmList.add(cachehobby);
                    } else {
                        hobbyRealmList.add(v1_2.copyOrUpdate(realm, hobbyItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Objects already managed by a Realm with the same path are not inserted again; their existing
     * row index is returned.
     */
    public static long insert(Realm realm, ProfileInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).c7().f() != null
                && ((RealmObjectProxy)object).c7().f().z().equals(realm.z())) {
            return ((RealmObjectProxy)object).c7().g().getIndex();
        }
        Table table = realm.M0(ProfileInfo.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().i(ProfileInfo.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the lists are written. A nested item that refers back to this
        // object reuses the key instead of inserting a second row.
        cache.put(object, objKey);
        String realmGet$label = object.getLabel();
        // Null strings are not written, so those columns keep whatever the new row starts with.
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, objKey, realmGet$label, false);
        }
        String realmGet$code = object.getCode();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, objKey, realmGet$code, false);
        }
        String realmGet$note = object.getNote();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.professionIndex, objKey, realmGet$note, false);
        }

        RealmList<LabelEntity> expectsList = object.getItemList();
        if (expectsList != null) {
            OsList expectsOsList = new OsList(table.N(objKey), columnInfo.expectsIndex);
            for (LabelEntity expectsItem : expectsList) {
                Long cacheItemIndexexpects = cache.get(expectsItem);
                if (cacheItemIndexexpects == null) {
                    cacheItemIndexexpects = v1_2.insert(realm, expectsItem, cache);
                }
                expectsOsList.j(cacheItemIndexexpects);
            }
        }

        RealmList<LabelEntity> hobbyList = object.getItems();
        if (hobbyList != null) {
            OsList hobbyOsList = new OsList(table.N(objKey), columnInfo.hobbyIndex);
            for (LabelEntity hobbyItem : hobbyList) {
                Long cacheItemIndexhobby = cache.get(hobbyItem);
                if (cacheItemIndexhobby == null) {
                    cacheItemIndexhobby = v1_2.insert(realm, hobbyItem, cache);
                }
                hobbyOsList.j(cacheItemIndexhobby);
            }
        }
        return objKey;
    }

    /**
     * Column info and the table are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.M0(ProfileInfo.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().i(ProfileInfo.class);
        ProfileInfo object = null;
        while (objects.hasNext()) {
            object = (ProfileInfo) objects.next();
            // Objects already in the cache were handled earlier in this call or in a nested
            // insert, so they are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).c7().f() != null
                    && ((RealmObjectProxy)object).c7().f().z().equals(realm.z())) {
                // A managed object from the same path is recorded with its own row index, so later
                // items that refer to it link to that row.
                cache.put(object, ((RealmObjectProxy)object).c7().g().getIndex());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$label = object.getLabel();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, objKey, realmGet$label, false);
            }
            String realmGet$code = object.getCode();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, objKey, realmGet$code, false);
            }
            String realmGet$note = object.getNote();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.professionIndex, objKey, realmGet$note, false);
            }

            RealmList<LabelEntity> expectsList = object.getItemList();
            if (expectsList != null) {
                OsList expectsOsList = new OsList(table.N(objKey), columnInfo.expectsIndex);
                for (LabelEntity expectsItem : expectsList) {
                    Long cacheItemIndexexpects = cache.get(expectsItem);
                    if (cacheItemIndexexpects == null) {
                        cacheItemIndexexpects = v1_2.insert(realm, expectsItem, cache);
                    }
                    expectsOsList.j(cacheItemIndexexpects);
                }
            }

            RealmList<LabelEntity> hobbyList = object.getItems();
            if (hobbyList != null) {
                OsList hobbyOsList = new OsList(table.N(objKey), columnInfo.hobbyIndex);
                for (LabelEntity hobbyItem : hobbyList) {
                    Long cacheItemIndexhobby = cache.get(hobbyItem);
                    if (cacheItemIndexhobby == null) {
                        cacheItemIndexhobby = v1_2.insert(realm, hobbyItem, cache);
                    }
                    hobbyOsList.j(cacheItemIndexhobby);
                }
            }

        }
    }

    public static long insertOrUpdate(Realm realm, ProfileInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).c7().f() != null
                && ((RealmObjectProxy)object).c7().f().z().equals(realm.z())) {
            return ((RealmObjectProxy)object).c7().g().getIndex();
        }
        Table table = realm.M0(ProfileInfo.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().i(ProfileInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$label = object.getLabel();
        // Unlike insert, null values are written explicitly as null.
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, objKey, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, objKey, false);
        }
        String realmGet$code = object.getCode();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, objKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, objKey, false);
        }
        String realmGet$note = object.getNote();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.professionIndex, objKey, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.professionIndex, objKey, false);
        }


        OsList expectsOsList = new OsList(table.N(objKey), columnInfo.expectsIndex);
        RealmList<LabelEntity> expectsList = object.getItemList();
        // Same rule as the list setters: equal lengths overwrite in place, and any other case
        // clears and re-appends. A null source list leaves the list empty.
        if (expectsList != null && expectsList.size() == expectsOsList.R()) {
            // Lists of equal length: replace each element in place
            int objects = expectsList.size();
            for (int i = 0; i < objects; i++) {
                LabelEntity expectsItem = expectsList.get(i);
                Long cacheItemIndexexpects = cache.get(expectsItem);
                if (cacheItemIndexexpects == null) {
                    cacheItemIndexexpects = v1_2.insertOrUpdate(realm, expectsItem, cache);
                }
                expectsOsList.P(i, cacheItemIndexexpects);
            }
        } else {
            expectsOsList.E();
            if (expectsList != null) {
                for (LabelEntity expectsItem : expectsList) {
                    Long cacheItemIndexexpects = cache.get(expectsItem);
                    if (cacheItemIndexexpects == null) {
                        cacheItemIndexexpects = v1_2.insertOrUpdate(realm, expectsItem, cache);
                    }
                    expectsOsList.j(cacheItemIndexexpects);
                }
            }
        }

        OsList hobbyOsList = new OsList(table.N(objKey), columnInfo.hobbyIndex);
        RealmList<LabelEntity> hobbyList = object.getItems();
        if (hobbyList != null && hobbyList.size() == hobbyOsList.R()) {
            // Lists of equal length: replace each element in place
            int objects = hobbyList.size();
            for (int i = 0; i < objects; i++) {
                LabelEntity hobbyItem = hobbyList.get(i);
                Long cacheItemIndexhobby = cache.get(hobbyItem);
                if (cacheItemIndexhobby == null) {
                    cacheItemIndexhobby = v1_2.insertOrUpdate(realm, hobbyItem, cache);
                }
                hobbyOsList.P(i, cacheItemIndexhobby);
            }
        } else {
            hobbyOsList.E();
            if (hobbyList != null) {
                for (LabelEntity hobbyItem : hobbyList) {
                    Long cacheItemIndexhobby = cache.get(hobbyItem);
                    if (cacheItemIndexhobby == null) {
                        cacheItemIndexhobby = v1_2.insertOrUpdate(realm, hobbyItem, cache);
                    }
                    hobbyOsList.j(cacheItemIndexhobby);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Cached and same-path managed objects are skipped in the same
     * way as in the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.M0(ProfileInfo.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().i(ProfileInfo.class);
        ProfileInfo object = null;
        while (objects.hasNext()) {
            object = (ProfileInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).c7().f() != null
                    && ((RealmObjectProxy)object).c7().f().z().equals(realm.z())) {
                cache.put(object, ((RealmObjectProxy)object).c7().g().getIndex());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$label = object.getLabel();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, objKey, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, objKey, false);
            }
            String realmGet$code = object.getCode();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, objKey, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, objKey, false);
            }
            String realmGet$note = object.getNote();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.professionIndex, objKey, realmGet$note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.professionIndex, objKey, false);
            }


            OsList expectsOsList = new OsList(table.N(objKey), columnInfo.expectsIndex);
            RealmList<LabelEntity> expectsList = object.getItemList();
            if (expectsList != null && expectsList.size() == expectsOsList.R()) {
                // Lists of equal length: replace each element in place
                int objectCount = expectsList.size();
                for (int i = 0; i < objectCount; i++) {
                    LabelEntity expectsItem = expectsList.get(i);
                    Long cacheItemIndexexpects = cache.get(expectsItem);
                    if (cacheItemIndexexpects == null) {
                        cacheItemIndexexpects = v1_2.insertOrUpdate(realm, expectsItem, cache);
                    }
                    expectsOsList.P(i, cacheItemIndexexpects);
                }
            } else {
                expectsOsList.E();
                if (expectsList != null) {
                    for (LabelEntity expectsItem : expectsList) {
                        Long cacheItemIndexexpects = cache.get(expectsItem);
                        if (cacheItemIndexexpects == null) {
                            cacheItemIndexexpects = v1_2.insertOrUpdate(realm, expectsItem, cache);
                        }
                        expectsOsList.j(cacheItemIndexexpects);
                    }
                }
            }

            OsList hobbyOsList = new OsList(table.N(objKey), columnInfo.hobbyIndex);
            RealmList<LabelEntity> hobbyList = object.getItems();
            if (hobbyList != null && hobbyList.size() == hobbyOsList.R()) {
                // Lists of equal length: replace each element in place
                int objectCount = hobbyList.size();
                for (int i = 0; i < objectCount; i++) {
                    LabelEntity hobbyItem = hobbyList.get(i);
                    Long cacheItemIndexhobby = cache.get(hobbyItem);
                    if (cacheItemIndexhobby == null) {
                        cacheItemIndexhobby = v1_2.insertOrUpdate(realm, hobbyItem, cache);
                    }
                    hobbyOsList.P(i, cacheItemIndexhobby);
                }
            } else {
                hobbyOsList.E();
                if (hobbyList != null) {
                    for (LabelEntity hobbyItem : hobbyList) {
                        Long cacheItemIndexhobby = cache.get(hobbyItem);
                        if (cacheItemIndexhobby == null) {
                            cacheItemIndexhobby = v1_2.insertOrUpdate(realm, hobbyItem, cache);
                        }
                        hobbyOsList.j(cacheItemIndexhobby);
                    }
                }
            }

        }
    }

    public static ProfileInfo createDetachedCopy(ProfileInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth and for a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileInfo unmanagedObject;
        // A cached entry whose depth is no greater than the current one is returned as is. An
        // entry first reached deeper is filled again at this shallower depth so more levels get
        // copied. Example with maxDepth 2: an object first reached at depth 2 has its lists set to
        // null. If it is reached again at depth 1, its entry moves to depth 1 and its lists are
        // rebuilt with children at depth 2.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ProfileInfo)cachedObject.b;
            }
            unmanagedObject = (ProfileInfo)cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new ProfileInfo();
            // The entry is cached before the lists are copied, so a reference cycle ends at this
            // same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        unmanagedObject.setLabel(realmObject.getLabel());
        unmanagedObject.setCode(realmObject.getCode());
        unmanagedObject.setNote(realmObject.getNote());

        // Deep copy of expects
        if (currentDepth == maxDepth) {
            unmanagedObject.setItemList(null);
        } else {
            RealmList<LabelEntity> managedexpectsList = realmObject.getItemList();
            RealmList<LabelEntity> unmanagedexpectsList = new RealmList<LabelEntity>();
            unmanagedObject.setItemList(unmanagedexpectsList);
            int nextDepth = currentDepth + 1;
            int size = managedexpectsList.size();
            for (int i = 0; i < size; i++) {
                LabelEntity item = v1_2.createDetachedCopy(managedexpectsList.get(i), nextDepth, maxDepth, cache);
                unmanagedexpectsList.add(item);
            }
        }

        // Deep copy of hobby
        if (currentDepth == maxDepth) {
            unmanagedObject.setItems(null);
        } else {
            RealmList<LabelEntity> managedhobbyList = realmObject.getItems();
            RealmList<LabelEntity> unmanagedhobbyList = new RealmList<LabelEntity>();
            unmanagedObject.setItems(unmanagedhobbyList);
            int nextDepth = currentDepth + 1;
            int size = managedhobbyList.size();
            for (int i = 0; i < size; i++) {
                LabelEntity item = v1_2.createDetachedCopy(managedhobbyList.get(i), nextDepth, maxDepth, cache);
                unmanagedhobbyList.add(item);
            }
        }

        return unmanagedObject;
    }

}
