/*
 * Maps the persisted InitConfig_Config table onto GlobalConfig objects, so that each of its twelve
 * columns is read and written through a database row instead of a plain field.
 * InitConfigConfigColumnInfo looks up every column index once from the schema. Every getter and
 * setter then works on the row held in proxyState, which realm$injectObjectContext fills from the
 * thread's object context before any accessor runs. Static entry points cover the other
 * directions: JSON objects or streams into a managed object, copying an unmanaged graph in
 * (copyOrUpdate and copy), native bulk writes (insert, insertOrUpdate and their list forms) and
 * unmanaged copies out (createDetachedCopy). Four columns are links to other tables, and each is
 * handled by calling the matching proxy class with a shared identity cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.InitConfig_Screenshot;
import com.dalretec.modellib.data.model.InitConfig_SearchTopMenu;

import app.model.GlobalConfig;
import app.model.ShotConfig;
import app.model.VideoInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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
 * Managed form of GlobalConfig. Each instance stands for one row, and its accessors replace the
 * plain fields by going to that row. Two proxies compare equal when they point at the same realm
 * path, table and row index.
 */
@SuppressWarnings("all")
public class InitConfigConfigRealmProxy extends GlobalConfig implements RealmObjectProxy, InitConfigConfigRealmInterface {

    /**
     * Holds the column index of each of the twelve properties of table InitConfig_Config. Every
     * accessor and every native write passes these indexes to the row or the table. Java field
     * names do not always match column names: liveSecondaryModeIndex resolves column
     * LiveSecondaryMode, gradeShowIndex resolves grade_show, and fastAvShowIndex and
     * fastAvTipsIndex back the Supei accessors.
     */
    public static final class InitConfigConfigColumnInfo extends ColumnInfo {
        public long limitedIndex;
        public long qqIndex;
        public long pronIndex;
        public long liveshowIndex;
        public long fastAvShowIndex;
        public long fastAvTipsIndex;
        public long livemodeIndex;
        public long liveSecondaryModeIndex;
        public long screenshotIndex;
        public long gradeShowIndex;
        public long searchTopMenuIndex;
        public long chatMsgShowIndex;

        public InitConfigConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // The base is sized for the twelve columns registered below. Each addColumnDetails
            // call looks the named property up in the object schema and returns its column index,
            // which is stored in the matching field.
            super(12);
            // Uses the same table name that getTableName returns and that
            // createExpectedObjectSchemaInfo builds, so all three stay tied to one table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig_Config");
            this.limitedIndex = addColumnDetails("limited", objectSchemaInfo);
            this.qqIndex = addColumnDetails("qq", objectSchemaInfo);
            this.pronIndex = addColumnDetails("pron", objectSchemaInfo);
            this.liveshowIndex = addColumnDetails("liveshow", objectSchemaInfo);
            this.fastAvShowIndex = addColumnDetails("fastAvShow", objectSchemaInfo);
            this.fastAvTipsIndex = addColumnDetails("fastAvTips", objectSchemaInfo);
            this.livemodeIndex = addColumnDetails("livemode", objectSchemaInfo);
            this.liveSecondaryModeIndex = addColumnDetails("LiveSecondaryMode", objectSchemaInfo);
            this.screenshotIndex = addColumnDetails("screenshot", objectSchemaInfo);
            this.gradeShowIndex = addColumnDetails("grade_show", objectSchemaInfo);
            this.searchTopMenuIndex = addColumnDetails("search_top_menu", objectSchemaInfo);
            this.chatMsgShowIndex = addColumnDetails("chat_msg_show", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The base class receives the mutable
         * flag, then copy(src, this) transfers all twelve indexes from the source.
         */
        public InitConfigConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance rather than this one, so a caller holding the result can
            // change its indexes without touching the original.
            return new InitConfigConfigColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InitConfigConfigColumnInfo src = (InitConfigConfigColumnInfo) rawSrc;
            final InitConfigConfigColumnInfo dst = (InitConfigConfigColumnInfo) rawDst;
            dst.limitedIndex = src.limitedIndex;
            dst.qqIndex = src.qqIndex;
            dst.pronIndex = src.pronIndex;
            dst.liveshowIndex = src.liveshowIndex;
            dst.fastAvShowIndex = src.fastAvShowIndex;
            dst.fastAvTipsIndex = src.fastAvTipsIndex;
            dst.livemodeIndex = src.livemodeIndex;
            dst.liveSecondaryModeIndex = src.liveSecondaryModeIndex;
            dst.screenshotIndex = src.screenshotIndex;
            dst.gradeShowIndex = src.gradeShowIndex;
            dst.searchTopMenuIndex = src.searchTopMenuIndex;
            dst.chatMsgShowIndex = src.chatMsgShowIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext from the thread's object context and read by every
     * accessor. It is null until that call has run.
     */
    public InitConfigConfigColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the default-value flag and the excluded field names for this
     * object. realm$injectObjectContext uses its non-null state to run only once.
     */
    public ProxyState<GlobalConfig> proxyState;
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo. It
     * does not depend on FIELD_NAMES, so the order of the two static initialisers does not matter.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    public static final List<String> FIELD_NAMES;
    static {
        // Column names in schema order. The list is wrapped as unmodifiable, so callers of
        // getFieldNames cannot change it.
        List<String> fieldNames = new ArrayList<>(12);
        fieldNames.add("limited");
        fieldNames.add("qq");
        fieldNames.add("pron");
        fieldNames.add("liveshow");
        fieldNames.add("fastAvShow");
        fieldNames.add("fastAvTips");
        fieldNames.add("livemode");
        fieldNames.add("LiveSecondaryMode");
        fieldNames.add("screenshot");
        fieldNames.add("grade_show");
        fieldNames.add("search_top_menu");
        fieldNames.add("chat_msg_show");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction as finished. From here on, every setter takes its checked path, which
     * writes straight to the row, instead of the construction path that honours acceptDefaultValue
     * and excluded fields.
     */
    public InitConfigConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns at once when proxyState is already set, so a second call cannot rebind this
        // proxy to another realm or row.
        if (this.proxyState != null) {
            return;
        }
        // Copies column info, realm, row, default-value flag and excluded fields from the
        // per-thread object context. That context must already describe this object when the
        // method runs.
        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        this.columnInfo = (InitConfigConfigColumnInfo) realmThreadState.getColumnInfo();
        this.proxyState = new ProxyState<GlobalConfig>(this);
        proxyState.setRealm$realm(realmThreadState.getRealm());
        proxyState.setRow$realm(realmThreadState.getRow());
        proxyState.setAcceptDefaultValue$realm(realmThreadState.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmThreadState.getExcludeFields());
    }

    @Override
    public int getLimited() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitedIndex);
    }

    @Override
    public void setLimited(int value) {
        // Takes one of two paths. While the object is under construction, the value goes to the
        // table with the default flag set. Afterwards, the realm is checked and the row is written
        // directly.
        if (proxyState.isUnderConstruction()) {
            // When getAcceptDefaultValue$realm() is false, the write is dropped without an error.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();

            // The final true marks this write as a default value, as opposed to the explicit
            // writes that the non-construction path and the native inserts make.
            row.getTable().setLong(columnInfo.limitedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.limitedIndex, value);
        }
    }

    @Override
    public String getQq() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.qqIndex);
    }

    @Override
    public void setQq(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.qqIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.qqIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.qqIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.qqIndex, value);
            }
        }
    }

    @Override
    public ShotConfig getPron() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pronIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ShotConfig.class, proxyState.getRow$realm().getLink(columnInfo.pronIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setPron(ShotConfig value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The names checked here come from excludeFields, which createOrUpdateUsingJsonObject
            // passes to createObjectInternal. The check uses the column name pron.
            if (proxyState.getExcludeFields$realm().contains("pron")) {
                return;
            }
            // An unmanaged value is replaced by the object copyToRealm returns before its row index is read
            // below, because that read needs a RealmObjectProxy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row =  proxyState.getRow$realm();
            if (value == null) {
                // nullifyLink clears the link, leaving no target row for getPron to find.
                row.nullifyLink(columnInfo.pronIndex);
            } else {
                // checkValidObject validates the value against this proxy's realm before its row
                // index is read and stored as the link target.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.pronIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // This branch has no conversion step. A value that is not a RealmObjectProxy fails the
            // cast below with ClassCastException unless checkValidObject() throws first.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.pronIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.pronIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public int getLiveshow() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.liveshowIndex);
    }

    @Override
    public void setLiveshow(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();

            row.getTable().setLong(columnInfo.liveshowIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.liveshowIndex, value);
        }
    }

    @Override
    public String getSupeishow() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fastAvShowIndex);
    }

    @Override
    public void setSupeishow(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.fastAvShowIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fastAvShowIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fastAvShowIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.fastAvShowIndex, value);
            }
        }
    }

    @Override
    public String getSupeiFreePop() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fastAvTipsIndex);
    }

    @Override
    public void setSupeiFreePop(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.fastAvTipsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fastAvTipsIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fastAvTipsIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.fastAvTipsIndex, value);
            }
        }
    }

    @Override
    public String getLivemode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.livemodeIndex);
    }

    @Override
    public void setLivemode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.livemodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.livemodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.livemodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.livemodeIndex, value);
            }
        }
    }

    @Override
    public VideoInfo getLivemodeLower() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.liveSecondaryModeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VideoInfo.class, proxyState.getRow$realm().getLink(columnInfo.liveSecondaryModeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setLivemodeLower(VideoInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion key is the column name LiveSecondaryMode, not the accessor name
            // livemodeLower, because createOrUpdateUsingJsonObject fills the list from JSON keys.
            if (proxyState.getExcludeFields$realm().contains("LiveSecondaryMode")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The result of copyToRealm replaces value, so the link points at the new managed
                // row rather than at the unmanaged argument.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row =  proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.liveSecondaryModeIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.liveSecondaryModeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.liveSecondaryModeIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.liveSecondaryModeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public InitConfig_Screenshot getScreenshot() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.screenshotIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(InitConfig_Screenshot.class, proxyState.getRow$realm().getLink(columnInfo.screenshotIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setScreenshot(InitConfig_Screenshot value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped while under construction when screenshot is among the excluded names, so the
            // JSON loader's value is the only one stored.
            if (proxyState.getExcludeFields$realm().contains("screenshot")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row =  proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.screenshotIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.screenshotIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.screenshotIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.screenshotIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public int getGradeShow() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.gradeShowIndex);
    }

    @Override
    public void setGradeShow(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();

            row.getTable().setLong(columnInfo.gradeShowIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.gradeShowIndex, value);
        }
    }

    @Override
    public InitConfig_SearchTopMenu getSearchTopMenu() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.searchTopMenuIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(InitConfig_SearchTopMenu.class, proxyState.getRow$realm().getLink(columnInfo.searchTopMenuIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setSearchTopMenu(InitConfig_SearchTopMenu value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion key is the column name search_top_menu, matching the JSON key that
            // createOrUpdateUsingJsonObject adds.
            if (proxyState.getExcludeFields$realm().contains("search_top_menu")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row =  proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.searchTopMenuIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.searchTopMenuIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.searchTopMenuIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.searchTopMenuIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public String getChatMsgShow() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chatMsgShowIndex);
    }

    @Override
    public void setChatMsgShow(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.chatMsgShowIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.chatMsgShowIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.chatMsgShowIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.chatMsgShowIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The table name shared with the schema builder and the column info constructor.
     */
    public static String getTableName() {
        return "InitConfig_Config";
    }

    /**
     * Returns the shared unmodifiable list rather than a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static GlobalConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds exactly the four link fields present in the JSON, hence the capacity of 4. They
        // are handed to createObjectInternal together with the new object and are then set below from the nested
        // JSON.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("pron")) {
            excludeFields.add("pron");
        }
        if (json.has("LiveSecondaryMode")) {
            excludeFields.add("LiveSecondaryMode");
        }
        if (json.has("screenshot")) {
            excludeFields.add("screenshot");
        }
        if (json.has("search_top_menu")) {
            excludeFields.add("search_top_menu");
        }
        // The true argument accepts default values during construction. The values assigned then
        // are kept, except for links named in excludeFields.
        GlobalConfig obj = realm.createObjectInternal(GlobalConfig.class, true, excludeFields);

        // Only key presence is tested. For {"limited":3}, only limited changes. For
        // {"limited":null}, IllegalArgumentException is thrown after the object has been created,
        // and the keys after limited are never read.
        if (json.has("limited")) {
            if (json.isNull("limited")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limited' to null.");
            } else {
                ((InitConfigConfigRealmInterface) obj).setLimited((int) json.getInt("limited"));
            }
        }
        // A JSON null becomes a null string. Any other value is read with getString.
        if (json.has("qq")) {
            if (json.isNull("qq")) {
                ((InitConfigConfigRealmInterface) obj).setQq(null);
            } else {
                ((InitConfigConfigRealmInterface) obj).setQq((String) json.getString("qq"));
            }
        }
        if (json.has("pron")) {
            if (json.isNull("pron")) {
                ((InitConfigConfigRealmInterface) obj).setPron(null);
            } else {
                // The nested ShotConfig is created first, with the same update flag, and then
                // linked. Because this object is already managed, setPron takes its checked path,
                // which needs a managed value like the one returned here.
                ShotConfig pronObj = InitConfigConfigPronRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pron"), update);
                ((InitConfigConfigRealmInterface) obj).setPron(pronObj);
            }
        }
        // liveshow is a required integer, so a JSON null is rejected rather than stored.
        if (json.has("liveshow")) {
            if (json.isNull("liveshow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'liveshow' to null.");
            } else {
                ((InitConfigConfigRealmInterface) obj).setLiveshow((int) json.getInt("liveshow"));
            }
        }
        if (json.has("fastAvShow")) {
            if (json.isNull("fastAvShow")) {
                ((InitConfigConfigRealmInterface) obj).setSupeishow(null);
            } else {
                ((InitConfigConfigRealmInterface) obj).setSupeishow((String) json.getString("fastAvShow"));
            }
        }
        if (json.has("fastAvTips")) {
            if (json.isNull("fastAvTips")) {
                ((InitConfigConfigRealmInterface) obj).setSupeiFreePop(null);
            } else {
                ((InitConfigConfigRealmInterface) obj).setSupeiFreePop((String) json.getString("fastAvTips"));
            }
        }
        if (json.has("livemode")) {
            if (json.isNull("livemode")) {
                ((InitConfigConfigRealmInterface) obj).setLivemode(null);
            } else {
                ((InitConfigConfigRealmInterface) obj).setLivemode((String) json.getString("livemode"));
            }
        }
        if (json.has("LiveSecondaryMode")) {
            if (json.isNull("LiveSecondaryMode")) {
                ((InitConfigConfigRealmInterface) obj).setLivemodeLower(null);
            } else {
                // The nested VideoInfo comes from VideoInfoRealmProxy and is linked through the
                // LiveSecondaryMode column.
                VideoInfo LiveSecondaryModeObj = VideoInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("LiveSecondaryMode"), update);
                ((InitConfigConfigRealmInterface) obj).setLivemodeLower(LiveSecondaryModeObj);
            }
        }
        if (json.has("screenshot")) {
            if (json.isNull("screenshot")) {
                ((InitConfigConfigRealmInterface) obj).setScreenshot(null);
            } else {
                // Builds or updates the nested screenshot object before linking it, as for pron.
                InitConfig_Screenshot screenshotObj = InitConfig_ScreenshotRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("screenshot"), update);
                ((InitConfigConfigRealmInterface) obj).setScreenshot(screenshotObj);
            }
        }
        // grade_show rejects null in the same way as limited and liveshow.
        if (json.has("grade_show")) {
            if (json.isNull("grade_show")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'grade_show' to null.");
            } else {
                ((InitConfigConfigRealmInterface) obj).setGradeShow((int) json.getInt("grade_show"));
            }
        }
        if (json.has("search_top_menu")) {
            if (json.isNull("search_top_menu")) {
                ((InitConfigConfigRealmInterface) obj).setSearchTopMenu(null);
            } else {
                // Builds or updates the nested search_top_menu object, then links it through the
                // checked setter path.
                InitConfig_SearchTopMenu search_top_menuObj = InitConfig_SearchTopMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("search_top_menu"), update);
                ((InitConfigConfigRealmInterface) obj).setSearchTopMenu(search_top_menuObj);
            }
        }
        if (json.has("chat_msg_show")) {
            if (json.isNull("chat_msg_show")) {
                ((InitConfigConfigRealmInterface) obj).setChatMsgShow(null);
            } else {
                ((InitConfigConfigRealmInterface) obj).setChatMsgShow((String) json.getString("chat_msg_show"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain GlobalConfig from the stream and hands it to copyToRealm only at the end. If any value
     * throws, copyToRealm is never reached for this object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GlobalConfig createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain GlobalConfig, not a proxy. The setters below fill its fields, and no row exists
        // for it until copyToRealm runs.
        GlobalConfig obj = new GlobalConfig();
        final InitConfigConfigRealmInterface objProxy = (InitConfigConfigRealmInterface) obj;
        // The reader must be positioned at the start of a JSON object; beginObject throws when the
        // next token is anything else.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys can arrive in any order and are matched by exact, case-sensitive name.
            String name = reader.nextName();
            if (name.equals("limited")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, but the exception still ends
                    // this read.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limited' to null.");
                } else {
                    // nextInt throws NumberFormatException for a number that is not an int, such
                    // as 1.5.
                    objProxy.setLimited((int) reader.nextInt());
                }
            } else if (name.equals("qq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setQq(null);
                } else {
                    objProxy.setQq((String) reader.nextString());
                }
            } else if (name.equals("pron")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setPron(null);
                } else {
                    // The nested loader consumes the whole nested object from the same reader.
                    // That leaves the reader on the next key of this object.
                    ShotConfig pronObj = InitConfigConfigPronRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setPron(pronObj);
                }
            } else if (name.equals("liveshow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'liveshow' to null.");
                } else {
                    objProxy.setLiveshow((int) reader.nextInt());
                }
            } else if (name.equals("fastAvShow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setSupeishow(null);
                } else {
                    objProxy.setSupeishow((String) reader.nextString());
                }
            } else if (name.equals("fastAvTips")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setSupeiFreePop(null);
                } else {
                    objProxy.setSupeiFreePop((String) reader.nextString());
                }
            } else if (name.equals("livemode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setLivemode(null);
                } else {
                    objProxy.setLivemode((String) reader.nextString());
                }
            } else if (name.equals("LiveSecondaryMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setLivemodeLower(null);
                } else {
                    VideoInfo LiveSecondaryModeObj = VideoInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setLivemodeLower(LiveSecondaryModeObj);
                }
            } else if (name.equals("screenshot")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setScreenshot(null);
                } else {
                    InitConfig_Screenshot screenshotObj = InitConfig_ScreenshotRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setScreenshot(screenshotObj);
                }
            } else if (name.equals("grade_show")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'grade_show' to null.");
                } else {
                    objProxy.setGradeShow((int) reader.nextInt());
                }
            } else if (name.equals("search_top_menu")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setSearchTopMenu(null);
                } else {
                    InitConfig_SearchTopMenu search_top_menuObj = InitConfig_SearchTopMenuRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setSearchTopMenu(search_top_menuObj);
                }
            } else if (name.equals("chat_msg_show")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setChatMsgShow(null);
                } else {
                    objProxy.setChatMsgShow((String) reader.nextString());
                }
            } else {
                // An unknown key is skipped together with its whole value, nested objects
                // included, so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. The loop above ends only when hasNext reports no further
        // keys.
        reader.endObject();
        // Copies the filled plain object, with the links set on it, into the realm and returns the
        // managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for bringing a GlobalConfig into realm. It returns an object already managed by
     * this realm unchanged, returns an earlier copy from cache, or otherwise calls copy. The
     * update flag is passed on unchanged.
     */
    public static GlobalConfig copyOrUpdate(Realm realm, GlobalConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only objects that are proxies with a non-null getRealm$realm() can be returned as is or rejected;
        // anything else is copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Realms whose threadId differ are rejected before the getPath() comparison, with the thread
                // message.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: nothing to copy
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        // cache maps each source object to its managed copy for the duration of one copy
        // operation, so a source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GlobalConfig) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row for newObject and copies every property in schema order. The four links
     * are followed through the linked proxy classes' copyOrUpdate. This object is always inserted;
     * update only reaches the linked types.
     */
    public static GlobalConfig copy(Realm realm, GlobalConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GlobalConfig) cachedRealmObject;
        }
        // Default values are refused here (false) because every column is set explicitly below,
        // and no field names are excluded.
        GlobalConfig realmObject = realm.createObjectInternal(GlobalConfig.class, false, Collections.<String>emptyList());
        // The copy is cached before any link is followed. If the linked graph leads back to
        // newObject, the lookup finds this copy instead of creating a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        InitConfigConfigRealmInterface realmObjectSource = (InitConfigConfigRealmInterface) newObject;
        InitConfigConfigRealmInterface realmObjectCopy = (InitConfigConfigRealmInterface) realmObject;

        realmObjectCopy.setLimited(realmObjectSource.getLimited());
        realmObjectCopy.setQq(realmObjectSource.getQq());

        ShotConfig pronObj = realmObjectSource.getPron();
        if (pronObj == null) {
            realmObjectCopy.setPron(null);
        } else {
            // A linked object already copied in this operation is reused. Otherwise the linked
            // type's copyOrUpdate handles it, which also returns it unchanged when this realm
            // already manages it.
            ShotConfig cachepron = (ShotConfig) cache.get(pronObj);
            if (cachepron != null) {
                realmObjectCopy.setPron(cachepron);
            } else {
                realmObjectCopy.setPron(InitConfigConfigPronRealmProxy.copyOrUpdate(realm, pronObj, update, cache));
            }
        }

        // Scalar columns are copied with plain getter-setter pairs. The copy's setters take their
        // checked path because construction has finished.
        realmObjectCopy.setLiveshow(realmObjectSource.getLiveshow());
        realmObjectCopy.setSupeishow(realmObjectSource.getSupeishow());
        realmObjectCopy.setSupeiFreePop(realmObjectSource.getSupeiFreePop());
        realmObjectCopy.setLivemode(realmObjectSource.getLivemode());

        VideoInfo LiveSecondaryModeObj = realmObjectSource.getLivemodeLower();
        if (LiveSecondaryModeObj == null) {
            realmObjectCopy.setLivemodeLower(null);
        } else {
            VideoInfo cacheLiveSecondaryMode = (VideoInfo) cache.get(LiveSecondaryModeObj);
            if (cacheLiveSecondaryMode != null) {
                realmObjectCopy.setLivemodeLower(cacheLiveSecondaryMode);
            } else {
                realmObjectCopy.setLivemodeLower(VideoInfoRealmProxy.copyOrUpdate(realm, LiveSecondaryModeObj, update, cache));
            }
        }

        InitConfig_Screenshot screenshotObj = realmObjectSource.getScreenshot();
        if (screenshotObj == null) {
            realmObjectCopy.setScreenshot(null);
        } else {
            InitConfig_Screenshot cachescreenshot = (InitConfig_Screenshot) cache.get(screenshotObj);
            if (cachescreenshot != null) {
                realmObjectCopy.setScreenshot(cachescreenshot);
            } else {
                realmObjectCopy.setScreenshot(InitConfig_ScreenshotRealmProxy.copyOrUpdate(realm, screenshotObj, update, cache));
            }
        }

        realmObjectCopy.setGradeShow(realmObjectSource.getGradeShow());

        InitConfig_SearchTopMenu search_top_menuObj = realmObjectSource.getSearchTopMenu();
        if (search_top_menuObj == null) {
            realmObjectCopy.setSearchTopMenu(null);
        } else {
            InitConfig_SearchTopMenu cachesearch_top_menu = (InitConfig_SearchTopMenu) cache.get(search_top_menuObj);
            if (cachesearch_top_menu != null) {
                realmObjectCopy.setSearchTopMenu(cachesearch_top_menu);
            } else {
                realmObjectCopy.setSearchTopMenu(InitConfig_SearchTopMenuRealmProxy.copyOrUpdate(realm, search_top_menuObj, update, cache));
            }
        }

        realmObjectCopy.setChatMsgShow(realmObjectSource.getChatMsgShow());
        return realmObject;
    }

    /**
     * Writes object into a new row through static native table calls, bypassing the proxy
     * accessors, and returns the row index. Null strings and null links are not written, so those
     * columns keep whatever the new row starts with. Linked objects are inserted first through
     * their own insert, using the same cache.
     */
    public static long insert(Realm realm, GlobalConfig object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm (same getPath()) is not written again; its existing
        // row index is returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are looked up for this single object. insertList
        // looks them up once per list instead.
        Table table = realm.getTable(GlobalConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigConfigColumnInfo columnInfo = (InitConfigConfigColumnInfo) realm.getSchema().getColumnInfo(GlobalConfig.class);
        // OsObject.createRow creates the row that every following call writes into by index.
        long rowIndex = OsObject.createRow(table);
        // The object is cached before any link is followed, so any path back to it resolves to
        // this row index rather than inserting it again.
        cache.put(object, rowIndex);
        GlobalConfig _global = object;
        // Integer columns are always written. The final false marks these writes as explicit
        // rather than default.
        Table.nativeSetLong(tableNativePtr, columnInfo.limitedIndex, rowIndex, _global.getLimited(), false);
        String realmGet$qq = ((InitConfigConfigRealmInterface) object).getQq();
        if (realmGet$qq != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qqIndex, rowIndex, realmGet$qq, false);
        }

        ShotConfig pronObj = ((InitConfigConfigRealmInterface) object).getPron();
        if (pronObj != null) {
            // Here cache holds row indexes, not objects. A hit links to the existing row without
            // inserting the linked object again.
            Long cachepron = cache.get(pronObj);
            if (cachepron == null) {
                cachepron = InitConfigConfigPronRealmProxy.insert(realm, pronObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pronIndex, rowIndex, cachepron, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.liveshowIndex, rowIndex, _global.getLiveshow(), false);
        String realmGet$supeishow = ((InitConfigConfigRealmInterface) object).getSupeishow();
        if (realmGet$supeishow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fastAvShowIndex, rowIndex, realmGet$supeishow, false);
        }
        String realmGet$supeiFreePop = ((InitConfigConfigRealmInterface) object).getSupeiFreePop();
        if (realmGet$supeiFreePop != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fastAvTipsIndex, rowIndex, realmGet$supeiFreePop, false);
        }
        String realmGet$livemode = ((InitConfigConfigRealmInterface) object).getLivemode();
        if (realmGet$livemode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.livemodeIndex, rowIndex, realmGet$livemode, false);
        }

        VideoInfo LiveSecondaryModeObj = ((InitConfigConfigRealmInterface) object).getLivemodeLower();
        if (LiveSecondaryModeObj != null) {
            Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
            if (cacheLiveSecondaryMode == null) {
                cacheLiveSecondaryMode = VideoInfoRealmProxy.insert(realm, LiveSecondaryModeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveSecondaryModeIndex, rowIndex, cacheLiveSecondaryMode, false);
        }

        InitConfig_Screenshot screenshotObj = ((InitConfigConfigRealmInterface) object).getScreenshot();
        if (screenshotObj != null) {
            Long cachescreenshot = cache.get(screenshotObj);
            if (cachescreenshot == null) {
                cachescreenshot = InitConfig_ScreenshotRealmProxy.insert(realm, screenshotObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.screenshotIndex, rowIndex, cachescreenshot, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.gradeShowIndex, rowIndex, _global.getGradeShow(), false);

        InitConfig_SearchTopMenu search_top_menuObj = ((InitConfigConfigRealmInterface) object).getSearchTopMenu();
        if (search_top_menuObj != null) {
            Long cachesearch_top_menu = cache.get(search_top_menuObj);
            if (cachesearch_top_menu == null) {
                cachesearch_top_menu = InitConfig_SearchTopMenuRealmProxy.insert(realm, search_top_menuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.searchTopMenuIndex, rowIndex, cachesearch_top_menu, false);
        }
        String realmGet$chatMsgShow = ((InitConfigConfigRealmInterface) object).getChatMsgShow();
        if (realmGet$chatMsgShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatMsgShowIndex, rowIndex, realmGet$chatMsgShow, false);
        }
        return rowIndex;
    }

    /**
     * Performs the same writes as insert for each object from the iterator, with table, pointer
     * and column info looked up once before the loop. Objects already in cache are skipped, so an
     * iterator yielding a, b, a creates two rows. Objects already managed by this realm only
     * record their existing row index.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GlobalConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigConfigColumnInfo columnInfo = (InitConfigConfigColumnInfo) realm.getSchema().getColumnInfo(GlobalConfig.class);
        GlobalConfig object = null;
        while (objects.hasNext()) {
            // Each element is cast to GlobalConfig, so another model type in the iterator throws
            // ClassCastException.
            object = (GlobalConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                // Cached before the links are written, for the same cycle reason as in insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.limitedIndex, rowIndex, ((InitConfigConfigRealmInterface) object).getLimited(), false);
                String realmGet$qq = ((InitConfigConfigRealmInterface) object).getQq();
                if (realmGet$qq != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qqIndex, rowIndex, realmGet$qq, false);
                }

                ShotConfig pronObj = ((InitConfigConfigRealmInterface) object).getPron();
                if (pronObj != null) {
                    Long cachepron = cache.get(pronObj);
                    if (cachepron == null) {
                        cachepron = InitConfigConfigPronRealmProxy.insert(realm, pronObj, cache);
                    }
                    // Links are set through the Table instance here, whereas insert uses the
                    // static native call. Both take the column, the row, the target row index and
                    // the default flag.
                    table.setLink(columnInfo.pronIndex, rowIndex, cachepron, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.liveshowIndex, rowIndex, ((InitConfigConfigRealmInterface) object).getLiveshow(), false);
                String realmGet$supeishow = ((InitConfigConfigRealmInterface) object).getSupeishow();
                if (realmGet$supeishow != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fastAvShowIndex, rowIndex, realmGet$supeishow, false);
                }
                String realmGet$supeiFreePop = ((InitConfigConfigRealmInterface) object).getSupeiFreePop();
                if (realmGet$supeiFreePop != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fastAvTipsIndex, rowIndex, realmGet$supeiFreePop, false);
                }
                String realmGet$livemode = ((InitConfigConfigRealmInterface) object).getLivemode();
                if (realmGet$livemode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.livemodeIndex, rowIndex, realmGet$livemode, false);
                }

                VideoInfo LiveSecondaryModeObj = ((InitConfigConfigRealmInterface) object).getLivemodeLower();
                if (LiveSecondaryModeObj != null) {
                    Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
                    if (cacheLiveSecondaryMode == null) {
                        cacheLiveSecondaryMode = VideoInfoRealmProxy.insert(realm, LiveSecondaryModeObj, cache);
                    }
                    table.setLink(columnInfo.liveSecondaryModeIndex, rowIndex, cacheLiveSecondaryMode, false);
                }

                InitConfig_Screenshot screenshotObj = ((InitConfigConfigRealmInterface) object).getScreenshot();
                if (screenshotObj != null) {
                    Long cachescreenshot = cache.get(screenshotObj);
                    if (cachescreenshot == null) {
                        cachescreenshot = InitConfig_ScreenshotRealmProxy.insert(realm, screenshotObj, cache);
                    }
                    table.setLink(columnInfo.screenshotIndex, rowIndex, cachescreenshot, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeShowIndex, rowIndex, ((InitConfigConfigRealmInterface) object).getGradeShow(), false);

                InitConfig_SearchTopMenu search_top_menuObj = ((InitConfigConfigRealmInterface) object).getSearchTopMenu();
                if (search_top_menuObj != null) {
                    Long cachesearch_top_menu = cache.get(search_top_menuObj);
                    if (cachesearch_top_menu == null) {
                        cachesearch_top_menu = InitConfig_SearchTopMenuRealmProxy.insert(realm, search_top_menuObj, cache);
                    }
                    table.setLink(columnInfo.searchTopMenuIndex, rowIndex, cachesearch_top_menu, false);
                }
                String realmGet$chatMsgShow = ((InitConfigConfigRealmInterface) object).getChatMsgShow();
                if (realmGet$chatMsgShow != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chatMsgShowIndex, rowIndex, realmGet$chatMsgShow, false);
                }
            }
        }
    }

    /**
     * Creates a new row and writes every column, like insert. The difference is that null strings
     * are stored as explicit nulls and null links are cleared, so each column ends up set from
     * object. Linked objects go through the linked types' insertOrUpdate. An object already
     * managed by this realm returns its row index without any write.
     */
    public static long insertOrUpdate(Realm realm, GlobalConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GlobalConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigConfigColumnInfo columnInfo = (InitConfigConfigColumnInfo) realm.getSchema().getColumnInfo(GlobalConfig.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        GlobalConfig _global = object;
        Table.nativeSetLong(tableNativePtr, columnInfo.limitedIndex, rowIndex, _global.getLimited(), false);
        String realmGet$qq = ((InitConfigConfigRealmInterface) object).getQq();
        if (realmGet$qq != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qqIndex, rowIndex, realmGet$qq, false);
        } else {
            // An explicit null, where insert would write nothing for this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.qqIndex, rowIndex, false);
        }
        ShotConfig pronObj = ((InitConfigConfigRealmInterface) object).getPron();
        if (pronObj != null) {
            Long cachepron = cache.get(pronObj);
            if (cachepron == null) {
                cachepron = InitConfigConfigPronRealmProxy.insertOrUpdate(realm, pronObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pronIndex, rowIndex, cachepron, false);
        } else {
            // Clears the pron link for this row when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pronIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.liveshowIndex, rowIndex, _global.getLiveshow(), false);
        String realmGet$supeishow = ((InitConfigConfigRealmInterface) object).getSupeishow();
        if (realmGet$supeishow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fastAvShowIndex, rowIndex, realmGet$supeishow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fastAvShowIndex, rowIndex, false);
        }
        String realmGet$supeiFreePop = ((InitConfigConfigRealmInterface) object).getSupeiFreePop();
        if (realmGet$supeiFreePop != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fastAvTipsIndex, rowIndex, realmGet$supeiFreePop, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fastAvTipsIndex, rowIndex, false);
        }
        String realmGet$livemode = ((InitConfigConfigRealmInterface) object).getLivemode();
        if (realmGet$livemode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.livemodeIndex, rowIndex, realmGet$livemode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.livemodeIndex, rowIndex, false);
        }
        VideoInfo LiveSecondaryModeObj = ((InitConfigConfigRealmInterface) object).getLivemodeLower();
        if (LiveSecondaryModeObj != null) {
            Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
            if (cacheLiveSecondaryMode == null) {
                cacheLiveSecondaryMode = VideoInfoRealmProxy.insertOrUpdate(realm, LiveSecondaryModeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveSecondaryModeIndex, rowIndex, cacheLiveSecondaryMode, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.liveSecondaryModeIndex, rowIndex);
        }

        InitConfig_Screenshot screenshotObj = ((InitConfigConfigRealmInterface) object).getScreenshot();
        if (screenshotObj != null) {
            Long cachescreenshot = cache.get(screenshotObj);
            if (cachescreenshot == null) {
                cachescreenshot = InitConfig_ScreenshotRealmProxy.insertOrUpdate(realm, screenshotObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.screenshotIndex, rowIndex, cachescreenshot, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.screenshotIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.gradeShowIndex, rowIndex, _global.getGradeShow(), false);

        InitConfig_SearchTopMenu search_top_menuObj = ((InitConfigConfigRealmInterface) object).getSearchTopMenu();
        if (search_top_menuObj != null) {
            Long cachesearch_top_menu = cache.get(search_top_menuObj);
            if (cachesearch_top_menu == null) {
                cachesearch_top_menu = InitConfig_SearchTopMenuRealmProxy.insertOrUpdate(realm, search_top_menuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.searchTopMenuIndex, rowIndex, cachesearch_top_menu, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.searchTopMenuIndex, rowIndex);
        }

        String realmGet$chatMsgShow = ((InitConfigConfigRealmInterface) object).getChatMsgShow();
        if (realmGet$chatMsgShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatMsgShowIndex, rowIndex, realmGet$chatMsgShow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatMsgShowIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * List form of insertOrUpdate. It skips objects already in cache and only records the row
     * index of objects this realm already manages. Table, pointer and column info are fetched once
     * for the whole iteration.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GlobalConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigConfigColumnInfo columnInfo = (InitConfigConfigColumnInfo) realm.getSchema().getColumnInfo(GlobalConfig.class);
        GlobalConfig object = null;
        while (objects.hasNext()) {
            object = (GlobalConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.limitedIndex, rowIndex, ((InitConfigConfigRealmInterface) object).getLimited(), false);
                String realmGet$qq = ((InitConfigConfigRealmInterface) object).getQq();
                if (realmGet$qq != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qqIndex, rowIndex, realmGet$qq, false);
                } else {
                    // Explicit null writes and link clears follow the same rules as
                    // insertOrUpdate, column by column.
                    Table.nativeSetNull(tableNativePtr, columnInfo.qqIndex, rowIndex, false);
                }
                ShotConfig pronObj = ((InitConfigConfigRealmInterface) object).getPron();
                if (pronObj != null) {
                    Long cachepron = cache.get(pronObj);
                    if (cachepron == null) {
                        cachepron = InitConfigConfigPronRealmProxy.insertOrUpdate(realm, pronObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.pronIndex, rowIndex, cachepron, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.pronIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.liveshowIndex, rowIndex, ((InitConfigConfigRealmInterface) object).getLiveshow(), false);
                String realmGet$supeishow = ((InitConfigConfigRealmInterface) object).getSupeishow();
                if (realmGet$supeishow != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fastAvShowIndex, rowIndex, realmGet$supeishow, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fastAvShowIndex, rowIndex, false);
                }
                String realmGet$supeiFreePop = ((InitConfigConfigRealmInterface) object).getSupeiFreePop();
                if (realmGet$supeiFreePop != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fastAvTipsIndex, rowIndex, realmGet$supeiFreePop, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fastAvTipsIndex, rowIndex, false);
                }
                String realmGet$livemode = ((InitConfigConfigRealmInterface) object).getLivemode();
                if (realmGet$livemode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.livemodeIndex, rowIndex, realmGet$livemode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.livemodeIndex, rowIndex, false);
                }
                VideoInfo LiveSecondaryModeObj = ((InitConfigConfigRealmInterface) object).getLivemodeLower();
                if (LiveSecondaryModeObj != null) {
                    Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
                    if (cacheLiveSecondaryMode == null) {
                        cacheLiveSecondaryMode = VideoInfoRealmProxy.insertOrUpdate(realm, LiveSecondaryModeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.liveSecondaryModeIndex, rowIndex, cacheLiveSecondaryMode, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.liveSecondaryModeIndex, rowIndex);
                }
                InitConfig_Screenshot screenshotObj = ((InitConfigConfigRealmInterface) object).getScreenshot();
                if (screenshotObj != null) {
                    Long cachescreenshot = cache.get(screenshotObj);
                    if (cachescreenshot == null) {
                        cachescreenshot = InitConfig_ScreenshotRealmProxy.insertOrUpdate(realm, screenshotObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.screenshotIndex, rowIndex, cachescreenshot, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.screenshotIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeShowIndex, rowIndex, ((InitConfigConfigRealmInterface) object).getGradeShow(), false);
                InitConfig_SearchTopMenu search_top_menuObj = ((InitConfigConfigRealmInterface) object).getSearchTopMenu();
                if (search_top_menuObj != null) {
                    Long cachesearch_top_menu = cache.get(search_top_menuObj);
                    if (cachesearch_top_menu == null) {
                        cachesearch_top_menu = InitConfig_SearchTopMenuRealmProxy.insertOrUpdate(realm, search_top_menuObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.searchTopMenuIndex, rowIndex, cachesearch_top_menu, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.searchTopMenuIndex, rowIndex);
                }
                String realmGet$chatMsgShow = ((InitConfigConfigRealmInterface) object).getChatMsgShow();
                if (realmGet$chatMsgShow != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chatMsgShowIndex, rowIndex, realmGet$chatMsgShow, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chatMsgShowIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds fresh column info from the given schema. The constructor looks up InitConfig_Config
     * in it.
     */
    public static InitConfigConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InitConfigConfigColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the table the realm expects: twelve persisted properties, no computed ones, in the
     * same order that FIELD_NAMES lists them.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InitConfig_Config", 12, 0);
        // The three flags are primary key, indexed and required. Only the three INTEGER columns
        // are required, which matches the JSON readers rejecting null only for limited, liveshow
        // and grade_show.
        builder.addPersistedProperty("limited", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("qq", RealmFieldType.STRING, false, false, false);
        // A link property names its target table. pron targets InitConfig_Config_Pron, and copy
        // and insert fill that table through InitConfigConfigPronRealmProxy.
        builder.addPersistedLinkProperty("pron", RealmFieldType.OBJECT, "InitConfig_Config_Pron");
        builder.addPersistedProperty("liveshow", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("fastAvShow", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fastAvTips", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("livemode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("LiveSecondaryMode", RealmFieldType.OBJECT, "InitConfig_Config_LiveModeSecondary");
        builder.addPersistedLinkProperty("screenshot", RealmFieldType.OBJECT, "InitConfig_Screenshot");
        builder.addPersistedProperty("grade_show", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("search_top_menu", RealmFieldType.OBJECT, "InitConfig_SearchTopMenu");
        builder.addPersistedProperty("chat_msg_show", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static GlobalConfig createDetachedCopy(GlobalConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the root at depth 0 passes depth 1 to each linked type. A call
        // of this method at depth 2 would exceed maxDepth and return null. A null source also
        // returns null, which keeps an empty link empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        GlobalConfig unmanagedObject;
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth already reaches at least as far, so it
            // is returned as is.
            if(currentDepth >= cachedObject.minDepth) {
                return (GlobalConfig) cachedObject.object;
            }
            // The earlier copy was made deeper, for example at depth 2 while the current depth is
            // 1. Its fields are filled again from here with minDepth lowered, so links cut off
            // before now get copied.
            unmanagedObject = (GlobalConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new GlobalConfig();
            // Registered before any link is followed, so a cycle back to this source returns this
            // copy instead of recursing without end.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        InitConfigConfigRealmInterface unmanagedCopy = (InitConfigConfigRealmInterface) unmanagedObject;
        InitConfigConfigRealmInterface realmSource = (InitConfigConfigRealmInterface) realmObject;

        // unmanagedCopy is a plain GlobalConfig, so these setters assign its own fields and write
        // nothing to a realm.
        unmanagedCopy.setLimited(realmSource.getLimited());

        unmanagedCopy.setQq(realmSource.getQq());

        ShotConfig pronObj = realmSource.getPron();
        // Each linked copy is made one level deeper. That call returns null once the depth passes
        // maxDepth.
        unmanagedCopy.setPron(InitConfigConfigPronRealmProxy.createDetachedCopy(pronObj, currentDepth + 1, maxDepth, cache));

        unmanagedCopy.setLiveshow(realmSource.getLiveshow());

        unmanagedCopy.setSupeishow(realmSource.getSupeishow());

        unmanagedCopy.setSupeiFreePop(realmSource.getSupeiFreePop());

        unmanagedCopy.setLivemode(realmSource.getLivemode());

        VideoInfo LiveSecondaryModeObj = realmSource.getLivemodeLower();

        unmanagedCopy.setLivemodeLower(VideoInfoRealmProxy.createDetachedCopy(LiveSecondaryModeObj, currentDepth + 1, maxDepth, cache));

        InitConfig_Screenshot screenshotObj = realmSource.getScreenshot();
        unmanagedCopy.setScreenshot(InitConfig_ScreenshotRealmProxy.createDetachedCopy(screenshotObj, currentDepth + 1, maxDepth, cache));

        unmanagedCopy.setGradeShow(realmSource.getGradeShow());

        InitConfig_SearchTopMenu search_top_menuObj = realmSource.getSearchTopMenu();
        unmanagedCopy.setSearchTopMenu(InitConfig_SearchTopMenuRealmProxy.createDetachedCopy(search_top_menuObj, currentDepth + 1, maxDepth, cache));

        unmanagedCopy.setChatMsgShow(realmSource.getChatMsgShow());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // isValid is checked first, so the getters below are never called when it reports false.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Scalars are printed by value. Links print only their target table name or null, so the
        // text never descends into linked objects. For limited 3 and no qq, the output starts with
        // InitConfig_Config = proxy[{limited:3},{qq:null},...
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Config = proxy[");
        stringBuilder.append("{limited:");
        stringBuilder.append(getLimited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qq:");
        // Each nullable string getter is called twice, once for the test and once for the value,
        // and both calls read the same row.
        stringBuilder.append(getQq() != null ? getQq() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pron:");
        stringBuilder.append(getPron() != null ? "InitConfig_Config_Pron" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveshow:");
        stringBuilder.append(getLiveshow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fastAvShow:");
        stringBuilder.append(getSupeishow() != null ? getSupeishow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fastAvTips:");
        stringBuilder.append(getSupeiFreePop() != null ? getSupeiFreePop() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{livemode:");
        stringBuilder.append(getLivemode() != null ? getLivemode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LiveSecondaryMode:");
        stringBuilder.append(getLivemodeLower() != null ? "InitConfig_Config_LiveModeSecondary" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{screenshot:");
        stringBuilder.append(getScreenshot() != null ? "InitConfig_Screenshot" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grade_show:");
        stringBuilder.append(getGradeShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{search_top_menu:");
        stringBuilder.append(getSearchTopMenu() != null ? "InitConfig_SearchTopMenu" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chat_msg_show:");
        stringBuilder.append(getChatMsgShow() != null ? getChatMsgShow() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same three values as equals: getPath() of the realm, the table name, and the row index.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Combines the three values as 17, then 31 times the running result plus each part in
        // turn. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For row index 5 the high half is 0, so the row
        // adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison excludes a plain GlobalConfig and any subclass, even when they
        // hold the same values.
        if (o == null || getClass() != o.getClass()) return false;

        InitConfigConfigRealmProxy aInitConfigConfig = (InitConfigConfigRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInitConfigConfig.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInitConfigConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after path and table name, because only together do the three values
        // identify one row.
        if (proxyState.getRow$realm().getIndex() != aInitConfigConfig.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
