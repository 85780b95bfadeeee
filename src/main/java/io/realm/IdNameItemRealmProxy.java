package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.IdNameItem;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy of the "LabelEntity" model with the "id" and "name" fields.
 */
public class IdNameItemRealmProxy extends IdNameItem
    implements RealmObjectProxy, IdNameItemRealmProxyInterface {

  /** Column indices: idIndex is "id", nameIndex is "name". */
  public static final class IdNameItemColumnInfo extends ColumnInfo {
    /**
     * Both indices start as the positions looked up in the schema passed to the first constructor.
     */
    public long idIndex;
    public long nameIndex;

    public IdNameItemColumnInfo(OsSchemaInfo schemaInfo) {
      // The 2 matches the two columns looked up below and the field count given to the builder in
      // createExpectedObjectSchemaInfo.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LabelEntity");
      this.idIndex = addColumnDetails("id", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", objectSchemaInfo);
    }

    public IdNameItemColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      // A copy takes its column indices from src, so it points at the same columns.
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new IdNameItemRealmProxy.IdNameItemColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be IdNameItemColumnInfo; any other ColumnInfo subclass makes these casts throw
      // ClassCastException.
      final IdNameItemRealmProxy.IdNameItemColumnInfo src = (IdNameItemRealmProxy.IdNameItemColumnInfo) rawSrc;
      final IdNameItemRealmProxy.IdNameItemColumnInfo dst = (IdNameItemRealmProxy.IdNameItemColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  public static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("name");
    // Wrapped as unmodifiable because getFieldNames hands this same shared list to every caller.
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  public IdNameItemColumnInfo columnInfo;
  public ProxyState<IdNameItem> proxyState;

  public IdNameItemRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs only once; later calls return early so an existing proxyState and columnInfo are never replaced.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // columnInfo must be set here before any getter or setter, since they all read the column indices from
    // columnInfo.
    columnInfo = (IdNameItemColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /** Reads the "id" field. */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  /** Writes the "id" field. */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // In this branch a write is dropped without any error unless proxyState.getAcceptDefaultValue$realm() is true.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // A null value is written as a null cell, not skipped.
        row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }
  }

  /** Reads the "name" field. */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  /** Writes the "name" field. */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      // In this branch a write is dropped without any error unless proxyState.getAcceptDefaultValue$realm() is true.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /** Returns the expected schema of the table. */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /** Builds the expected schema of the table. */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 2 is the number of fields added below and must stay equal to super(2) in IdNameItemColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LabelEntity", 2, 0);
    RealmFieldType type = RealmFieldType.STRING;
    builder.addPersistedProperty("id", type, false, false, false);
    builder.addPersistedProperty("name", type, false, false, false);
    return builder.build();
  }

  /** Creates the column indices from the schema. */
  public static IdNameItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new IdNameItemColumnInfo(schemaInfo);
  }

  /** Returns the table name. */
  public static String getTableName() {
    return "LabelEntity";
  }

  /** Returns the field names. */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /** Creates a managed object filled from a JSON object. */
  @SuppressWarnings("cast")
  public static IdNameItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    // Keys missing from json leave that field as createObjectInternal created it. Keys present with a JSON null
    // write null.
    IdNameItem obj = realm.createObjectInternal(IdNameItem.class, true, excludeFields);
    if (json.has("id")) {
      // Null is checked first so that a JSON null becomes a null field rather than a string value.
      if (json.isNull("id")) {
        ((IdNameItemRealmProxyInterface) obj).realmSet$id(null);
      } else {
        ((IdNameItemRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        ((IdNameItemRealmProxyInterface) obj).realmSet$name(null);
      } else {
        ((IdNameItemRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
      }
    }
    return obj;
  }

  /** Reads an object from a JSON stream and copies it into the Realm. */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static IdNameItem createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // The object stays unmanaged while the stream is parsed and is copied into the Realm only
    // after endObject.
    IdNameItem obj = new IdNameItem();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token must be consumed, otherwise the reader would be out of step for the
          // next name.
          reader.skipValue();
          ((IdNameItemRealmProxyInterface) obj).realmSet$id(null);
        } else {
          ((IdNameItemRealmProxyInterface) obj).realmSet$id(reader.nextString());
        }
      } else if (name.equals("name")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((IdNameItemRealmProxyInterface) obj).realmSet$name(null);
        } else {
          ((IdNameItemRealmProxyInterface) obj).realmSet$name(reader.nextString());
        }
      } else {
        // The values of unknown keys are skipped so that parsing continues with the next key.
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  /** Inserts one object, writing only non-null fields. */
  public static long insert(Realm realm, IdNameItem object, Map<RealmModel, Long> cache) {
    // An object already managed by a Realm with the same getPath() gets no new row. Its existing index
    // is returned.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(IdNameItem.class);
    long tableNativePtr = table.getNativePtr();
    IdNameItemColumnInfo columnInfo = (IdNameItemColumnInfo) realm.getSchema().getColumnInfo(IdNameItem.class);
    long rowIndex = OsObject.createRow(table);
    // The row is cached before its fields are written.
    cache.put(object, rowIndex);
    String realmGet$id = object.realmGet$id();
    // Null fields are left unwritten here. insertOrUpdate writes them as explicit nulls instead.
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    return rowIndex;
  }

  /** Inserts several objects, writing only non-null fields. */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(IdNameItem.class);
    long tableNativePtr = table.getNativePtr();
    IdNameItemColumnInfo columnInfo = (IdNameItemColumnInfo) realm.getSchema().getColumnInfo(IdNameItem.class);
    while (objects.hasNext()) {
      IdNameItem object = (IdNameItem) objects.next();
      // Objects already in cache are skipped, so an object repeated in the iterator gets only one
      // row.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Managed objects of this Realm are recorded with their existing row index instead of
          // being inserted again.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = ((IdNameItemRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$name = ((IdNameItemRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
      }
    }
  }

  /** Inserts one object, writing null fields as null. */
  public static long insertOrUpdate(Realm realm, IdNameItem object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
            .equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(IdNameItem.class);
    long tableNativePtr = table.getNativePtr();
    IdNameItemColumnInfo columnInfo = (IdNameItemColumnInfo) realm.getSchema().getColumnInfo(IdNameItem.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    } else {
      // Unlike insert, a null field is stored as an explicit null.
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /** Inserts several objects, writing null fields as null. */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(IdNameItem.class);
    long tableNativePtr = table.getNativePtr();
    IdNameItemColumnInfo columnInfo = (IdNameItemColumnInfo) realm.getSchema().getColumnInfo(IdNameItem.class);
    while (objects.hasNext()) {
      IdNameItem object = (IdNameItem) objects.next();
      // Objects already in cache are skipped, so an object repeated in the iterator gets only one
      // row.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = ((IdNameItemRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$name = ((IdNameItemRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
      }
    }
  }

  /** Creates an unmanaged copy, reusing cached copies up to the given depth. */
  public static IdNameItem createDetachedCopy(IdNameItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or for a null input, the result is null rather than a copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    IdNameItem unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new IdNameItem();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy cached at the same or a shallower depth is reused as is. Otherwise it is refilled
      // and its depth lowered. Example: cached at depth 3 and reached at depth 1, the fields are
      // copied again and minDepth becomes 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (IdNameItem) cachedObject.object;
      }
      unmanagedObject = (IdNameItem) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ((IdNameItemRealmProxyInterface) unmanagedObject).realmSet$id(((IdNameItemRealmProxyInterface) realmObject).realmGet$id());
    ((IdNameItemRealmProxyInterface) unmanagedObject).realmSet$name(((IdNameItemRealmProxyInterface) realmObject).realmGet$name());
    return unmanagedObject;
  }

  /** Returns the object if this Realm already manages it, else copies it in. */
  public static IdNameItem copyOrUpdate(Realm realm, IdNameItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // A mismatch in threadId throws before anything is copied or cached.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already in this Realm, matched by getPath(), is returned itself with no copy.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // An object copied earlier in the same call returns its earlier copy, so shared references
    // stay shared.
    if (cachedRealmObject != null) {
      return (IdNameItem) cachedRealmObject;
    }
    return copy(realm, object, update, cache);
  }

  /** Copies an object into the Realm unless it is already cached. */
  public static IdNameItem copy(Realm realm, IdNameItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (IdNameItem) cachedRealmObject;
    }
    IdNameItem realmObject = realm.createObjectInternal(IdNameItem.class, false, Collections.<String> emptyList());
    // The new object is cached before its fields are filled.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    ((IdNameItemRealmProxyInterface) realmObject).realmSet$id(((IdNameItemRealmProxyInterface) newObject).realmGet$id());
    ((IdNameItemRealmProxyInterface) realmObject).realmSet$name(((IdNameItemRealmProxyInterface) newObject).realmGet$name());
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Invalid objects print fixed text without reading any field.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LabelEntity = proxy[");
    stringBuilder.append("{id:");
    // A null field prints as the text null.
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash uses the same three values as equals: Realm getPath(), table name and row index.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int. Example: rowIndex 5 gives 5 ^ 0 = 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Only an exact class match can be equal, so a plain IdNameItem never equals a proxy.
    if (getClass() != o.getClass()) return false;

    IdNameItemRealmProxy aLabelEntity = (IdNameItemRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aLabelEntity.proxyState.getRealm$realm().getPath();
    // This comparison is null-safe: two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aLabelEntity.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aLabelEntity.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
