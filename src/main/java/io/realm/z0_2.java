package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.BeautyConfig;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.l_2;
import io.realm.internal.n_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for BeautyConfig stored under the schema name "InitConfig_Beauty". The two string
 * accessors read and write through g and f, not through fields of the superclass.
 */
public class z0_2 extends BeautyConfig implements l_2, a1_2 {

    /**
     * Column keys looked up by field name in the schema. c belongs to "tisdkkey" and d belongs to
     * "defaultSe". Both are copied together, so adding a field means changing both constructors
     * and d.
     */
    public static final class a_2 extends c_2 {
        public long c;
        public long d;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 2 matches the two column keys resolved below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("InitConfig_Beauty");
            this.c = b("tisdkkey", objectSchemaInfo);
            this.d = b("defaultSe", objectSchemaInfo);
        }

        /**
         * Used by c(mutable). d copies both keys, so the copy resolves the same columns as src.
         */
        public a_2(c_2 src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        public final c_2 c(boolean mutable) {
            return new a_2(this, mutable);
        }

        @Override
        public final void d(c_2 rawSrc, c_2 rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.c = src.c;
            dst.d = src.d;
        }
    }

    public a_2 f;
    public i3_2<BeautyConfig> g;
    /**
     * Field names in schema order. The list is unmodifiable, so callers of ne() cannot change it.
     */
    public static final List<String> i;
    static {
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("tisdkkey");
        fieldNames.add("defaultSe");
        i = Collections.unmodifiableList(fieldNames);
    }

    public z0_2() {
        g.p();
    }

    @Override
    public void Ra() {
        if (g != null) {
            return;
        }
        final f_2.h_2 context = f_2.n.get();
        this.f = (a_2) context.c();
        this.g = new i3_2<>(this);
        g.r(context.e());
        g.s(context.f());
        g.o(context.b());
        g.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String f5() {
        g.f().j();
        return g.g().z(f.c);
    }

    @Override
    public void dd(String value) {
        // When g.i() holds, the write goes through the row's table with the trailing flag true. It
        // is dropped without error unless g.d() also holds. Otherwise g.f().j() runs before the
        // row is touched.
        if (g.i()) {
            if (!g.d()) {
                return;
            }
            n_2 row = g.g();
            // Null takes its own call, separate from the string write.
            if (value == null) {
                row.c().n0(f.c, row.getIndex(), true);
            } else {
                row.c().o0(f.c, row.getIndex(), value, true);
            }
            return;
        }
        g.f().j();
        if (value == null) {
            g.g().h(f.c);
        } else {
            g.g().a(f.c, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String Ha() {
        g.f().j();
        return g.g().z(f.d);
    }

    @Override
    public void O5(String value) {
        if (g.i()) {
            if (!g.d()) {
                return;
            }
            n_2 row = g.g();
            if (value == null) {
                row.c().n0(f.d, row.getIndex(), true);
            } else {
                row.c().o0(f.d, row.getIndex(), value, true);
            }
            return;
        }
        g.f().j();
        if (value == null) {
            g.g().h(f.d);
        } else {
            g.g().a(f.d, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Fields are read only after w3_2.Xd accepts this object. Any other object prints the
        // fixed text.
        if (!w3_2.Xd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Beauty = proxy[");
        stringBuilder.append("{tisdkkey:");
        // f5() runs twice when its value is non-null, and each run reads the row again.
        stringBuilder.append(f5() != null ? f5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultSe:");
        stringBuilder.append(Ha() != null ? Ha() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public i3_2<?> c7() {
        return g;
    }

    @Override
    public int hashCode() {
        String realmName = g.f().z();
        String tableName = g.g().c().I();
        long rowIndex = g.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int. For example, index 4294967297 (2^32 + 1) gives
        // 4294967297 ^ 1 = 4294967296, which becomes 0 after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        z0_2 aBeauty_System = (z0_2)o;

        String path = g.f().z();
        String otherPath = aBeauty_System.g.f().z();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = g.g().c().I();
        String otherTableName = aBeauty_System.g.g().c().I();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return g.g().getIndex() == aBeauty_System.g.g().getIndex();

    }

    public static OsObjectSchemaInfo me() {
        return h;
    }

    /**
     * Built once when the class initialises, and me() always returns this same instance.
     */
    public static final OsObjectSchemaInfo h = je();

    public static OsObjectSchemaInfo je() {
        // The 2 matches the two STRING columns added below.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("InitConfig_Beauty", 2, 0);
        builder.c("tisdkkey", RealmFieldType.STRING, false, false, false);
        builder.c("defaultSe", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static a_2 he(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static String oe() {
        return "InitConfig_Beauty";
    }

    public static List<String> ne() {
        return i;
    }

    @SuppressWarnings("cast")
    public static BeautyConfig ke(n3_2 realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        BeautyConfig obj = realm.r0(BeautyConfig.class, true, excludeFields);
        if (json.has("tisdkkey")) {
            if (json.isNull("tisdkkey")) {
                ((a1_2) obj).dd(null);
            } else {
                ((a1_2) obj).dd((String) json.getString("tisdkkey"));
            }
        }
        if (json.has("defaultSe")) {
            if (json.isNull("defaultSe")) {
                ((a1_2) obj).O5(null);
            } else {
                ((a1_2) obj).O5((String) json.getString("defaultSe"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static BeautyConfig le(n3_2 realm, JsonReader reader)
        throws IOException {
        BeautyConfig obj = new BeautyConfig();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tisdkkey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((a1_2) obj).dd(null);
                } else {
                    ((a1_2) obj).dd((String) reader.nextString());
                }
            } else if (name.equals("defaultSe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((a1_2) obj).O5(null);
                } else {
                    ((a1_2) obj).O5((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a0(obj);
    }

    /**
     * Rejects objects whose realm has a different a. Objects already in a realm with the same z()
     * are returned unchanged. Anything else comes from the cache or is copied by fe.
     */
    public static BeautyConfig ge(n3_2 realm, BeautyConfig object, boolean update, Map<u3_2, l_2> cache) {
        if (object instanceof l_2) {
            l_2 proxy = (l_2) object;
            if (proxy.c7().f() != null) {
                f_2 otherRealm = proxy.c7().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z().equals(realm.z())) {
                    return object;
                }
            }
        }
        f_2.h_2 objectContext = f_2.n.get();
        l_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BeautyConfig) cachedRealmObject;
        } else {
            return fe(realm, object, update, cache);
        }
    }

    /**
     * The cache entry is added before the fields are copied, so meeting newObject again returns
     * this same object.
     */
    public static BeautyConfig fe(n3_2 realm, BeautyConfig newObject, boolean update, Map<u3_2, l_2> cache) {
        l_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BeautyConfig) cachedRealmObject;
        }
        BeautyConfig realmObject = realm.r0(BeautyConfig.class, false, Collections.emptyList());
        cache.put(newObject, (l_2) realmObject);
        ((a1_2) realmObject).dd(((a1_2) newObject).f5());
        ((a1_2) realmObject).O5(((a1_2) newObject).Ha());
        return realmObject;
    }

    /**
     * If the object is already in this realm, returns its existing index. Otherwise creates a row,
     * records it in cache, and writes only non-null strings. Null fields keep whatever the new row
     * starts with.
     */
    public static long pe(n3_2 realm, BeautyConfig object, Map<u3_2, Long> cache) {
        if (object instanceof l_2 && ((l_2)object).c7().f() != null && ((l_2)object).c7().f().z().equals(realm.z())) {
            return ((l_2)object).c7().g().getIndex();
        }
        Table table = realm.M0(BeautyConfig.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().i(BeautyConfig.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$tisdkKey = ((a1_2)object).f5();
        if (realmGet$tisdkKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$tisdkKey, false);
        }
        String realmGet$defaultValue = ((a1_2)object).Ha();
        if (realmGet$defaultValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$defaultValue, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of pe. Objects already in cache are skipped, so duplicates in the iterator
     * produce a single row.
     */
    public static void qe(n3_2 realm, Iterator<? extends u3_2> objects, Map<u3_2, Long> cache) {
        Table table = realm.M0(BeautyConfig.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().i(BeautyConfig.class);
        BeautyConfig object = null;
        while (objects.hasNext()) {
            object = (BeautyConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof l_2 && ((l_2)object).c7().f() != null && ((l_2)object).c7().f().z().equals(realm.z())) {
                    cache.put(object, ((l_2)object).c7().g().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$tisdkKey = ((a1_2)object).f5();
                if (realmGet$tisdkKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$tisdkKey, false);
                }
                String realmGet$defaultValue = ((a1_2)object).Ha();
                if (realmGet$defaultValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$defaultValue, false);
                }
            }
        }
    }

    /**
     * Like pe, but null fields are written as explicit nulls instead of being skipped.
     */
    public static long re(n3_2 realm, BeautyConfig object, Map<u3_2, Long> cache) {
        if (object instanceof l_2 && ((l_2)object).c7().f() != null && ((l_2)object).c7().f().z().equals(realm.z())) {
            return ((l_2)object).c7().g().getIndex();
        }
        Table table = realm.M0(BeautyConfig.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().i(BeautyConfig.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$tisdkKey = ((a1_2)object).f5();
        if (realmGet$tisdkKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$tisdkKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$defaultValue = ((a1_2)object).Ha();
        if (realmGet$defaultValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$defaultValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of re, with the same cache and duplicate rules as qe.
     */
    public static void se(n3_2 realm, Iterator<? extends u3_2> objects, Map<u3_2, Long> cache) {
        Table table = realm.M0(BeautyConfig.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().i(BeautyConfig.class);
        BeautyConfig object = null;
        while (objects.hasNext()) {
            object = (BeautyConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof l_2 && ((l_2)object).c7().f() != null && ((l_2)object).c7().f().z().equals(realm.z())) {
                    cache.put(object, ((l_2)object).c7().g().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$tisdkKey = ((a1_2)object).f5();
                if (realmGet$tisdkKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$tisdkKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                String realmGet$defaultValue = ((a1_2)object).Ha();
                if (realmGet$defaultValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$defaultValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null for a null object or past maxDepth. The cache stores the depth at which each
     * copy was made. A copy reached again at the same or a greater depth is reused as it is. A
     * shallower visit, for example depth 1 after depth 3, refills the copy and records 1, so it
     * can reach further.
     */
    public static BeautyConfig ie(BeautyConfig realmObject, int currentDepth, int maxDepth, Map<u3_2, l_2.a_2<u3_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        l_2.a_2<u3_2> cachedObject = cache.get(realmObject);
        BeautyConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BeautyConfig();
            cache.put(realmObject, new l_2.a_2<u3_2>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (BeautyConfig) cachedObject.b;
            }
            unmanagedObject = (BeautyConfig) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((a1_2) unmanagedObject).dd(((a1_2) realmObject).f5());
        ((a1_2) unmanagedObject).O5(((a1_2) realmObject).Ha());
        return unmanagedObject;
    }

}
