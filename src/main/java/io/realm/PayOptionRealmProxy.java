/*
 * Maps the five fields of PayOption onto columns of the "PayListBean" table and converts objects
 * between their managed form and their unmanaged or JSON form. PayOptionColumnInfo looks up each
 * column index once from the schema. Each proxy instance keeps those indices and a ProxyState
 * holding its realm and row. Getters check the realm and then read the row. Setters write either
 * through the table while the object is being created or through the row afterwards. The static
 * helpers build objects from JSON, copy or insert objects into a Realm using a per-call cache,
 * make detached copies, and compare proxies by realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.PayOption;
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
 * Proxy for PayOption that maps its five fields onto the "PayListBean" table; field order here, in
 * FIELD_NAMES and in createExpectedObjectSchemaInfo() is the same.
 */
public class PayOptionRealmProxy extends PayOption
    implements RealmObjectProxy, PayOptionRealmProxyInterface {

  /** Column indices of the "PayListBean" table. */
  public static final class PayOptionColumnInfo extends ColumnInfo {
    /**
     * Each index is the value addColumnDetails returned for the named column. The indices hold
     * only for the schema they were read from, and copy() must carry all five across.
     */
    public long payIconIndex; // pay_icon
    public long payModeIndex; // pay_mode
    public long payTextIndex; // pay_text
    public long isSelectedIndex; // isSelected
    public long itemTypeIndex; // item_type

    /**
     * Passes the column count 5 to the base class, then looks up the PayListBean object schema and
     * records one index per column, in the same order as FIELD_NAMES.
     */
    public PayOptionColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PayListBean");
      this.payIconIndex = addColumnDetails("pay_icon", objectSchemaInfo);
      this.payModeIndex = addColumnDetails("pay_mode", objectSchemaInfo);
      this.payTextIndex = addColumnDetails("pay_text", objectSchemaInfo);
      this.isSelectedIndex = addColumnDetails("isSelected", objectSchemaInfo);
      this.itemTypeIndex = addColumnDetails("item_type", objectSchemaInfo);
    }

    /**
     * Lets the base class copy its own state with the given mutability, then calls copy(src, this)
     * to carry the five index fields over.
     */
    public PayOptionColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Produces an independent copy through the copying constructor, so changing the copy's indices
     * leaves this instance unchanged.
     */
    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new PayOptionColumnInfo(this, mutable);
    }

    /**
     * Both arguments must be PayOptionColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final PayOptionColumnInfo src = (PayOptionColumnInfo) rawSrc;
      final PayOptionColumnInfo dst = (PayOptionColumnInfo) rawDst;
      // Each index field is assigned here. A column added to this class but left out of this
      // method would keep the destination's own value instead of the source's.
      dst.payIconIndex = src.payIconIndex;
      dst.payModeIndex = src.payModeIndex;
      dst.payTextIndex = src.payTextIndex;
      dst.isSelectedIndex = src.isSelectedIndex;
      dst.itemTypeIndex = src.itemTypeIndex;
    }
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs, so any accessor called before that
   * throws NullPointerException.
   */
  public PayOptionColumnInfo columnInfo;
  public ProxyState<PayOption> proxyState;
  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  public static final List<String> FIELD_NAMES;
  static {
    // The capacity 5 matches the five names. The order must match the column order used in
    // PayOptionColumnInfo and createExpectedObjectSchemaInfo.
    List<String> fieldNames = new ArrayList<>(5);
    fieldNames.add("pay_icon");
    fieldNames.add("pay_mode");
    fieldNames.add("pay_text");
    fieldNames.add("isSelected");
    fieldNames.add("item_type");
    // Unmodifiable, so callers of getFieldNames() cannot change the field order.
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * proxyState is dereferenced here, so realm$injectObjectContext must already have set it. After
   * this call isUnderConstruction() is false, and setters switch to their validated row path.
   */
  public PayOptionRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Only the first call sets columnInfo and proxyState; later calls keep the existing state.
   */
  @Override
  public void realm$injectObjectContext() {
    // This guard stops a second call from replacing the columnInfo and row of a proxy that is
    // already bound.
    if (this.proxyState != null) {
      return;
    }
    // Copies everything the creating code placed in BaseRealm.objectContext: the column info,
    // realm, row, default-value flag and excluded fields. The proxy's accessors use this state for
    // the rest of its life.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (PayOptionColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<PayOption>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Validates the realm before each read and returns the stored string. The result may be null,
   * because the column is declared with its last flag false in createExpectedObjectSchemaInfo.
   */
  @Override
  public String realmGet$payIcon() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.payIconIndex);
  }

  /**
   * In the first branch, if proxyState.getAcceptDefaultValue$realm() is false the call returns without writing anything, so the value
   * is dropped silently.
   */
  @Override
  public void realmSet$payIcon(String value) {
    // There are two write paths. During construction the value goes through the table with a
    // trailing true flag and the realm is not validated. After construction the realm is validated
    // first and the value goes through the row. In both paths a null value becomes setNull rather
    // than an empty string.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.payIconIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.payIconIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.payIconIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.payIconIndex, value);
      }
    }
  }

  /**
   * Follows the same pattern as realmGet$payIcon, on the pay_mode column.
   */
  @Override
  public String realmGet$payMode() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.payModeIndex);
  }

  /**
   * Same construction and post-construction branches as realmSet$payIcon, applied to the pay_mode
   * column.
   */
  @Override
  public void realmSet$payMode(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.payModeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.payModeIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.payModeIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.payModeIndex, value);
      }
    }
  }

  /**
   * Reads the pay_text column after validating the realm, returning null when the column holds
   * null.
   */
  @Override
  public String realmGet$payText() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.payTextIndex);
  }

  /**
   * Same two-path write as realmSet$payIcon, on the pay_text column. Null is stored as null.
   */
  @Override
  public void realmSet$payText(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.payTextIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.payTextIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.payTextIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.payTextIndex, value);
      }
    }
  }

  /**
   * The isSelected column is a STRING column, so this returns whatever text was stored, or null,
   * not a boolean.
   */
  @Override
  public String realmGet$isSelected() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.isSelectedIndex);
  }

  /**
   * Any string is accepted, including null, because the column is a nullable STRING. No boolean
   * check is made.
   */
  @Override
  public void realmSet$isSelected(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isSelectedIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.isSelectedIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.isSelectedIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.isSelectedIndex, value);
      }
    }
  }

  /**
   * The column stores a long and the cast keeps only its low 32 bits. A stored 4294967297 would
   * therefore read back as 1.
   */
  @Override
  public int realmGet$itemType() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.itemTypeIndex);
  }

  /**
   * There is no null branch, because an int cannot be null and item_type is declared required. The
   * int is widened to long for the write.
   */
  @Override
  public void realmSet$itemType(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.itemTypeIndex, row.getIndex(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.itemTypeIndex, value);
    }
  }

  /**
   * Returns the state set by realm$injectObjectContext. copyOrUpdate and insert read the realm and
   * row from it.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /** Builds the schema expected for the "PayListBean" table. */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // 5 is the property count and must match the five builder.addPersistedProperty calls.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PayListBean", 5, 0);
    RealmFieldType stringType = RealmFieldType.STRING;
    // The three booleans after the type are the primary-key, indexed and required flags. So none
    // of the four string columns is a key, indexed or required.
    builder.addPersistedProperty("pay_icon", stringType, false, false, false);
    builder.addPersistedProperty("pay_mode", stringType, false, false, false);
    builder.addPersistedProperty("pay_text", stringType, false, false, false);
    builder.addPersistedProperty("isSelected", stringType, false, false, false);
    // item_type is the only required column. This is why both JSON readers throw
    // IllegalArgumentException when it is null instead of storing null.
    builder.addPersistedProperty("item_type", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column indices against the given schema, which must contain a "PayListBean" object
   * schema.
   */
  public static PayOptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PayOptionColumnInfo(schemaInfo);
  }

  /**
   * Must match the class name used by the builder and by PayOptionColumnInfo's schema lookup.
   */
  public static String getTableName() {
    return "PayListBean";
  }

  /**
   * Returns the shared unmodifiable list, so every caller sees the same five names in column
   * order.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /** Creates a managed object from a JSON object. */
  public static PayOption createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // The update flag is never read: every call creates a new row. A key absent from json leaves
    // that column as the new row was created. A key present with JSON null stores null for the
    // string columns.
    final List<String> excludeFields = Collections.emptyList();
    PayOption obj = realm.createObjectInternal(PayOption.class, true, excludeFields);
    if (json.has("pay_icon")) {
      if (json.isNull("pay_icon")) {
        obj.realmSet$payIcon(null);
      } else {
        obj.realmSet$payIcon(json.getString("pay_icon"));
      }
    }
    if (json.has("pay_mode")) {
      if (json.isNull("pay_mode")) {
        obj.realmSet$payMode(null);
      } else {
        obj.realmSet$payMode(json.getString("pay_mode"));
      }
    }
    if (json.has("pay_text")) {
      if (json.isNull("pay_text")) {
        obj.realmSet$payText(null);
      } else {
        obj.realmSet$payText(json.getString("pay_text"));
      }
    }
    if (json.has("isSelected")) {
      if (json.isNull("isSelected")) {
        obj.realmSet$isSelected(null);
      } else {
        obj.realmSet$isSelected(json.getString("isSelected"));
      }
    }
    if (json.has("item_type")) {
      if (json.isNull("item_type")) {
        // The throw happens after createObjectInternal has already created the row. String fields
        // set earlier in this method were already written to it.
        throw new IllegalArgumentException("Trying to set non-nullable field 'item_type' to null.");
      } else {
        // getInt converts numeric values, so {"item_type":"7"} stores 7. A value that cannot be
        // read as an int throws JSONException.
        obj.realmSet$itemType(json.getInt("item_type"));
      }
    }
    return obj;
  }

  /** Reads an object from a JSON stream and copies it into the Realm. */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static PayOption createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    // Fields are read into a plain PayOption first and handed to realm.copyToRealm only after the whole
    // object has been parsed.
    PayOption obj = new PayOption();
    // Names are matched exactly, and any other name is skipped with skipValue. A key that appears
    // twice keeps its last value.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("pay_icon")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$payIcon(null);
        } else {
          obj.realmSet$payIcon(reader.nextString());
        }
      } else if (name.equals("pay_mode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$payMode(null);
        } else {
          obj.realmSet$payMode(reader.nextString());
        }
      } else if (name.equals("pay_text")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$payText(null);
        } else {
          obj.realmSet$payText(reader.nextString());
        }
      } else if (name.equals("isSelected")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$isSelected(null);
        } else {
          obj.realmSet$isSelected(reader.nextString());
        }
      } else if (name.equals("item_type")) {
        // The null token is consumed before the throw. The object has not been copied into the
        // realm yet, so no row exists at this point.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'item_type' to null.");
        } else {
          obj.realmSet$itemType(reader.nextInt());
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // Only after the whole object has been read does copyToRealm create the managed instance. A
    // parse error earlier in the stream therefore leaves the realm untouched.
    return realm.copyToRealm(obj);
  }

  /** Returns the object itself if it already lives in this Realm, otherwise a managed copy. */
  public static PayOption copyOrUpdate(Realm realm, PayOption object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // The checks run in a fixed order. First, an object bound to a realm on another thread is
    // rejected. Next comes the same-path shortcut. Then a cached copy from this call is reused.
    // Only after that is a new copy made.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object that already belongs to a realm with the same getPath() is returned as is, with no
        // copy.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed copies within one operation, so the same
    // source object passed twice yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PayOption) cachedRealmObject;
    }
    // The update flag is passed on, but copy does not read it.
    return copy(realm, object, update, cache);
  }

  /** Creates a managed copy of an unmanaged object. */
  public static PayOption copy(Realm realm, PayOption newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // Checks the cache again, because copy can also be called directly, not only through
    // copyOrUpdate.
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (PayOption) realmObjectProxy;
    }

    PayOption realmObject = realm.createObjectInternal(PayOption.class, false, Collections.emptyList());
    // The cache entry is added before the fields are copied, so any later lookup of newObject in
    // this cache returns this object instead of creating another row.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    // Each field is read through the source's getters, so a managed source is validated on every
    // read. Null strings are copied as null.
    realmObject.realmSet$payIcon(newObject.realmGet$payIcon());
    realmObject.realmSet$payMode(newObject.realmGet$payMode());
    realmObject.realmSet$payText(newObject.realmGet$payText());
    realmObject.realmSet$isSelected(newObject.realmGet$isSelected());
    realmObject.realmSet$itemType(newObject.realmGet$itemType());
    return realmObject;
  }

  /** Inserts an object into its table, leaving null strings unset; returns the row index. */
  public static long insert(Realm realm, PayOption object, Map<RealmModel, Long> cache) {
    // An object already managed by a realm at the same path is not written again. Its existing row
    // index is returned.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(PayOption.class);
    long tableNativePtr = table.getNativePtr();
    PayOptionColumnInfo columnInfo = (PayOptionColumnInfo) realm.getSchema().getColumnInfo(PayOption.class);
    // The row is created and cached before any column is written, so the cache holds the index
    // even while the writes are in progress.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    // A null string is not written, so the column keeps whatever value the new row was created
    // with.
    String payIcon = object.realmGet$payIcon();
    if (payIcon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.payIconIndex, rowIndex, payIcon, false);
    }
    String payMode = object.realmGet$payMode();
    if (payMode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.payModeIndex, rowIndex, payMode, false);
    }
    String payText = object.realmGet$payText();
    if (payText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.payTextIndex, rowIndex, payText, false);
    }
    String isSelected = object.realmGet$isSelected();
    if (isSelected != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, isSelected, false);
    }
    // item_type is written unconditionally, because the int getter always has a value. An
    // unmanaged object left unset writes 0.
    Table.nativeSetLong(tableNativePtr, columnInfo.itemTypeIndex, rowIndex, object.realmGet$itemType(), false);
    return rowIndex;
  }

  /** Inserts all given objects not yet in the cache, leaving null strings unset. */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // The table pointer and column info are fetched once and reused for every object in the
    // iterator.
    Table table = realm.getTable(PayOption.class);
    long tableNativePtr = table.getNativePtr();
    PayOptionColumnInfo columnInfo = (PayOptionColumnInfo) realm.getSchema().getColumnInfo(PayOption.class);
    PayOption object = null;
    while (objects.hasNext()) {
      object = (PayOption) objects.next();
      // Objects already in the cache are skipped. For the list [a, a], a is inserted once, and the
      // second occurrence is ignored.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object at the same path gets no new row. Only its current row index is
          // recorded.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
        } else {
          // Same per-field rules as insert: the row is cached first, null strings are left
          // unwritten and item_type is always written.
          long rowIndex = OsObject.createRow(table);
          cache.put(object, rowIndex);
          String payIcon = object.realmGet$payIcon();
          if (payIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payIconIndex, rowIndex, payIcon, false);
          }
          String payMode = object.realmGet$payMode();
          if (payMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payModeIndex, rowIndex, payMode, false);
          }
          String payText = object.realmGet$payText();
          if (payText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payTextIndex, rowIndex, payText, false);
          }
          String isSelected = object.realmGet$isSelected();
          if (isSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, isSelected, false);
          }
          Table.nativeSetLong(tableNativePtr, columnInfo.itemTypeIndex, rowIndex, object.realmGet$itemType(), false);
        }
      }
    }
  }

  /** Inserts an object into its table, writing nulls explicitly; returns the row index. */
  public static long insertOrUpdate(Realm realm, PayOption object, Map<RealmModel, Long> cache) {
    // This differs from insert only in the null case. Here nativeSetNull is written explicitly. No
    // existing row is looked up, so an object not already managed at this path always gets a new
    // row.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(PayOption.class);
    long tableNativePtr = table.getNativePtr();
    PayOptionColumnInfo columnInfo = (PayOptionColumnInfo) realm.getSchema().getColumnInfo(PayOption.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String payIcon = object.realmGet$payIcon();
    if (payIcon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.payIconIndex, rowIndex, payIcon, false);
    } else {
      // Writing null explicitly makes the column null even if the new row started with another
      // value.
      Table.nativeSetNull(tableNativePtr, columnInfo.payIconIndex, rowIndex, false);
    }
    String payMode = object.realmGet$payMode();
    if (payMode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.payModeIndex, rowIndex, payMode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.payModeIndex, rowIndex, false);
    }
    String payText = object.realmGet$payText();
    if (payText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.payTextIndex, rowIndex, payText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.payTextIndex, rowIndex, false);
    }
    String isSelected = object.realmGet$isSelected();
    if (isSelected != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, isSelected, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.itemTypeIndex, rowIndex, object.realmGet$itemType(), false);
    return rowIndex;
  }

  /** Inserts all given objects not yet in the cache, writing nulls explicitly. */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // Same loop and caching rules as insertList, but each null string is written as an explicit
    // null, as in insertOrUpdate.
    Table table = realm.getTable(PayOption.class);
    long tableNativePtr = table.getNativePtr();
    PayOptionColumnInfo columnInfo = (PayOptionColumnInfo) realm.getSchema().getColumnInfo(PayOption.class);
    PayOption object = null;
    while (objects.hasNext()) {
      object = (PayOption) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
        } else {
          // Each new object gets its own row. The object is cached before its fields are written,
          // so a repeat later in the iterator is skipped.
          long rowIndex = OsObject.createRow(table);
          cache.put(object, rowIndex);
          String payIcon = object.realmGet$payIcon();
          if (payIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payIconIndex, rowIndex, payIcon, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payIconIndex, rowIndex, false);
          }
          String payMode = object.realmGet$payMode();
          if (payMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payModeIndex, rowIndex, payMode, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payModeIndex, rowIndex, false);
          }
          String payText = object.realmGet$payText();
          if (payText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payTextIndex, rowIndex, payText, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payTextIndex, rowIndex, false);
          }
          String isSelected = object.realmGet$isSelected();
          if (isSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, isSelected, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, false);
          }
          Table.nativeSetLong(tableNativePtr, columnInfo.itemTypeIndex, rowIndex, object.realmGet$itemType(), false);
        }
      }
    }
  }

  /** Creates an unmanaged copy of a managed object, down to the given depth. */
  public static PayOption createDetachedCopy(PayOption realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth limits the copy: with maxDepth 0, a call at currentDepth 1 returns null, while a call
    // at 0 copies the object.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache records the shallowest depth at which each object was copied. If the object was
    // cached at depth 2 and is reached again at depth 3, the cached copy is returned unchanged. If
    // it is reached at depth 1, the copy is reused, minDepth drops to 1 and its fields are
    // refilled.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PayOption unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PayOption();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (PayOption) cachedObject.object;
      } else {
        unmanagedObject = (PayOption) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // All five fields are copied at every depth that passes the checks, because none of them is a
    // link that needs a deeper call.
    unmanagedObject.realmSet$payIcon(realmObject.realmGet$payIcon());
    unmanagedObject.realmSet$payMode(realmObject.realmGet$payMode());
    unmanagedObject.realmSet$payText(realmObject.realmGet$payText());
    unmanagedObject.realmSet$isSelected(realmObject.realmGet$isSelected());
    unmanagedObject.realmSet$itemType(realmObject.realmGet$itemType());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An invalid object yields only "Invalid object", so the getters below, which check the realm,
    // are never reached for it.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For example, icon "a", other strings null and item_type 3 give "PayListBean =
    // proxy[{pay_icon:a},{pay_mode:null},{pay_text:null},{isSelected:null},{item_type:3}]".
    StringBuilder stringBuilder = new StringBuilder("PayListBean = proxy[");
    stringBuilder.append("{pay_icon:");
    stringBuilder.append(realmGet$payIcon() != null ? realmGet$payIcon() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pay_mode:");
    stringBuilder.append(realmGet$payMode() != null ? realmGet$payMode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pay_text:");
    stringBuilder.append(realmGet$payText() != null ? realmGet$payText() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isSelected:");
    stringBuilder.append(realmGet$isSelected() != null ? realmGet$isSelected() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{item_type:");
    stringBuilder.append(realmGet$itemType());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash comes from the realm path, table name and row index, not from field values. Two
    // proxies on the same row hash alike, and changing a field does not change the hash.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long index into an int. For rowIndex 5 the high half is 0, so this adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Same object identity is enough. Otherwise equality needs the same realm path, table name and
    // row index, matching the inputs to hashCode.
    if (this == o) return true;
    // Only exactly PayOptionRealmProxy can be equal; a plain PayOption with the same field values is not.
    if (o == null || getClass() != o.getClass()) return false;

    PayOptionRealmProxy aPayListBean = (PayOptionRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aPayListBean.proxyState.getRealm$realm().getPath();
    // Null paths compare as equal only when both are null.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aPayListBean.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies on different rows of one table differ even when every field value is the same.
    if (proxyState.getRow$realm().getIndex() != aPayListBean.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
