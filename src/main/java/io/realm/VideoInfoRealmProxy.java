/*
 * Maps VideoInfo onto a one-column Realm table that holds a nullable string, videoMode.
 * VideoInfoColumnInfo resolves the column key from the schema. Each instance gets columnInfo and
 * proxyState from the thread's object context through realm$injectObjectContext(), and its
 * accessors then read and write that row. Static helpers build managed objects from a JSONObject
 * or a JsonReader, copy unmanaged objects in (copyOrUpdate() first, then copy()), bulk-insert rows
 * through native table calls with identity caches, and make detached unmanaged copies. equals()
 * and hashCode() identify a proxy by its realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.VideoInfo;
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
 * Proxy for VideoInfo stored in the table "InitConfig_Config_LiveModeSecondary"; that name must
 * match in the constructor of VideoInfoColumnInfo, getTableName(), createExpectedObjectSchemaInfo() and toString().
 */
public class VideoInfoRealmProxy extends VideoInfo
		implements RealmObjectProxy, VideoInfoRealmProxyInterface {

	/**
	 * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo().
	 */
	public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

	/**
	 * Column keys for this table, set by realm$injectObjectContext() from the thread's object
	 * context; the accessors index the row with videoModeIndex.
	 */
	public VideoInfoRealmProxy.VideoInfoColumnInfo columnInfo;
	/**
	 * Holds the realm, row, default-value flag and excluded fields for this instance; it is null
	 * until realm$injectObjectContext() runs, and the accessors use it without a null check.
	 */
	public ProxyState<VideoInfo> proxyState;

	/**
	 * Keeps the key of the one videoMode column; super(1) sizes the base for a single column, and
	 * the copy constructor with copy() lets the key be carried into another instance.
	 */
	public static final class VideoInfoColumnInfo extends ColumnInfo {

		/**
		 * Column key for videoMode, shared by the row accessors and the native Table.nativeSet*
		 * calls in the insert helpers.
		 */
		public long videoModeIndex;

		public VideoInfoColumnInfo(OsSchemaInfo schemaInfo) {
			super(1);
			OsObjectSchemaInfo info = schemaInfo
					.getObjectSchemaInfo("InitConfig_Config_LiveModeSecondary");
			// The column key is looked up by field name, so renaming the field in createExpectedObjectSchemaInfo() without
			// changing it here breaks the lookup.
			this.videoModeIndex = addColumnDetails("videoMode", info);
		}

		/**
		 * Takes the key from src through copy(src, this), so src must be a VideoInfoColumnInfo or
		 * the cast in copy() throws ClassCastException.
		 */
		public VideoInfoColumnInfo(final ColumnInfo src, final boolean mutable) {
			super(src, mutable);
			copy(src, this);
		}

		@Override
		public final ColumnInfo copy(final boolean mutable) {
			return new VideoInfoColumnInfo(this, mutable);
		}

		@Override
		public final void copy(final ColumnInfo rawSrc,
				final ColumnInfo rawDst) {
			final VideoInfoColumnInfo src = (VideoInfoColumnInfo) rawSrc;
			final VideoInfoColumnInfo dst = (VideoInfoColumnInfo) rawDst;
			dst.videoModeIndex = src.videoModeIndex;
		}
	}

	/**
	 * Unmodifiable, so the list getFieldNames() hands out cannot be changed by callers.
	 */
	public static final List<String> FIELD_NAMES;

	static {
		List<String> fields = new ArrayList<>(1);
		fields.add("videoMode");
		FIELD_NAMES = Collections.unmodifiableList(fields);
	}

	public VideoInfoRealmProxy() {
		proxyState.setConstructionFinished();
	}

	@Override
	public void realm$injectObjectContext() {
		// A second injection does nothing: once proxyState exists, the context is not read again,
		// so the first realm and row stay bound.
		if (proxyState != null) {
			return;
		}
		// The context is held per thread and must already describe this object when this runs;
		// columnInfo, realm, row, default-value flag and excluded fields all come from it.
		final BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
		columnInfo = (VideoInfoColumnInfo) threadState.getColumnInfo();
		proxyState = new ProxyState<>(this);
		proxyState.setRealm$realm(threadState.getRealm());
		proxyState.setRow$realm(threadState.getRow());
		proxyState.setAcceptDefaultValue$realm(threadState.getAcceptDefaultValue());
		proxyState.setExcludeFields$realm(threadState.getExcludeFields());
	}

	@Override
	@SuppressWarnings("cast")
	public String realmGet$videoMode() {
		// The realm is checked before each read, so a closed or wrong-thread realm fails before
		// the row is touched.
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm()
				.getString(columnInfo.videoModeIndex);
	}

	@Override
	public void realmSet$videoMode(String value) {
		// While the object is still being built, values go straight to the table with the default
		// flag set to true; after that they go through the row, once the realm has been checked.
		if (proxyState.isUnderConstruction()) {
			// When proxyState.getAcceptDefaultValue$realm() is false the value is dropped without any write.
			if (!proxyState.getAcceptDefaultValue$realm())
				return;
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				// A null value becomes a null cell, not an empty string.
				row.getTable().setNull(columnInfo.videoModeIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.videoModeIndex, row.getIndex(), value, true);
			}
		} else {
			proxyState.getRealm$realm().checkIfValid();
			if (value == null) {
				proxyState.getRow$realm()
						.setNull(columnInfo.videoModeIndex);
			} else {
				proxyState.getRow$realm().setString(columnInfo.videoModeIndex,
						value);
			}
		}
	}

	public static String getTableName() {
		return "InitConfig_Config_LiveModeSecondary";
	}

	public static List<String> getFieldNames() {
		return FIELD_NAMES;
	}

	/**
	 * The update flag is not read. A new managed object is always created (createObjectInternal
	 * gets true and an empty exclude list), and only a videoMode key that is present gets applied.
	 * Example: {} leaves videoMode at its default, {"videoMode":null} stores null, and
	 * {"videoMode":"abc"} stores "abc".
	 */
	@SuppressWarnings("cast")
	public static VideoInfo createOrUpdateUsingJsonObject(
			Realm realm,
			JSONObject json,
			boolean update)
			throws JSONException {
		final List<String> excludeFields = Collections.emptyList();
		VideoInfo obj = realm.createObjectInternal(VideoInfo.class, true,
				excludeFields);
		final VideoInfoRealmProxyInterface objProxy = (VideoInfoRealmProxyInterface) obj;
		if (json.has("videoMode")) {
			if (json.isNull("videoMode")) {
				objProxy.realmSet$videoMode(null);
			} else {
				objProxy.realmSet$videoMode(json.getString("videoMode"));
			}
		}
		return obj;
	}

	@SuppressWarnings("cast")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static VideoInfo createUsingJsonStream(Realm realm,
			JsonReader reader)
			throws IOException {
		// Fields are first set on a plain VideoInfo and reach the realm only through copyToRealm()
		// after the whole object is read, so a malformed stream throws IOException before any row
		// is created.
		final VideoInfo obj = new VideoInfo();
		final VideoInfoRealmProxyInterface objProxy = (VideoInfoRealmProxyInterface) obj;
		reader.beginObject();
		while (reader.hasNext()) {
			final String name = reader.nextName();
			if (name.equals("videoMode")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$videoMode(null);
				} else {
					objProxy.realmSet$videoMode(reader.nextString());
				}
			} else {
				// Names other than videoMode are skipped with skipValue(), which also consumes
				// nested objects or arrays.
				reader.skipValue();
			}
		}
		reader.endObject();
		return realm.copyToRealm(obj);
	}

	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
		return expectedObjectSchemaInfo;
	}

	public static VideoInfo copyOrUpdate(Realm realm, VideoInfo object,
			boolean update,
			Map<RealmModel, RealmObjectProxy> cache) {
		// An object already managed by a realm at the same path is returned unchanged, and a
		// managed object from a realm on another thread is rejected; a managed object from a
		// different path falls through and is copied.
		if (object instanceof RealmObjectProxy
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
			final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
			if (otherRealm.threadId != realm.threadId) {
				throw new IllegalArgumentException(
						"Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
			}
			if (otherRealm.getPath().equals(realm.getPath())) {
				return object;
			}
		}

		final BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext
				.get();
		// The cache maps source objects to their managed copies, so an object reached twice in one
		// operation yields a single row.
		RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (VideoInfo) cachedRealmObject;
		} else {
			return copy(realm, object, update, cache);
		}
	}

	/**
	 * The cache entry is added before the field is set, so later lookups in the same operation
	 * reuse this row; update is not read, so every call that misses the cache creates a new row.
	 */
	public static VideoInfo copy(Realm realm, VideoInfo newObject,
			boolean update,
			Map<RealmModel, RealmObjectProxy> cache) {
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (VideoInfo) cachedRealmObject;
		} else {
			final VideoInfo realmObject = realm
					.createObjectInternal(VideoInfo.class, false,
							Collections.emptyList());
			cache.put(newObject, (RealmObjectProxy) realmObject);
			final VideoInfoRealmProxyInterface realmObjectSource = (VideoInfoRealmProxyInterface) newObject;
			final VideoInfoRealmProxyInterface realmObjectCopy = (VideoInfoRealmProxyInterface) realmObject;

			realmObjectCopy.realmSet$videoMode(realmObjectSource.realmGet$videoMode());
			return realmObject;
		}
	}

	public static long insert(Realm realm, VideoInfo object,
			Map<RealmModel, Long> cache) {
		// An object already managed by a realm at this path is not inserted again: its existing
		// row index is returned and the cache is left unchanged.
		if (object instanceof RealmObjectProxy
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
						.equals(realm.getPath())) {
			return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm()
					.getIndex();
		}
		// Writes go through the native table pointer with the default flag false, so no managed
		// proxy object is created.
		Table table = realm.getTable(VideoInfo.class);
		long tableNativePtr = table.getNativePtr();
		VideoInfoColumnInfo columnInfo = (VideoInfoColumnInfo) realm
				.getSchema().getColumnInfo(VideoInfo.class);
		long rowIndex = OsObject.createRow(table);
		// Recorded before the field is written, so later lookups of the same object map to this
		// row.
		cache.put(object, rowIndex);
		String realmGetterTmpString = ((VideoInfoRealmProxyInterface) object)
				.realmGet$videoMode();
		// Null is not written, so the new row keeps its default; insertOrUpdate() writes an explicit null
		// instead.
		if (realmGetterTmpString != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.videoModeIndex,
					rowIndex, realmGetterTmpString, false);
		}
		return rowIndex;
	}

	public static void insertList(Realm realm,
			Iterator<? extends RealmModel> objects,
			Map<RealmModel, Long> cache) {
		// Table, pointer and column info are looked up once for the whole iterator. Objects
		// already in the cache are skipped, and objects already managed by this realm are cached
		// under their own row index instead of being copied; each remaining object gets a new row.
		Table table = realm.getTable(VideoInfo.class);
		long tableNativePtr = table.getNativePtr();
		VideoInfoColumnInfo columnInfo = (VideoInfoColumnInfo) realm
				.getSchema().getColumnInfo(VideoInfo.class);
		VideoInfo object = null;
		while (objects.hasNext()) {
			object = (VideoInfo) objects.next();
			if (cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm()
							.getPath().equals(realm.getPath())) {
				cache.put(object, ((RealmObjectProxy) object)
						.realmGet$proxyState().getRow$realm().getIndex());
				continue;
			}
			long rowIndex = OsObject.createRow(table);
			cache.put(object, rowIndex);
			String realmGetterTmpString = ((VideoInfoRealmProxyInterface) object)
					.realmGet$videoMode();
			// As in insert(), a null value is skipped and the new row keeps its default.
			if (realmGetterTmpString != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.videoModeIndex,
						rowIndex, realmGetterTmpString, false);
			}
		}
	}

	/**
	 * Each object not already in this realm gets a fresh row from createRow(); no existing row is
	 * looked up to update, so the only difference from insert() is the explicit null.
	 */
	public static long insertOrUpdate(Realm realm, VideoInfo object,
			Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
						.equals(realm.getPath())) {
			return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm()
					.getIndex();
		}
		Table table = realm.getTable(VideoInfo.class);
		long tableNativePtr = table.getNativePtr();
		VideoInfoColumnInfo columnInfo = (VideoInfoColumnInfo) realm
				.getSchema().getColumnInfo(VideoInfo.class);
		long rowIndex = OsObject.createRow(table);
		cache.put(object, rowIndex);
		String realmGetterTmpString = ((VideoInfoRealmProxyInterface) object)
				.realmGet$videoMode();
		if (realmGetterTmpString != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.videoModeIndex,
					rowIndex, realmGetterTmpString, false);
		} else {
			// Unlike insert(), null is written explicitly.
			Table.nativeSetNull(tableNativePtr, columnInfo.videoModeIndex,
					rowIndex, false);
		}
		return rowIndex;
	}

	/**
	 * Uses the same skip rules as insertList(), but writes a null videoMode as an explicit null,
	 * as insertOrUpdate() does.
	 */
	public static void insertOrUpdateList(Realm realm,
			Iterator<? extends RealmModel> objects,
			Map<RealmModel, Long> cache) {
		Table table = realm.getTable(VideoInfo.class);
		long tableNativePtr = table.getNativePtr();
		VideoInfoColumnInfo columnInfo = (VideoInfoColumnInfo) realm
				.getSchema().getColumnInfo(VideoInfo.class);
		VideoInfo object = null;
		while (objects.hasNext()) {
			object = (VideoInfo) objects.next();
			if (cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm()
							.getPath().equals(realm.getPath())) {
				cache.put(object, ((RealmObjectProxy) object)
						.realmGet$proxyState().getRow$realm().getIndex());
				continue;
			}
			long rowIndex = OsObject.createRow(table);
			cache.put(object, rowIndex);
			String realmGetterTmpString = ((VideoInfoRealmProxyInterface) object)
					.realmGet$videoMode();
			if (realmGetterTmpString != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.videoModeIndex,
						rowIndex, realmGetterTmpString, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.videoModeIndex,
						rowIndex, false);
			}
		}
	}

	public static VideoInfoColumnInfo createColumnInfo(
			OsSchemaInfo osSchemaInfo) {
		return new VideoInfoColumnInfo(osSchemaInfo);
	}

	/**
	 * Returns null past maxDepth or for null input. The cache records each copy with the
	 * shallowest depth at which it was reached. A hit at an equal or deeper depth returns the
	 * cached copy untouched, while a hit at a shallower depth lowers minDepth and refills the same
	 * copy. Example: cached at depth 2 and met again at depth 1, minDepth becomes 1 and videoMode
	 * is copied again; met at depth 3, the copy is returned as is.
	 */
	public static VideoInfo createDetachedCopy(VideoInfo realmObject,
			int currentDepth, int maxDepth,
			Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		RealmObjectProxy.CacheData<RealmModel> cachedObject = cache
				.get(realmObject);
		VideoInfo unmanagedObject;
		if (cachedObject != null) {
			if (currentDepth >= cachedObject.minDepth) {
				return (VideoInfo) cachedObject.object;
			} else {
				unmanagedObject = (VideoInfo) cachedObject.object;
				cachedObject.minDepth = currentDepth;
			}
		} else {
			unmanagedObject = new VideoInfo();
			cache.put(realmObject,
					new RealmObjectProxy.CacheData<RealmModel>(
							currentDepth, unmanagedObject));
		}
		final VideoInfoRealmProxyInterface unmanagedCopy = (VideoInfoRealmProxyInterface) unmanagedObject;
		final VideoInfoRealmProxyInterface realmSource = (VideoInfoRealmProxyInterface) realmObject;
		// With one string field there are no links to follow, so currentDepth is used only for the
		// cache bookkeeping above.
		unmanagedCopy.realmSet$videoMode(realmSource.realmGet$videoMode());
		return unmanagedObject;
	}

	/**
	 * Called once, when the class loads, to fill expectedObjectSchemaInfo; the property name here
	 * must match the one looked up in VideoInfoColumnInfo and listed in FIELD_NAMES.
	 */
	public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
				"InitConfig_Config_LiveModeSecondary", 1, 0);
		builder.addPersistedProperty("videoMode", RealmFieldType.STRING, false, false, false);
		return builder.build();
	}

	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	/**
	 * Two proxies are equal when realm path, table name and row index all match, so separate proxy
	 * instances for one row compare equal; the getClass() test means a plain VideoInfo never
	 * equals a proxy. Both sides need proxyState set.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		VideoInfoRealmProxy aLiveModeSecondary = (VideoInfoRealmProxy) o;

		String path = proxyState.getRealm$realm().getPath();
		String otherPath = aLiveModeSecondary.proxyState.getRealm$realm().getPath();
		if (path != null ? !path.equals(otherPath) : otherPath != null)
			return false;
		String tableName = proxyState.getRow$realm().getTable().getName();
		String otherTableName = aLiveModeSecondary.proxyState.getRow$realm().getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
			return false;
		return proxyState.getRow$realm().getIndex() == aLiveModeSecondary.proxyState
				.getRow$realm().getIndex();

	}

	/**
	 * Combines the same three values as equals() with the 17/31 scheme, folding the long row index
	 * into an int by XOR of its halves; for example, row index 5 gives 5 ^ 0 = 5.
	 */
	@Override
	public int hashCode() {
		String realmName = proxyState.getRealm$realm().getPath();
		String tableName = proxyState.getRow$realm().getTable().getName();
		long rowIndex = proxyState.getRow$realm().getIndex();

		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public String toString() {
		// An invalid object returns a fixed string before any field is read. A valid one prints
		// as, for example, InitConfig_Config_LiveModeSecondary = proxy[{videoMode:abc}], with a
		// null value shown as null.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder(
				"InitConfig_Config_LiveModeSecondary = proxy[");
		stringBuilder.append("{");
		stringBuilder.append("videoMode");
		stringBuilder.append(":");
		stringBuilder.append(realmGet$videoMode() != null ? realmGet$videoMode() : "null");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}
}
