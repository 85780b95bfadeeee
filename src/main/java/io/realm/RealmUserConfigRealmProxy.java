/*
 * Maps RealmUserConfig objects onto rows of the "SystemSettings" table and moves data between
 * those rows, unmanaged objects and JSON. SystemSettingsColumnInfo resolves each column's index
 * from an open schema, and every accessor and static writer addresses cells through those indices.
 * A proxy gets its realm, row and column info from the thread's BaseRealm.objectContext, which
 * callers fill just before the constructor and clear right after, so state must be injected before
 * construction finishes. The static methods create or find a row by the "_id" key and then fill
 * the other six columns, either through the proxy setters (JSON, copy, update) or through native
 * Table setters on a table pointer (insert paths). createDetachedCopy goes the other way and
 * copies a managed row into a plain RealmUserConfig.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.RealmUserConfig;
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
 * Proxy for RealmUserConfig that stores its fields in the "SystemSettings" table. Accessors are
 * RealmUserConfig's RealmUserConfigRealmProxyInterface ones: primaryId _id, userId userid, msgAccept msgaccept, callAccept callaccept,
 * msgCharge msgcharge, isSayHello is_say_hello, junior junior.
 */
public class RealmUserConfigRealmProxy extends RealmUserConfig
    implements RealmObjectProxy, RealmUserConfigRealmProxyInterface {

  // Column indices of the "SystemSettings" table.
  public static final class SystemSettingsColumnInfo extends ColumnInfo {
    /**
     * Each index is the value addColumnDetails returned for one stored column; accessors and the
     * native insert calls pass these numbers straight to Row or Table, so they are only valid for
     * the schema they were resolved from.
     */
    public long idIndex;
    public long userIdIndex;
    public long msgacceptIndex;
    public long callacceptIndex;
    public long msgchargeIndex;
    public long isSayHelloIndex;
    public long juniorIndex;

    /**
     * Looks up each index by its stored column name in the SystemSettings schema. The 7 passed to
     * super must equal the number of addColumnDetails() calls below.
     */
    public SystemSettingsColumnInfo(OsSchemaInfo schemaInfo) {
      super(7);
      // The object schema is fetched once and reused for all seven lookups below.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SystemSettings");
      this.idIndex = this.addColumnDetails("_id", objectSchemaInfo);
      this.userIdIndex = this.addColumnDetails("userid", objectSchemaInfo);
      this.msgacceptIndex = this.addColumnDetails("msgaccept", objectSchemaInfo);
      this.callacceptIndex = this.addColumnDetails("callaccept", objectSchemaInfo);
      this.msgchargeIndex = this.addColumnDetails("msgcharge", objectSchemaInfo);
      this.isSayHelloIndex = this.addColumnDetails("is_say_hello", objectSchemaInfo);
      this.juniorIndex = this.addColumnDetails("junior", objectSchemaInfo);
    }

    /**
     * super(src, mutable) alone leaves the seven index fields at zero; the copy call fills them
     * from src, so a copy made without it would point every accessor at column 0.
     */
    public SystemSettingsColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a new instance built by the copy constructor, so its seven indices equal this one's
     * at the moment of the call.
     */
    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new SystemSettingsColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts throw ClassCastException if either argument is a ColumnInfo of another table's
      // type.
      final SystemSettingsColumnInfo src = (SystemSettingsColumnInfo) rawSrc;
      final SystemSettingsColumnInfo dst = (SystemSettingsColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.userIdIndex = src.userIdIndex;
      dst.msgacceptIndex = src.msgacceptIndex;
      dst.callacceptIndex = src.callacceptIndex;
      dst.msgchargeIndex = src.msgchargeIndex;
      dst.isSayHelloIndex = src.isSayHelloIndex;
      dst.juniorIndex = src.juniorIndex;
    }
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences them,
   * so a proxy built without a filled object context fails on first use.
   */
  public SystemSettingsColumnInfo columnInfo;
  public ProxyState<RealmUserConfig> proxyState;
  /**
   * Built once when the class loads; getSchemaInfo hands out this same instance on every call.
   */
  public static final OsObjectSchemaInfo schemaInfo = createSchema();
  /**
   * Holds the same seven stored names, in the same order, as createSchema and
   * SystemSettingsColumnInfo use.
   */
  public static final List<String> fieldNames;
  static {
    List<String> names = new ArrayList<>(7);
    names.add("_id");
    names.add("userid");
    names.add("msgaccept");
    names.add("callaccept");
    names.add("msgcharge");
    names.add("is_say_hello");
    names.add("junior");
    // Wrapped as unmodifiable because getFieldNames returns this one shared list to every caller.
    fieldNames = Collections.unmodifiableList(names);
  }

  /**
   * realm$injectObjectContext() must already have filled proxyState from the thread's object context before this line
   * runs. Callers set that context just before "new RealmUserConfigRealmProxy()" and clear it in a finally block.
   */
  public RealmUserConfigRealmProxy() {
    // Once this runs, isUnderConstruction is false, so later setter calls check the realm and
    // write through Row instead of the construction branch.
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info, acceptDefaultValue flag and excluded fields from the
   * thread's object context into a new ProxyState.
   */
  @Override
  public void realm$injectObjectContext() {
    // A second call keeps the state already injected rather than re-reading a context that callers
    // may have cleared by then.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SystemSettingsColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Every getter first calls checkIfValid on the realm and only then reads the cell at its column
   * index in the bound row.
   */
  @Override
  @SuppressWarnings("cast")
  public long realmGet$primaryId() {
    proxyState.getRealm$realm().checkIfValid();
    // getLong already returns long, so the cast changes nothing for the key column.
    return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  // The primary key may only be set while the object is being created.
  @Override
  public void realmSet$primaryId(long value) {
    // During construction this returns without writing; the key cell already holds the value
    // passed when the row was created by createObjectInternal or createRowWithPrimaryKey.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // checkIfValid runs before the throw, so on an invalid realm its error is raised instead of
    // this RealmException.
    throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$userId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdIndex);
  }

  /**
   * Calls made while construction is unfinished store a value only when acceptDefaultValue is
   * true; copyOrUpdate and createOrUpdateUsingJsonObject pass false to objectContext.set, so such
   * calls cannot overwrite the cells of the existing row they wrap.
   */
  @Override
  public void realmSet$userId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Null is written with setNull because userid was declared with a false last flag in
      // createSchema, which lets the column hold null.
      if (value == null) {
        row.getTable().setNull(columnInfo.userIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.userIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // After construction, null clears the cell and any other string replaces it; there is no
    // length or content check here.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.userIdIndex, value);
  }

  /**
   * The int getters read the stored long and cast it; a value written through the int setters
   * always fits, while a stored 4294967297 would come back as 1.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$msgAccept() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.msgacceptIndex);
  }

  /**
   * The int setters follow the same two paths as realmSet$userId but have no null case, since int
   * cannot be null.
   */
  @Override
  public void realmSet$msgAccept(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The int is widened to long for storage, so reading it back through the getter's cast
      // returns the same value.
      row.getTable().setLong(columnInfo.msgacceptIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.msgacceptIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$callAccept() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.callacceptIndex);
  }

  @Override
  public void realmSet$callAccept(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.callacceptIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.callacceptIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$msgCharge() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.msgchargeIndex);
  }

  @Override
  public void realmSet$msgCharge(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.msgchargeIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.msgchargeIndex, value);
  }

  /**
   * is_say_hello is a nullable string column, so this getter may return null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$isSayHello() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isSayHelloIndex);
  }

  @Override
  public void realmSet$isSayHello(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isSayHelloIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.isSayHelloIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isSayHelloIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.isSayHelloIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$junior() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.juniorIndex);
  }

  @Override
  public void realmSet$junior(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.juniorIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.juniorIndex, value);
  }

  /**
   * copyOrUpdate, insert and the other static methods read this to find the realm and row a
   * managed object belongs to.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Two proxies are equal when they share realm path, table name and row index, even if they are
   * different Java objects; getClass() means an unmanaged RealmUserConfig never equals a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    RealmUserConfigRealmProxy aSystemSettings = (RealmUserConfigRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aSystemSettings.proxyState.getRealm$realm().getPath();
    // Null-safe comparison: two null paths count as equal, one null path against a non-null one
    // does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSystemSettings.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row indices 4 and 4 in the same realm file and table make two separate proxy instances
    // equal.
    if (proxyState.getRow$realm().getIndex() != aSystemSettings.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * Hashes the same three values equals compares, so equal proxies always produce equal hash
   * codes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits: for rowIndex 4294967297, rowIndex >>> 32 is 1, the XOR
    // gives 4294967296, and the int cast leaves 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * The 7 must equal the number of addPersistedProperty calls. The String columns userid and is_say_hello are the
   * only ones whose last flag is false.
   */
  public static OsObjectSchemaInfo createSchema() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SystemSettings", 7, 0);
    // The three true flags make _id the primary key, indexed and required.
    builder.addPersistedProperty("_id", RealmFieldType.INTEGER, true, true, true);
    // The first two false flags mean userid is neither primary key nor indexed.
    builder.addPersistedProperty("userid", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("msgaccept", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("callaccept", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("msgcharge", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("is_say_hello", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("junior", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Resolves a fresh set of indices against the given schema on every call; nothing is cached
   * here.
   */
  public static SystemSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SystemSettingsColumnInfo(schemaInfo);
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return schemaInfo;
  }

  public static List<String> getFieldNames() {
    return fieldNames;
  }

  public static String getTableName() {
    return "SystemSettings";
  }

  /**
   * With update, an existing row matching "_id" is wrapped and only the keys present in the JSON
   * are written; otherwise a new row is created with the given key. Keys that are absent leave
   * their column as it was.
   */
  public static RealmUserConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    RealmUserConfigRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(RealmUserConfig.class);
      SystemSettingsColumnInfo columnInfo = (SystemSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmUserConfig.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is also true for a missing key, so a missing or null "_id" skips the
      // lookup and reaches the creation branch below.
      if (!json.isNull("_id")) {
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("_id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context is set just before the constructor and cleared in finally, so a failing
          // constructor cannot leave a stale context for the next proxy built on this thread.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmUserConfig.class), false, Collections.<String> emptyList());
          obj = new RealmUserConfigRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // A missing "_id" throws, while an explicit null is passed on to createObjectInternal as the
      // key.
      if (json.has("_id")) {
        if (json.isNull("_id")) {
          obj = (RealmUserConfigRealmProxy) realm.createObjectInternal(RealmUserConfig.class, null, true, excludeFields);
        } else {
          obj = (RealmUserConfigRealmProxy) realm.createObjectInternal(RealmUserConfig.class, json.getLong("_id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
      }
    }
    // Writes happen one key at a time, so an exception on a later key leaves earlier keys already
    // stored: {"_id":1,"userid":"a","msgaccept":null} writes userid "a" to row 1 and then throws.
    if (json.has("userid")) {
      if (json.isNull("userid")) {
        obj.realmSet$userId(null);
      } else {
        obj.realmSet$userId(json.getString("userid"));
      }
    }
    if (json.has("msgaccept")) {
      if (json.isNull("msgaccept")) {
        // Null is rejected for the four int columns, which createSchema declared with a true last
        // flag.
        throw new IllegalArgumentException("Trying to set non-nullable field 'msgaccept' to null.");
      } else {
        // getInt coerces its value, so a numeric string such as "5" stores 5 and 2.9 stores 2.
        obj.realmSet$msgAccept(json.getInt("msgaccept"));
      }
    }
    if (json.has("callaccept")) {
      if (json.isNull("callaccept")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'callaccept' to null.");
      } else {
        obj.realmSet$callAccept(json.getInt("callaccept"));
      }
    }
    if (json.has("msgcharge")) {
      if (json.isNull("msgcharge")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'msgcharge' to null.");
      } else {
        obj.realmSet$msgCharge(json.getInt("msgcharge"));
      }
    }
    if (json.has("is_say_hello")) {
      if (json.isNull("is_say_hello")) {
        obj.realmSet$isSayHello(null);
      } else {
        obj.realmSet$isSayHello(json.getString("is_say_hello"));
      }
    }
    if (json.has("junior")) {
      if (json.isNull("junior")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'junior' to null.");
      } else {
        obj.realmSet$junior(json.getInt("junior"));
      }
    }
    return obj;
  }

  /**
   * Unlike the JSONObject path, the whole object is read into an unmanaged RealmUserConfig first,
   * so a rejected null throws before anything is written to the realm.
   */
  @TargetApi(11)
  @SuppressWarnings("cast")
  public static RealmUserConfig createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    RealmUserConfig obj = new RealmUserConfig();
    boolean foundPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("_id")) {
        // A null "_id" is rejected here, whereas createOrUpdateUsingJsonObject passes a null key
        // through to createObjectInternal.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
        } else {
          obj.realmSet$primaryId((long) reader.nextLong());
          foundPrimaryKey = true;
        }
      } else if (name.equals("userid")) {
        if (reader.peek() != JsonToken.NULL) {
          // JsonReader.nextString also accepts a number token and returns its text, so "userid":42
          // stores "42".
          obj.realmSet$userId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$userId(null);
        }
      } else if (name.equals("msgaccept")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'msgaccept' to null.");
        } else {
          // nextInt also parses numeric strings but throws NumberFormatException for a value such
          // as 1.5 or one outside the int range.
          obj.realmSet$msgAccept((int) reader.nextInt());
        }
      } else if (name.equals("callaccept")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'callaccept' to null.");
        } else {
          obj.realmSet$callAccept((int) reader.nextInt());
        }
      } else if (name.equals("msgcharge")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'msgcharge' to null.");
        } else {
          obj.realmSet$msgCharge((int) reader.nextInt());
        }
      } else if (name.equals("is_say_hello")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$isSayHello((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$isSayHello(null);
        }
      } else if (name.equals("junior")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'junior' to null.");
        } else {
          obj.realmSet$junior((int) reader.nextInt());
        }
      } else {
        // skipValue drops the whole value of an unknown name, including nested objects or arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the object is fully read, so a stream without "_id" throws after every
    // other field has been consumed.
    if (!foundPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
    }
    // The managed object returned by copyToRealm is the result, not the unmanaged obj built above.
    return realm.copyToRealm(obj);
  }

  /**
   * A managed object from this realm's path is returned as is; one from another thread is
   * rejected; anything else is copied or, with update, merged into the row holding the same "_id".
   * The cache maps source objects to the managed proxies made for them.
   */
  public static RealmUserConfig copyOrUpdate(Realm realm, RealmUserConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        // The thread check comes before the path check, so an object from another thread throws
        // even when it belongs to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object already handled in this operation returns its earlier proxy instead of being
    // copied again.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmUserConfig) cachedRealmObject;
    }

    RealmUserConfig realmObject = null;
    boolean canUpdate = update;
    // When no row holds the same "_id", canUpdate turns false and copy creates a new row; when one
    // does, a proxy over that row is built with acceptDefaultValue false.
    if (canUpdate) {
      Table table = realm.getTable(RealmUserConfig.class);
      SystemSettingsColumnInfo columnInfo = (SystemSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmUserConfig.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$primaryId());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmUserConfig.class), false, Collections.<String> emptyList());
          realmObject = new RealmUserConfigRealmProxy();
          // The proxy is cached before updateFields runs, so any later lookup of the same source
          // object in this operation gets this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Example: update is true and a row with _id 5 exists, so updateFields overwrites its six
    // non-key columns; with no such row, copy inserts a new row keyed 5.
    return (canUpdate) ? RealmUserConfigRealmProxy.updateFields(realm, realmObject, object, cache) : RealmUserConfigRealmProxy.copy(realm, object, update, cache);
  }

  /**
   * Creates a row keyed by newObject's primaryId and sets the other six columns from newObject
   * through the proxy setters.
   */
  public static RealmUserConfig copy(Realm realm, RealmUserConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmUserConfig) cachedRealmObject;
    }

    RealmUserConfig realmObject = realm.createObjectInternal(RealmUserConfig.class, Long.valueOf(newObject.realmGet$primaryId()), false, Collections.<String>emptyList());
    // The new proxy is cached before its fields are filled, matching the order used in
    // copyOrUpdate.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    realmObject.realmSet$userId(newObject.realmGet$userId());
    realmObject.realmSet$msgAccept(newObject.realmGet$msgAccept());
    realmObject.realmSet$callAccept(newObject.realmGet$callAccept());
    realmObject.realmSet$msgCharge(newObject.realmGet$msgCharge());
    realmObject.realmSet$isSayHello(newObject.realmGet$isSayHello());
    realmObject.realmSet$junior(newObject.realmGet$junior());
    return realmObject;
  }

  /**
   * Writes an object as a new row through native Table calls and returns its row index; a managed
   * object of the same realm path returns its existing index without writing.
   */
  public static long insert(Realm realm, RealmUserConfig object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objProxy = (RealmObjectProxy)object;
      // This check compares only realm paths; unlike copyOrUpdate it does not compare thread ids.
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    // The table, its native pointer and the column info are resolved once and reused for every
    // native setter below.
    Table table = realm.getTable(RealmUserConfig.class);
    long tableNativePtr = table.getNativePtr();
    SystemSettingsColumnInfo columnInfo = (SystemSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmUserConfig.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((RealmUserConfigRealmProxyInterface) object).realmGet$primaryId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmUserConfigRealmProxyInterface) object).realmGet$primaryId());
    }
    if (rowIndex == Table.NO_MATCH) {
      // No row has this _id, so one is created with the key set. When a match is found, Table.throwDuplicatePrimaryKeyException
      // is called with the key instead.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmUserConfigRealmProxyInterface) object).realmGet$primaryId());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // insertList checks this map so an object already inserted during the same call is not written
    // twice.
    cache.put(object, rowIndex);
    String realmGet$userId = ((RealmUserConfigRealmProxyInterface) object).realmGet$userId();
    // A null string is skipped, so the newly created row keeps whatever that cell held after row
    // creation.
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.msgacceptIndex, rowIndex, ((RealmUserConfigRealmProxyInterface)object).realmGet$msgAccept(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.callacceptIndex, rowIndex, ((RealmUserConfigRealmProxyInterface)object).realmGet$callAccept(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.msgchargeIndex, rowIndex, ((RealmUserConfigRealmProxyInterface)object).realmGet$msgCharge(), false);
    String realmGet$level = ((RealmUserConfigRealmProxyInterface) object).realmGet$isSayHello();
    if (realmGet$level != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isSayHelloIndex, rowIndex, realmGet$level, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.juniorIndex, rowIndex, ((RealmUserConfigRealmProxyInterface)object).realmGet$junior(), false);
    return rowIndex;
  }

  /**
   * Does what insert does for each object but resolves table, pointer and column info once for the
   * whole iterator. Each element is cast to RealmUserConfig, so an element of another model type
   * throws ClassCastException.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RealmUserConfig.class);
    long tableNativePtr = table.getNativePtr();
    SystemSettingsColumnInfo columnInfo = (SystemSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmUserConfig.class);
    long pkColumnIndex = columnInfo.idIndex;
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (RealmUserConfig) objects.next();
      // Example: a list holding the same instance twice with _id 7 is inserted once, because the
      // second occurrence is already cached; two distinct objects both keyed 7 reach the duplicate
      // check instead.
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy objProxy = (RealmObjectProxy)object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A managed object of this realm only records its existing row index and is not
            // rewritten.
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RealmUserConfigRealmProxyInterface) object).realmGet$primaryId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmUserConfigRealmProxyInterface) object).realmGet$primaryId());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmUserConfigRealmProxyInterface) object).realmGet$primaryId());
        } else {
          // The exception ends the loop, so rows already written for earlier elements stay in the
          // table.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$userId = ((RealmUserConfigRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.msgacceptIndex, rowIndex, ((RealmUserConfigRealmProxyInterface)object).realmGet$msgAccept(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.callacceptIndex, rowIndex, ((RealmUserConfigRealmProxyInterface)object).realmGet$callAccept(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.msgchargeIndex, rowIndex, ((RealmUserConfigRealmProxyInterface)object).realmGet$msgCharge(), false);
        String realmGet$level = ((RealmUserConfigRealmProxyInterface) object).realmGet$isSayHello();
        if (realmGet$level != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.isSayHelloIndex, rowIndex, realmGet$level, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.juniorIndex, rowIndex, ((RealmUserConfigRealmProxyInterface)object).realmGet$junior(), false);
      }
    }
  }

  /**
   * Unlike insert, an existing row with the same _id is reused without calling Table.throwDuplicatePrimaryKeyException. Null
   * strings are written as explicit nulls, so the row ends up matching the object exactly.
   */
  public static long insertOrUpdate(Realm realm, RealmUserConfig object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objProxy = (RealmObjectProxy)object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(RealmUserConfig.class);
    long tableNativePtr = table.getNativePtr();
    SystemSettingsColumnInfo columnInfo = (SystemSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmUserConfig.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((RealmUserConfigRealmProxyInterface) object).realmGet$primaryId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmUserConfigRealmProxyInterface) object).realmGet$primaryId());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmUserConfigRealmProxyInterface) object).realmGet$primaryId());
    }
    cache.put(object, rowIndex);
    String realmGet$userId = ((RealmUserConfigRealmProxyInterface) object).realmGet$userId();
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.msgacceptIndex, rowIndex, ((RealmUserConfigRealmProxyInterface)object).realmGet$msgAccept(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.callacceptIndex, rowIndex, ((RealmUserConfigRealmProxyInterface)object).realmGet$callAccept(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.msgchargeIndex, rowIndex, ((RealmUserConfigRealmProxyInterface)object).realmGet$msgCharge(), false);
    String realmGet$level = ((RealmUserConfigRealmProxyInterface) object).realmGet$isSayHello();
    if (realmGet$level != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isSayHelloIndex, rowIndex, realmGet$level, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isSayHelloIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.juniorIndex, rowIndex, ((RealmUserConfigRealmProxyInterface)object).realmGet$junior(), false);
    return rowIndex;
  }

  /**
   * Like insertList but without the duplicate check: two distinct objects keyed 7 both write to
   * the same row and the later one's values win, while a repeated instance is written once thanks
   * to the cache.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RealmUserConfig.class);
    long tableNativePtr = table.getNativePtr();
    SystemSettingsColumnInfo columnInfo = (SystemSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmUserConfig.class);
    long pkColumnIndex = columnInfo.idIndex;
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (RealmUserConfig) objects.next();
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy objProxy = (RealmObjectProxy)object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RealmUserConfigRealmProxyInterface) object).realmGet$primaryId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmUserConfigRealmProxyInterface) object).realmGet$primaryId());
        }
        // A missing key creates a row; an existing one is reused and all six non-key columns are
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmUserConfigRealmProxyInterface) object).realmGet$primaryId());
        }
        cache.put(object, rowIndex);
        String realmGet$userId = ((RealmUserConfigRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.msgacceptIndex, rowIndex, ((RealmUserConfigRealmProxyInterface)object).realmGet$msgAccept(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.callacceptIndex, rowIndex, ((RealmUserConfigRealmProxyInterface)object).realmGet$callAccept(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.msgchargeIndex, rowIndex, ((RealmUserConfigRealmProxyInterface)object).realmGet$msgCharge(), false);
        String realmGet$level = ((RealmUserConfigRealmProxyInterface) object).realmGet$isSayHello();
        if (realmGet$level != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.isSayHelloIndex, rowIndex, realmGet$level, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.isSayHelloIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.juniorIndex, rowIndex, ((RealmUserConfigRealmProxyInterface)object).realmGet$junior(), false);
      }
    }
  }

  /**
   * Copies a managed object into a new unmanaged RealmUserConfig; the cache maps each managed
   * object to its copy and the smallest depth at which it was copied.
   */
  public static RealmUserConfig createDetachedCopy(RealmUserConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Example: with maxDepth 1, a call at currentDepth 2 returns null, and so does a null
    // realmObject at any depth.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmUserConfig unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmUserConfig();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy already made at depth 1 is returned as is when met again at depth 1 or deeper.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmUserConfig)cachedObject.object;
      }
      unmanagedObject = (RealmUserConfig) cachedObject.object;
      // When met at a shallower depth, say 0 after 1, the same instance is reused, its minDepth
      // lowered to 0, and its fields refilled below.
      cachedObject.minDepth = currentDepth;
    }
    // Every getter here reads the managed row, so the source must still be valid when this runs.
    unmanagedObject.realmSet$primaryId(realmObject.realmGet$primaryId());
    unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
    unmanagedObject.realmSet$msgAccept(realmObject.realmGet$msgAccept());
    unmanagedObject.realmSet$callAccept(realmObject.realmGet$callAccept());
    unmanagedObject.realmSet$msgCharge(realmObject.realmGet$msgCharge());
    unmanagedObject.realmSet$isSayHello(realmObject.realmGet$isSayHello());
    unmanagedObject.realmSet$junior(realmObject.realmGet$junior());
    return unmanagedObject;
  }

  /**
   * Overwrites the six non-key columns of a managed realmObject with newObject's values through
   * the proxy setters; the key is left untouched, and a null string in newObject clears that
   * column.
   */
  public static RealmUserConfig updateFields(Realm realm, RealmUserConfig realmObject, RealmUserConfig newObject, Map<RealmModel, RealmObjectProxy> cache) {
    realmObject.realmSet$userId(newObject.realmGet$userId());
    realmObject.realmSet$msgAccept(newObject.realmGet$msgAccept());
    realmObject.realmSet$callAccept(newObject.realmGet$callAccept());
    realmObject.realmSet$msgCharge(newObject.realmGet$msgCharge());
    realmObject.realmSet$isSayHello(newObject.realmGet$isSayHello());
    realmObject.realmSet$junior(newObject.realmGet$junior());
    return realmObject;
  }

  /**
   * Produces one "{name:value}" entry per stored column, in schema order.
   */
  @Override
  public String toString() {
    // An invalid object gets fixed text because the getters would fail in checkIfValid.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For _id 1, userid null, the int columns 0 and is_say_hello "y", the result starts
    // "SystemSettings = proxy[{_id:1},{userid:null},{msgaccept:0}" and ends
    // "{is_say_hello:y},{junior:0}]".
    StringBuilder stringBuilder = new StringBuilder("SystemSettings = proxy[");
    stringBuilder.append("{_id:");
    stringBuilder.append(realmGet$primaryId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userid:");
    stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{msgaccept:");
    stringBuilder.append(realmGet$msgAccept());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{callaccept:");
    stringBuilder.append(realmGet$callAccept());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{msgcharge:");
    stringBuilder.append(realmGet$msgCharge());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_say_hello:");
    stringBuilder.append(realmGet$isSayHello() != null ? realmGet$isSayHello() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{junior:");
    stringBuilder.append(realmGet$junior());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
