/*
 * Bridges the AppConfig model and the "InitConfig" Realm table: each proxy instance reads and
 * writes one table row through proxyState, while the static methods move whole object graphs into,
 * out of and between realms. Objects come in through copy, copyOrUpdate and update, JSON through
 * createOrUpdateUsingJsonObject and createUsingJsonStream, and insert and insertOrUpdate write
 * native rows directly without building proxies. Each of these passes a cache map to the linked
 * types' proxies, so an object met twice in one graph maps to one row and cycles end. In this file
 * a proxy on an existing row is built only while BaseRealm.objectContext holds that row, and the
 * context is cleared straight after; realm$injectObjectContext copies it into proxyState.
 * createDetachedCopy goes the other way and builds unmanaged AppConfig copies down to a depth
 * limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.AppConfig;
import app.model.BeautyConfig;
import app.model.BeianInfo;
import app.model.CoinItem;
import app.model.DomainInfo;
import app.model.GlobalConfig;
import app.model.GridBlock;
import app.model.NoticeInfo;
import app.model.PayOption;
import app.model.RealmMenuItem;
import app.model.SysNotice;
import app.model.TagInfo;
import app.model.UpgradeInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for AppConfig, stored in the "InitConfig" table with 27 columns. The column order is
 * the same in FIELD_NAMES, createExpectedObjectSchemaInfo and InitConfigColumnInfo. Adding or
 * removing a field means changing all three, plus the count 27 in each. Accessor names do not
 * follow the column names: getOrders/setOrders back hometab, getReceipts/setReceipts back
 * blogtab, getRefunds/setRefunds back livetab, and getLedger/setLedger back liveshowtab.
 */
@SuppressWarnings("all")
public class InitConfigRealmProxy extends AppConfig
    implements RealmObjectProxy, InitConfigRealmProxyInterface {

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo. createExpectedObjectSchemaInfo does not read FIELD_NAMES, so it
     * does no harm that the static block filling FIELD_NAMES runs after this initialiser.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column names as stored in the table, not the Java accessor names: "hometab" is reached
     * through getOrders and "get_my_menulist" through getItems. getFieldNames returns this same
     * list object.
     */
    public static final List<String> FIELD_NAMES;
    static {
        // The capacity 27 matches the column count passed to OsObjectSchemaInfo.Builder and to the
        // ColumnInfo super constructor.
        List<String> fieldNames = new ArrayList<String>(27);
        fieldNames.add("_id");
        fieldNames.add("config");
        fieldNames.add("upgrade");
        fieldNames.add("hometab");
        fieldNames.add("blogtab");
        fieldNames.add("livetab");
        fieldNames.add("liveshowtab");
        fieldNames.add("products");
        fieldNames.add("paymode");
        fieldNames.add("hotcellbutton");
        fieldNames.add("fishing_url");
        fieldNames.add("is_open_fishing");
        fieldNames.add("is_frist_pay");
        fieldNames.add("prize_url");
        fieldNames.add("is_open_club");
        fieldNames.add("chat_btn");
        fieldNames.add("chat_notice");
        fieldNames.add("sys_notice");
        fieldNames.add("ext_info");
        fieldNames.add("beauty");
        fieldNames.add("get_my_menulist");
        fieldNames.add("face_analyze");
        fieldNames.add("hangup_not_income");
        fieldNames.add("beian");
        fieldNames.add("black");
        fieldNames.add("initConfigDomainResult");
        fieldNames.add("initConfigIcons");
        // Because the list is wrapped as unmodifiable, a caller of getFieldNames that tries add or
        // remove gets UnsupportedOperationException instead of changing the shared name list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext() runs. Every accessor dereferences proxyState,
     * so calling one earlier throws NullPointerException.
     */
    public InitConfigColumnInfo columnInfo;
    /**
     * Besides the realm and row, it carries the acceptDefaultValue flag and the excludeFields list
     * that the setters consult while isUnderConstruction() is true.
     */
    public ProxyState<AppConfig> proxyState;
    /**
     * Lazily built wrapper for the hometab column, filled by the first getOrders call and returned
     * by every later one. setOrders does not reset it; it writes through a fresh OsList from
     * getModelList on the same column.
     */
    public RealmList<GridBlock> hometabList;
    /**
     * Backs the blogtab column through getReceipts, built on first use and kept for the proxy's
     * lifetime.
     */
    public RealmList<GridBlock> blogtabList;
    /**
     * Backs the livetab column through getRefunds; same lazy build as the other list caches.
     */
    public RealmList<GridBlock> livetabList;
    /**
     * Backs the liveshowtab column through getLedger, created on the first call and reused
     * afterwards.
     */
    public RealmList<GridBlock> liveshowtabList;
    /**
     * Backs the products column through getAccounts; the items are CoinItem rows.
     */
    public RealmList<CoinItem> productsList;
    /**
     * Backs the paymode column through getNotes; the items are PayOption rows.
     */
    public RealmList<PayOption> paymodeList;
    /**
     * The one value list: it wraps a STRING_LIST column opened with getValueList, not a list of
     * links to other rows.
     */
    public RealmList<String> hotcellbuttonList;
    /**
     * Backs the get_my_menulist column, whose index field in the column info is menulistIndex;
     * reached through getItems.
     */
    public RealmList<RealmMenuItem> menulistList;
    /**
     * Backs the initConfigIcons column through getInvoices; items are TagInfo rows.
     */
    public RealmList<TagInfo> initConfigIconsList;

    /**
     * Calls setConstructionFinished on proxyState, so proxyState must already be set when this
     * body runs; the setters test isUnderConstruction() to pick their write path.
     */
    public InitConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Loads this proxy's state from the per-thread BaseRealm.objectContext. In this file that
     * context is filled by realmThreadState.set just before new InitConfigRealmProxy() and cleared
     * in a finally block after, so the values read here are only meaningful between those two
     * calls.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves proxyState and columnInfo as they are, so the values captured by
        // the first call are kept even if the context changes later.
        if (this.proxyState != null) {
            return;
        }
        // objectContext is a per-thread holder; the values must have been placed on the same
        // thread that constructs the proxy.
        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        // The column info in the context must be an InitConfigColumnInfo, or this cast throws
        // ClassCastException.
        this.columnInfo = (InitConfigColumnInfo) realmThreadState.getColumnInfo();
        this.proxyState = new ProxyState<AppConfig>(this);
        proxyState.setRealm$realm(realmThreadState.getRealm());
        proxyState.setRow$realm(realmThreadState.getRow());
        // acceptDefaultValue and excludeFields are copied so that setters running during
        // construction can decide whether to write.
        proxyState.setAcceptDefaultValue$realm(realmThreadState.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmThreadState.getExcludeFields());
    }

    /**
     * Reads _id as a long and narrows it with an int cast, which keeps only the low 32 bits.
     * Example: a stored 4294967297 comes back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int getLevel() {
        // Every accessor in this class runs getRealm$realm().checkIfValid() before touching the row. Keep it as the first
        // step when adding accessors.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The int parameter is ignored on both paths: nothing in this method writes the _id column.
     */
    @Override
    public void setLevel(int value) {
        // Primary key cannot be changed after the object was created.
        if (!proxyState.isUnderConstruction()) {
            // When isUnderConstruction() is true the call does nothing, and the given value is silently dropped.
            // Otherwise getRealm$realm().checkIfValid() runs and the method always throws. So _id never changes through
            // this setter on a proxy.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    /**
     * A null link yields null. Otherwise getLink gives the linked row index, and the realm builds
     * a GlobalConfig on that row with acceptDefaultValue false and an empty exclude list.
     */
    @Override
    public GlobalConfig getStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.configIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(GlobalConfig.class, proxyState.getRow$realm().getLink(columnInfo.configIndex), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link from the config column to the GlobalConfig row that value lives on, or clears
     * the link for null.
     */
    @Override
    public void setStatus(GlobalConfig value) {
        // Two write paths, chosen by isUnderConstruction(). The isUnderConstruction() path writes nothing and returns when getAcceptDefaultValue$realm() is
        // false or when getExcludeFields$realm() contains "config", and it never calls getRealm$realm().checkIfValid().
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("config")) {
                return;
            }
            // A value for which RealmObject.isManaged is false is first swapped for the result of
            // Realm.copyToRealm, so the link below uses that object's row. The cast requires getRealm$realm() to be a
            // Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            // The row is read after any copyToRealm call, so the link below is written from this
            // proxy's own row to the row the copy landed on.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.configIndex);
            } else {
                // proxyState.checkValidObject(value) runs before the link is written on both paths; keep that
                // order.
                proxyState.checkValidObject(value);
                // This path links through the table's setLink with a trailing true, while the other
                // path writes through the Row's setLink().
                row.getTable().setLink(columnInfo.configIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            // Returning here keeps the construction path away from the checkIfValid call and the
            // Row-based setLink below.
            return;
        }

        // The second path has no copyToRealm step. The value must already be a RealmObjectProxy, or the
        // cast below throws ClassCastException.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // null goes to nullifyLink() instead of setLink().
            proxyState.getRow$realm().nullifyLink(columnInfo.configIndex);
            return;
        }
        // checkValidObject runs before the cast and the read of value's row index.
        proxyState.checkValidObject(value);
        // Row.setLink takes the target's row index, read from value's own proxyState.
        proxyState.getRow$realm().setLink(columnInfo.configIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lookup as getStatus, on the upgrade column; an empty link returns null, otherwise an
     * UpgradeInfo bound to the linked row.
     */
    @Override
    public UpgradeInfo getContract() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.upgradeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UpgradeInfo.class, proxyState.getRow$realm().getLink(columnInfo.upgradeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for the upgrade column; the two write paths match setStatus, with "upgrade" as
     * the exclude key.
     */
    @Override
    public void setContract(UpgradeInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // "upgrade" is the column name, the same string createOrUpdateUsingJsonObject adds to
            // excludeFields when its JSON has an upgrade key, so the JSON value is not overwritten
            // here during construction.
            if (proxyState.getExcludeFields$realm().contains("upgrade")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged UpgradeInfo is copied into the realm first, because only a managed
                // object has a row index to link to.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.upgradeIndex);
            } else {
                proxyState.checkValidObject(value);
                // Written through the table with the trailing true, the same form the config link
                // uses on this path.
                row.getTable().setLink(columnInfo.upgradeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // From here on the proxy is fully built: the realm is checked first, then null clears the
        // link and any other value is validated and linked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.upgradeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.upgradeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * checkIfValid runs on every call, even when the cached wrapper is returned. The first call
     * wraps the row's hometab OsList in a RealmList and stores it in hometabList.
     */
    @Override
    public RealmList<GridBlock> getOrders() {
        proxyState.getRealm$realm().checkIfValid();
        if (hometabList != null) {
            return hometabList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.hometabIndex);
        hometabList = new RealmList<GridBlock>(GridBlock.class, osList, proxyState.getRealm$realm());
        return hometabList;
    }

    /**
     * Replaces the whole hometab list with the rows of value, keeping value's order.
     */
    @Override
    public void setOrders(RealmList<GridBlock> value) {
        // On the isUnderConstruction() path this block either returns early or rebuilds value. Unlike the link
        // setters, it does not return afterwards. The shared write below still runs for that path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("hometab")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.isManaged()) {
                // The cast requires the proxy's realm to be a Realm; copyToRealm is called on it
                // for each unmanaged item.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                // The caller's list is not modified. value is rebound to a new RealmList that
                // holds the copyToRealm result for each item where RealmObject.isManaged is false, and the
                // original item otherwise.
                final RealmList<GridBlock> original = value;
                // The new RealmList built here is unmanaged; it only collects managed items for
                // the write below.
                value = new RealmList<GridBlock>();
                for (GridBlock item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // The shared write. On the isUnderConstruction() path, getRealm$realm().checkIfValid() runs here for the first time in this call.
        proxyState.getRealm$realm().checkIfValid();
        // The OsList is fetched from the row on each call rather than taken from hometabList, so
        // it always reflects the column's current length.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.hometabIndex);
        // If the new list has the same length as the stored one (size()), every slot is rewritten by
        // index through setRow and removeAll() is never called. Any other case, including null, takes the else
        // branch. Example: stored length 3 and new length 3 gives three setRow calls; new length 2
        // gives removeAll() and then two addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GridBlock linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // setRow replaces the link at slot i with the row index of the i-th item, so the
                // list ends with exactly value's items in order.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll() runs before the null test. Passing null therefore ends with only the removeAll() call
            // and no addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GridBlock linkedObject = value.get(i);
                // checkValidObject(linkedObject) runs before each addRow or setRow call, as for single links.
                proxyState.checkValidObject(linkedObject);
                // Each addRow appends after the previous one, so after removeAll() the list ends
                // in value's order.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazy accessor for blogtab; the wrapper is stored in blogtabList on the first call and
     * reused.
     */
    @Override
    public RealmList<GridBlock> getReceipts() {
        proxyState.getRealm$realm().checkIfValid();
        if (blogtabList != null) {
            return blogtabList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.blogtabIndex);
        blogtabList = new RealmList<GridBlock>(GridBlock.class, osList, proxyState.getRealm$realm());
        return blogtabList;
    }

    /**
     * Rewrites the blogtab list; same flow as setOrders, with "blogtab" as the exclude key.
     */
    @Override
    public void setReceipts(RealmList<GridBlock> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude check uses the column name, matching what createOrUpdateUsingJsonObject
            // records for a blogtab key.
            if (proxyState.getExcludeFields$realm().contains("blogtab")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.isManaged()) {
                // The cast requires a Realm; unmanaged items are copied into it one by one into a
                // new list.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GridBlock> original = value;
                value = new RealmList<GridBlock>();
                for (GridBlock item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Shared write, reached both after construction and by a construction-path call that did
        // not return early.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.blogtabIndex);
        // Example: stored blogtab length 4, value of length 4 gives four setRow calls and no
        // removeAll(); value of length 0 gives removeAll() and no addRow calls, leaving the list
        // empty.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GridBlock linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Reached for null or a length mismatch; the stored list is emptied before anything
            // else.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GridBlock linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazy accessor for livetab, cached in livetabList after the first call.
     */
    @Override
    public RealmList<GridBlock> getRefunds() {
        proxyState.getRealm$realm().checkIfValid();
        if (livetabList != null) {
            return livetabList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.livetabIndex);
        livetabList = new RealmList<GridBlock>(GridBlock.class, osList, proxyState.getRealm$realm());
        return livetabList;
    }

    /**
     * Rewrites the livetab list; same flow as setOrders, with "livetab" as the exclude key.
     */
    @Override
    public void setRefunds(RealmList<GridBlock> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the write during construction when the JSON import has a livetab key to apply
            // itself.
            if (proxyState.getExcludeFields$realm().contains("livetab")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.isManaged()) {
                // The cast requires a Realm; each unmanaged item is copied into it before linking.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GridBlock> original = value;
                value = new RealmList<GridBlock>();
                for (GridBlock item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Shared write path for livetab, run after the construction checks or directly on a built
        // proxy.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.livetabIndex);
        // Equal lengths take the in-place branch with setRow; any other case, including null,
        // clears first.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GridBlock linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Emptying the list first means a null value ends with an empty livetab list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GridBlock linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazy accessor for liveshowtab, cached in liveshowtabList after the first call.
     */
    @Override
    public RealmList<GridBlock> getLedger() {
        proxyState.getRealm$realm().checkIfValid();
        if (liveshowtabList != null) {
            return liveshowtabList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.liveshowtabIndex);
        liveshowtabList = new RealmList<GridBlock>(GridBlock.class, osList, proxyState.getRealm$realm());
        return liveshowtabList;
    }

    /**
     * Rewrites the liveshowtab list; same flow as setOrders, with "liveshowtab" as the exclude
     * key.
     */
    @Override
    public void setLedger(RealmList<GridBlock> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, a liveshowtab key in excludeFields stops this setter before any
            // write.
            if (proxyState.getExcludeFields$realm().contains("liveshowtab")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.isManaged()) {
                // Unmanaged items are copied into this Realm; managed and null items go into the
                // new list as they are.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GridBlock> original = value;
                value = new RealmList<GridBlock>();
                for (GridBlock item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Shared write path for liveshowtab.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.liveshowtabIndex);
        // In-place rewrite when lengths match; otherwise removeAll() and re-add.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GridBlock linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value leaves only this removeAll() call.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GridBlock linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazy accessor for the products column, whose items are CoinItem rows; cached in
     * productsList.
     */
    @Override
    public RealmList<CoinItem> getAccounts() {
        proxyState.getRealm$realm().checkIfValid();
        if (productsList != null) {
            return productsList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsIndex);
        productsList = new RealmList<CoinItem>(CoinItem.class, osList, proxyState.getRealm$realm());
        return productsList;
    }

    /**
     * Rewrites the products list; same flow as setOrders, with "products" as the exclude key.
     */
    @Override
    public void setAccounts(RealmList<CoinItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude key is the column name "products", not the accessor name.
            if (proxyState.getExcludeFields$realm().contains("products")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.isManaged()) {
                // Each unmanaged CoinItem is copied into the realm so it has a row index to link.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CoinItem> original = value;
                value = new RealmList<CoinItem>();
                for (CoinItem item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Shared write path for products.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsIndex);
        // Example: stored 2, value 2 gives two setRow calls; stored 2, value 5 gives removeAll()
        // and five addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CoinItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Cleared before the null test, so null empties the products list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CoinItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazy accessor for the paymode column, whose items are PayOption rows; cached in paymodeList.
     */
    @Override
    public RealmList<PayOption> getNotes() {
        proxyState.getRealm$realm().checkIfValid();
        if (paymodeList != null) {
            return paymodeList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymodeIndex);
        paymodeList = new RealmList<PayOption>(PayOption.class, osList, proxyState.getRealm$realm());
        return paymodeList;
    }

    /**
     * Rewrites the paymode list; same flow as setOrders, with "paymode" as the exclude key.
     */
    @Override
    public void setNotes(RealmList<PayOption> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction a paymode key in excludeFields stops the write.
            if (proxyState.getExcludeFields$realm().contains("paymode")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.isManaged()) {
                // Unmanaged PayOption items are copied into the realm before the list is written.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PayOption> original = value;
                value = new RealmList<PayOption>();
                for (PayOption item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Shared write path for paymode.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymodeIndex);
        // Same length rule as the other link lists: equal lengths rewrite slots, anything else
        // clears and appends.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PayOption linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value ends after this call with an empty paymode list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PayOption linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Opens the hotcellbutton column as a STRING_LIST value list rather than a list of links; the
     * wrapper is cached in hotcellbuttonList.
     */
    @Override
    public RealmList<String> getTags() {
        proxyState.getRealm$realm().checkIfValid();
        if (hotcellbuttonList != null) {
            return hotcellbuttonList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hotcellbuttonIndex, RealmFieldType.STRING_LIST);
        hotcellbuttonList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return hotcellbuttonList;
    }

    /**
     * Replaces every string in hotcellbutton with value's strings in order.
     */
    @Override
    public void setTags(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Strings need no copyToRealm step, so after the two checks the construction path
            // falls straight through to the write below.
            if (proxyState.getExcludeFields$realm().contains("hotcellbutton")) {
                return;
            }
        }

        // Reached after construction, or during construction when acceptDefaultValue is true and
        // hotcellbutton is not excluded.
        proxyState.getRealm$realm().checkIfValid();
        // The value list is fetched again from the row, not taken from hotcellbuttonList.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hotcellbuttonIndex, RealmFieldType.STRING_LIST);
        // removeAll() runs on every call, before the null test, and the items follow one by one. The list
        // is rebuilt in full even when nothing changed, and null leaves only the removeAll() call.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            // A null item goes through osList.addNull(), any other through addString(); the item order is kept.
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Reads the fishing_url column; the column is declared nullable, so null can come back.
     */
    @Override
    public String getAddressLine() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fishingUrlIndex);
    }

    @Override
    public void setAddressLine(String value) {
        // String setters check getAcceptDefaultValue$realm() on the isUnderConstruction() path but never getExcludeFields$realm(). Null goes through setNull and text
        // through setString, both with a trailing true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setters take the row index, read here from this proxy's own row.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fishingUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fishingUrlIndex, row.getIndex(), value, true);
            }
            // Returning keeps the construction path away from checkIfValid and the Row setters
            // below.
            return;
        }

        // The other path sends null through setNull() and text through setString().
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fishingUrlIndex);
            return;
        }
        // Non-null text is written with the Row's setString.
        proxyState.getRow$realm().setString(columnInfo.fishingUrlIndex, value);
    }

    /**
     * Reads the is_open_fishing column, a nullable string.
     */
    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isOpenFishingIndex);
    }

    /**
     * Writes is_open_fishing; same two paths as setAddressLine, and excludeFields is not
     * consulted.
     */
    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction path: the table-level setter with the trailing true, chosen by whether
            // value is null.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isOpenFishingIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isOpenFishingIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction the realm is checked, then null goes to setNull and text to
        // setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isOpenFishingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isOpenFishingIndex, value);
    }

    /**
     * Reads the is_frist_pay column, a nullable string.
     */
    @Override
    public String getZipCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isFristPayIndex);
    }

    /**
     * Writes is_frist_pay; same two paths as setAddressLine.
     */
    @Override
    public void setZipCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, null goes to the table's setNull and text to setString, both
            // with the trailing true.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFristPayIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isFristPayIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Post-construction path for is_frist_pay, through the Row setters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFristPayIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isFristPayIndex, value);
    }

    /**
     * Reads the prize_url column, a nullable string.
     */
    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.prizeUrlIndex);
    }

    /**
     * Writes prize_url; same two paths as setAddressLine.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction path for prize_url; only acceptDefaultValue can stop it.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prizeUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.prizeUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Post-construction path for prize_url.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prizeUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prizeUrlIndex, value);
    }

    /**
     * Reads the is_open_club column, a nullable string.
     */
    @Override
    public String getFax() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isOpenClubIndex);
    }

    /**
     * Writes is_open_club; same two paths as setAddressLine.
     */
    @Override
    public void setFax(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction path for is_open_club, written through the table with the row's index.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isOpenClubIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isOpenClubIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Post-construction path for is_open_club.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isOpenClubIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isOpenClubIndex, value);
    }

    /**
     * Reads the chat_btn column, a nullable string.
     */
    @Override
    public String getCountry() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chatBtnIndex);
    }

    /**
     * Writes chat_btn; same two paths as setAddressLine.
     */
    @Override
    public void setCountry(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction path for chat_btn.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chatBtnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.chatBtnIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Post-construction path for chat_btn.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chatBtnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.chatBtnIndex, value);
    }

    /**
     * Reads the chat_notice column, a nullable string.
     */
    @Override
    public String getPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chatNoticeIndex);
    }

    /**
     * Writes chat_notice; same two paths as setAddressLine.
     */
    @Override
    public void setPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction path for chat_notice.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chatNoticeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.chatNoticeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Post-construction path for chat_notice.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chatNoticeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.chatNoticeIndex, value);
    }

    /**
     * Follows the sys_notice link; an empty link gives null, otherwise a SysNotice bound to the
     * linked row.
     */
    @Override
    public SysNotice getAddress() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sysNoticeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SysNotice.class, proxyState.getRow$realm().getLink(columnInfo.sysNoticeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for sys_notice; same paths as setStatus, with "sys_notice" as the exclude key.
     */
    @Override
    public void setAddress(SysNotice value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The key checked is the column name "sys_notice", which createOrUpdateUsingJsonObject
            // adds when its JSON carries that key.
            if (proxyState.getExcludeFields$realm().contains("sys_notice")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged SysNotice is copied into the realm so a row index exists for the
                // link.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sysNoticeIndex);
            } else {
                proxyState.checkValidObject(value);
                // Table-level link write with the trailing true, used only during construction.
                row.getTable().setLink(columnInfo.sysNoticeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Post-construction path: check the realm, clear for null, otherwise validate and link by
        // row index.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sysNoticeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.sysNoticeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Follows the ext_info link; null when empty, otherwise a NoticeInfo on the linked row.
     */
    @Override
    public NoticeInfo getBilling() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.extInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(NoticeInfo.class, proxyState.getRow$realm().getLink(columnInfo.extInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for ext_info; same paths as setStatus, with "ext_info" as the exclude key.
     */
    @Override
    public void setBilling(NoticeInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction a JSON ext_info key, recorded in excludeFields, stops this
            // write.
            if (proxyState.getExcludeFields$realm().contains("ext_info")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Unmanaged NoticeInfo values are copied into the realm before linking.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.extInfoIndex);
            } else {
                proxyState.checkValidObject(value);
                // Links this row's ext_info column to the copied or managed object's row.
                row.getTable().setLink(columnInfo.extInfoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Post-construction path for ext_info.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.extInfoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.extInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Follows the beauty link; null when empty, otherwise a BeautyConfig on the linked row.
     */
    @Override
    public BeautyConfig getPrimaryContact() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.beautyIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BeautyConfig.class, proxyState.getRow$realm().getLink(columnInfo.beautyIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for beauty; same paths as setStatus, with "beauty" as the exclude key.
     */
    @Override
    public void setPrimaryContact(BeautyConfig value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A beauty key in excludeFields stops the write during construction.
            if (proxyState.getExcludeFields$realm().contains("beauty")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Unmanaged BeautyConfig values are copied into the realm first.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.beautyIndex);
            } else {
                proxyState.checkValidObject(value);
                // Construction-path link write for beauty.
                row.getTable().setLink(columnInfo.beautyIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Post-construction path for beauty.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.beautyIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.beautyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Lazy accessor for the get_my_menulist column, whose items are RealmMenuItem rows; cached in
     * menulistList.
     */
    @Override
    public RealmList<RealmMenuItem> getItems() {
        proxyState.getRealm$realm().checkIfValid();
        if (menulistList != null) {
            return menulistList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.menulistIndex);
        menulistList = new RealmList<RealmMenuItem>(RealmMenuItem.class, osList, proxyState.getRealm$realm());
        return menulistList;
    }

    /**
     * Rewrites the get_my_menulist list; same flow as setOrders.
     */
    @Override
    public void setItems(RealmList<RealmMenuItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude key is the full column name "get_my_menulist", even though the column
            // index field is menulistIndex.
            if (proxyState.getExcludeFields$realm().contains("get_my_menulist")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.isManaged()) {
                // Unmanaged menu items are copied into this Realm before linking.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmMenuItem> original = value;
                value = new RealmList<RealmMenuItem>();
                for (RealmMenuItem item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Shared write path for get_my_menulist.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.menulistIndex);
        // Equal lengths rewrite each slot; other cases clear and re-append.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmMenuItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value leaves the list empty after this call.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmMenuItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads the face_analyze column, a nullable string.
     */
    @Override
    public String getFax1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.faceAnalyzeIndex);
    }

    /**
     * Writes face_analyze; same two paths as setAddressLine.
     */
    @Override
    public void setFax1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction path for face_analyze.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.faceAnalyzeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.faceAnalyzeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Post-construction path for face_analyze.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.faceAnalyzeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.faceAnalyzeIndex, value);
    }

    /**
     * Reads the hangup_not_income column, a nullable string.
     */
    @Override
    public String getLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hangupNotIncomeIndex);
    }

    /**
     * Writes hangup_not_income; same two paths as setAddressLine.
     */
    @Override
    public void setLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction path for hangup_not_income.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hangupNotIncomeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hangupNotIncomeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Post-construction path for hangup_not_income.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hangupNotIncomeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hangupNotIncomeIndex, value);
    }

    /**
     * Follows the beian link; null when empty, otherwise a BeianInfo on the linked row.
     */
    @Override
    public BeianInfo getShipping() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.beianIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BeianInfo.class, proxyState.getRow$realm().getLink(columnInfo.beianIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for beian; same paths as setStatus, with "beian" as the exclude key.
     */
    @Override
    public void setShipping(BeianInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A beian key in excludeFields stops the write during construction.
            if (proxyState.getExcludeFields$realm().contains("beian")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Unmanaged BeianInfo values are copied into the realm first.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.beianIndex);
            } else {
                proxyState.checkValidObject(value);
                // Construction-path link write for beian.
                row.getTable().setLink(columnInfo.beianIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Post-construction path for beian.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.beianIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.beianIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads black as a long narrowed to int, so only the low 32 bits survive; the column is
     * declared required, so there is no null case.
     */
    @Override
    public int getRank() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.blackIndex);
    }

    @Override
    public void setRank(int value) {
        // black is an int, so there is no null case. The isUnderConstruction() path checks getAcceptDefaultValue$realm() only and writes
        // through setLong with a trailing true; the other path writes through the Row's setLong().
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction path for black: one table-level setLong with the row's index.
            row.getTable().setLong(columnInfo.blackIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Post-construction path for black, written through the Row.
        proxyState.getRow$realm().setLong(columnInfo.blackIndex, value);
    }

    /**
     * Follows the initConfigDomainResult link; null when empty, otherwise a DomainInfo on the
     * linked row.
     */
    @Override
    public DomainInfo getCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.initConfigDomainResultIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DomainInfo.class, proxyState.getRow$realm().getLink(columnInfo.initConfigDomainResultIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for initConfigDomainResult; same paths as setStatus.
     */
    @Override
    public void setCustomer(DomainInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude key is the column name "initConfigDomainResult".
            if (proxyState.getExcludeFields$realm().contains("initConfigDomainResult")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Unmanaged DomainInfo values are copied into the realm first.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.initConfigDomainResultIndex);
            } else {
                proxyState.checkValidObject(value);
                // Construction-path link write for initConfigDomainResult.
                row.getTable().setLink(columnInfo.initConfigDomainResultIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Post-construction path for initConfigDomainResult.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.initConfigDomainResultIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.initConfigDomainResultIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Lazy accessor for initConfigIcons, whose items are TagInfo rows; cached in
     * initConfigIconsList.
     */
    @Override
    public RealmList<TagInfo> getInvoices() {
        proxyState.getRealm$realm().checkIfValid();
        if (initConfigIconsList != null) {
            return initConfigIconsList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.initConfigIconsIndex);
        initConfigIconsList = new RealmList<TagInfo>(TagInfo.class, osList, proxyState.getRealm$realm());
        return initConfigIconsList;
    }

    /**
     * Rewrites the initConfigIcons list; same flow as setOrders, with "initConfigIcons" as the
     * exclude key.
     */
    @Override
    public void setInvoices(RealmList<TagInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction an initConfigIcons key in excludeFields stops the write.
            if (proxyState.getExcludeFields$realm().contains("initConfigIcons")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.isManaged()) {
                // Unmanaged TagInfo items are copied into this Realm before linking.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TagInfo> original = value;
                value = new RealmList<TagInfo>();
                for (TagInfo item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Shared write path for initConfigIcons.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.initConfigIconsIndex);
        // Equal lengths rewrite each slot with setRow; any other case clears and appends.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TagInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value leaves the icon list empty after this call.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TagInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Other objects' row index and owning BaseRealm are reached in this file through realmGet$proxyState().getRow$realm() and
     * realmGet$proxyState().getRealm$realm(). Returns null until realm$injectObjectContext() runs.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the 27 columns in FIELD_NAMES order. Link and list columns name their target
     * tables, and all four tab lists point at "InitConfig_Tab". Only _id and black pass true as
     * the last flag to builder.addPersistedProperty.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 27 must equal the number of properties added below; the second count is for computed
        // properties, and none are added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InitConfig", 27, 0);
        // _id is an INTEGER declared as primary key, indexed and required; both JSON readers
        // reject a null _id to match.
        builder.addPersistedProperty("_id", RealmFieldType.INTEGER, true, true, true);
        // Link targets name the target table by its table name, which differs from the Java type:
        // GlobalConfig links go to "InitConfig_Config".
        builder.addPersistedLinkProperty("config", RealmFieldType.OBJECT, "InitConfig_Config");
        builder.addPersistedLinkProperty("upgrade", RealmFieldType.OBJECT, "InitConfig_Upgrade");
        // The four tab columns all target the same "InitConfig_Tab" table, which is why their
        // items all go through InitConfigTabRealmProxy.
        builder.addPersistedLinkProperty("hometab", RealmFieldType.LIST, "InitConfig_Tab");
        builder.addPersistedLinkProperty("blogtab", RealmFieldType.LIST, "InitConfig_Tab");
        builder.addPersistedLinkProperty("livetab", RealmFieldType.LIST, "InitConfig_Tab");
        builder.addPersistedLinkProperty("liveshowtab", RealmFieldType.LIST, "InitConfig_Tab");
        builder.addPersistedLinkProperty("products", RealmFieldType.LIST, "GoodsListBean");
        builder.addPersistedLinkProperty("paymode", RealmFieldType.LIST, "PayListBean");
        // hotcellbutton is the only list of plain values; it uses builder.addPersistedValueListProperty with STRING_LIST and
        // no target table.
        builder.addPersistedValueListProperty("hotcellbutton", RealmFieldType.STRING_LIST, false);
        // The string columns pass false for every flag, so they are nullable; the setters use
        // setNull for null.
        builder.addPersistedProperty("fishing_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_open_fishing", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_frist_pay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("prize_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_open_club", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("chat_btn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("chat_notice", RealmFieldType.STRING, false, false, false);
        // sys_notice targets "NoticeConfig", the table behind SysNotice in this file.
        builder.addPersistedLinkProperty("sys_notice", RealmFieldType.OBJECT, "NoticeConfig");
        builder.addPersistedLinkProperty("ext_info", RealmFieldType.OBJECT, "InitConfig_ExtInfo");
        builder.addPersistedLinkProperty("beauty", RealmFieldType.OBJECT, "InitConfig_Beauty");
        builder.addPersistedLinkProperty("get_my_menulist", RealmFieldType.LIST, "MenuEntity");
        builder.addPersistedProperty("face_analyze", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hangup_not_income", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("beian", RealmFieldType.OBJECT, "InitConfig_Beian");
        // black is the one non-key column declared required, so both JSON readers throw on a null
        // black.
        builder.addPersistedProperty("black", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("initConfigDomainResult", RealmFieldType.OBJECT, "InitConfigDomainResult");
        builder.addPersistedLinkProperty("initConfigIcons", RealmFieldType.LIST, "InitConfig_Icon");
        return builder.build();
    }

    /**
     * Returns the instance built at class init; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-index holder by looking up "InitConfig" in the given schema.
     */
    public static InitConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InitConfigColumnInfo(schemaInfo);
    }

    /**
     * The returned name must match the name given to the schema builder and to getObjectSchemaInfo
     * in InitConfigColumnInfo.
     */
    public static String getTableName() {
        return "InitConfig";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new row through realm.createObjectInternal, keyed by getLevel(), and fills every other field from
     * newObject. copyOrUpdate calls this only when update is false or no row with that key exists.
     */
    public static AppConfig copy(Realm realm, AppConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already copied in this run returns the same proxy, so an object reached twice
        // in one graph ends up on one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppConfig) cachedRealmObject;
        }

        // acceptDefaultValue false means any setter that runs while the new proxy is still under
        // construction returns without writing; the fields are filled below instead.
        AppConfig realmObject = realm.createObjectInternal(AppConfig.class, newObject.getLevel(), false, Collections.<String>emptyList());
        // The cache entry is added before links are followed, so a link that leads back to
        // newObject finds realmObject instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Link pattern for each single link below: null clears the link, a cached copy is reused,
        // and anything else goes to the target proxy's copyOrUpdate with the same update flag and
        // cache.
        GlobalConfig statusObj = newObject.getStatus();
        if (statusObj == null) {
            realmObject.setStatus(null);
        } else {
            GlobalConfig cachestatus = (GlobalConfig) cache.get(statusObj);
            if (cachestatus != null) {
                realmObject.setStatus(cachestatus);
            } else {
                // The nested copyOrUpdate returns a managed GlobalConfig, which setStatus then
                // links by row index.
                realmObject.setStatus(InitConfigConfigRealmProxy.copyOrUpdate(realm, statusObj, update, cache));
            }
        }

        UpgradeInfo contractObj = newObject.getContract();
        if (contractObj == null) {
            realmObject.setContract(null);
        } else {
            UpgradeInfo cachecontract = (UpgradeInfo) cache.get(contractObj);
            if (cachecontract != null) {
                realmObject.setContract(cachecontract);
            } else {
                // UpgradeInfo values that were not copied yet go through
                // InitConfigUpgradeProxy.copyOrUpdate.
                realmObject.setContract(InitConfigUpgradeProxy.copyOrUpdate(realm, contractObj, update, cache));
            }
        }

        RealmList<GridBlock> ordersList = newObject.getOrders();
        // A null source list leaves the new object's list as createObjectInternal created it. A non-null one is
        // cleared and refilled in source order, reusing cached copies of items seen earlier.
        if (ordersList != null) {
            RealmList<GridBlock> ordersRealmList = realmObject.getOrders();
            // Clearing first means the target ends with exactly the source items in source order,
            // whatever createObjectInternal left in the list.
            ordersRealmList.clear();
            for (int i = 0; i < ordersList.size(); i++) {
                GridBlock ordersItem = ordersList.get(i);
                GridBlock cacheordersList = (GridBlock) cache.get(ordersItem);
                if (cacheordersList != null) {
                    ordersRealmList.add(cacheordersList);
                } else {
                    // Items not yet copied go through InitConfigTabRealmProxy.copyOrUpdate, which
                    // also adds them to the cache.
                    ordersRealmList.add(InitConfigTabRealmProxy.copyOrUpdate(realm, ordersItem, update, cache));
                }
            }
        }

        // The blogtab list: read with getReceipts on the source and written through getReceipts on
        // the new object.
        RealmList<GridBlock> refundsList = newObject.getReceipts();
        if (refundsList != null) {
            RealmList<GridBlock> refundsRealmList = realmObject.getReceipts();
            refundsRealmList.clear();
            for (int i = 0; i < refundsList.size(); i++) {
                GridBlock refundsItem = refundsList.get(i);
                GridBlock cacherefundsList = (GridBlock) cache.get(refundsItem);
                if (cacherefundsList != null) {
                    refundsRealmList.add(cacherefundsList);
                } else {
                    refundsRealmList.add(InitConfigTabRealmProxy.copyOrUpdate(realm, refundsItem, update, cache));
                }
            }
        }

        // The livetab list: read with getRefunds and written through getRefunds; the local names
        // here are swapped relative to the accessors.
        RealmList<GridBlock> receiptsList = newObject.getRefunds();
        if (receiptsList != null) {
            RealmList<GridBlock> receiptsRealmList = realmObject.getRefunds();
            receiptsRealmList.clear();
            for (int i = 0; i < receiptsList.size(); i++) {
                GridBlock receiptsItem = receiptsList.get(i);
                GridBlock cachereceiptsList = (GridBlock) cache.get(receiptsItem);
                if (cachereceiptsList != null) {
                    receiptsRealmList.add(cachereceiptsList);
                } else {
                    receiptsRealmList.add(InitConfigTabRealmProxy.copyOrUpdate(realm, receiptsItem, update, cache));
                }
            }
        }

        // The liveshowtab list, read and written through getLedger.
        RealmList<GridBlock> ledgerList = newObject.getLedger();
        if (ledgerList != null) {
            RealmList<GridBlock> ledgerRealmList = realmObject.getLedger();
            ledgerRealmList.clear();
            for (int i = 0; i < ledgerList.size(); i++) {
                GridBlock ledgerItem = ledgerList.get(i);
                GridBlock cacheledgerList = (GridBlock) cache.get(ledgerItem);
                if (cacheledgerList != null) {
                    ledgerRealmList.add(cacheledgerList);
                } else {
                    ledgerRealmList.add(InitConfigTabRealmProxy.copyOrUpdate(realm, ledgerItem, update, cache));
                }
            }
        }

        // The products list of CoinItem, copied through CoinItemRealmProxy.
        RealmList<CoinItem> accountsList = newObject.getAccounts();
        if (accountsList != null) {
            RealmList<CoinItem> accountsRealmList = realmObject.getAccounts();
            accountsRealmList.clear();
            for (int i = 0; i < accountsList.size(); i++) {
                CoinItem accountsItem = accountsList.get(i);
                CoinItem cacheaccountsList = (CoinItem) cache.get(accountsItem);
                if (cacheaccountsList != null) {
                    accountsRealmList.add(cacheaccountsList);
                } else {
                    accountsRealmList.add(CoinItemRealmProxy.copyOrUpdate(realm, accountsItem, update, cache));
                }
            }
        }

        // The paymode list of PayOption, copied through PayOptionRealmProxy.
        RealmList<PayOption> notesList = newObject.getNotes();
        if (notesList != null) {
            RealmList<PayOption> notesRealmList = realmObject.getNotes();
            notesRealmList.clear();
            for (int i = 0; i < notesList.size(); i++) {
                PayOption notesItem = notesList.get(i);
                PayOption cachenotesList = (PayOption) cache.get(notesItem);
                if (cachenotesList != null) {
                    notesRealmList.add(cachenotesList);
                } else {
                    notesRealmList.add(PayOptionRealmProxy.copyOrUpdate(realm, notesItem, update, cache));
                }
            }
        }

        // Plain values go straight through the setters. _id is not set again because createObjectInternal already
        // received it as the key.
        realmObject.setTags(newObject.getTags());
        // String fields are passed as they are, including null, which the setters store as null.
        realmObject.setAddressLine(newObject.getAddressLine());
        realmObject.setName(newObject.getName());
        realmObject.setZipCode(newObject.getZipCode());
        realmObject.setTitle(newObject.getTitle());
        realmObject.setFax(newObject.getFax());
        realmObject.setCountry(newObject.getCountry());
        realmObject.setPhone(newObject.getPhone());

        // The sys_notice link, with SysNoticeRealmProxy handling uncopied values.
        SysNotice addressObj = newObject.getAddress();
        if (addressObj == null) {
            realmObject.setAddress(null);
        } else {
            SysNotice cacheaddress = (SysNotice) cache.get(addressObj);
            if (cacheaddress != null) {
                realmObject.setAddress(cacheaddress);
            } else {
                realmObject.setAddress(SysNoticeRealmProxy.copyOrUpdate(realm, addressObj, update, cache));
            }
        }

        // The ext_info link, with NoticeInfoRealmProxy handling uncopied values.
        NoticeInfo billingObj = newObject.getBilling();
        if (billingObj == null) {
            realmObject.setBilling(null);
        } else {
            NoticeInfo cachebilling = (NoticeInfo) cache.get(billingObj);
            if (cachebilling != null) {
                realmObject.setBilling(cachebilling);
            } else {
                realmObject.setBilling(NoticeInfoRealmProxy.copyOrUpdate(realm, billingObj, update, cache));
            }
        }

        // The beauty link, with BeautyConfigRealmProxy handling uncopied values.
        BeautyConfig primaryContactObj = newObject.getPrimaryContact();
        if (primaryContactObj == null) {
            realmObject.setPrimaryContact(null);
        } else {
            BeautyConfig cacheprimaryContact = (BeautyConfig) cache.get(primaryContactObj);
            if (cacheprimaryContact != null) {
                realmObject.setPrimaryContact(cacheprimaryContact);
            } else {
                realmObject.setPrimaryContact(BeautyConfigRealmProxy.copyOrUpdate(realm, primaryContactObj, update, cache));
            }
        }

        // The get_my_menulist list, with MenuEntityRealmProxy handling uncopied items.
        RealmList<RealmMenuItem> itemsList = newObject.getItems();
        if (itemsList != null) {
            RealmList<RealmMenuItem> itemsRealmList = realmObject.getItems();
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                RealmMenuItem itemsItem = itemsList.get(i);
                RealmMenuItem cacheitemsList = (RealmMenuItem) cache.get(itemsItem);
                if (cacheitemsList != null) {
                    itemsRealmList.add(cacheitemsList);
                } else {
                    itemsRealmList.add(MenuEntityRealmProxy.copyOrUpdate(realm, itemsItem, update, cache));
                }
            }
        }

        // face_analyze and hangup_not_income are plain strings set after the menu list; their
        // order relative to the links does not matter.
        realmObject.setFax1(newObject.getFax1());
        realmObject.setLabel(newObject.getLabel());

        // The beian link, with BeianRealmProxy handling uncopied values.
        BeianInfo shippingObj = newObject.getShipping();
        if (shippingObj == null) {
            realmObject.setShipping(null);
        } else {
            BeianInfo cacheshipping = (BeianInfo) cache.get(shippingObj);
            if (cacheshipping != null) {
                realmObject.setShipping(cacheshipping);
            } else {
                realmObject.setShipping(BeianRealmProxy.copyOrUpdate(realm, shippingObj, update, cache));
            }
        }

        // black is an int, so it is always copied and has no null case.
        realmObject.setRank(newObject.getRank());

        // The initConfigDomainResult link, with InitConfigDomainResultProxy handling uncopied
        // values.
        DomainInfo customerObj = newObject.getCustomer();
        if (customerObj == null) {
            realmObject.setCustomer(null);
        } else {
            DomainInfo cachecustomer = (DomainInfo) cache.get(customerObj);
            if (cachecustomer != null) {
                realmObject.setCustomer(cachecustomer);
            } else {
                realmObject.setCustomer(InitConfigDomainResultProxy.copyOrUpdate(realm, customerObj, update, cache));
            }
        }

        // The initConfigIcons list, with TagInfoRealmProxy handling uncopied items.
        RealmList<TagInfo> invoicesList = newObject.getInvoices();
        if (invoicesList != null) {
            RealmList<TagInfo> invoicesRealmList = realmObject.getInvoices();
            invoicesRealmList.clear();
            for (int i = 0; i < invoicesList.size(); i++) {
                TagInfo invoicesItem = invoicesList.get(i);
                TagInfo cacheinvoicesList = (TagInfo) cache.get(invoicesItem);
                if (cacheinvoicesList != null) {
                    invoicesRealmList.add(cacheinvoicesList);
                } else {
                    invoicesRealmList.add(TagInfoRealmProxy.copyOrUpdate(realm, invoicesItem, update, cache));
                }
            }
        }
        // The returned object is the managed proxy made by createObjectInternal, not newObject.
        return realmObject;
    }

    /**
     * Returns object itself when it already belongs to a realm whose getPath() equals this realm's.
     * Otherwise it updates the row with the same _id when update is true and such a row exists,
     * and in every other case copies object into a new row.
     */
    public static AppConfig copyOrUpdate(Realm realm, AppConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only an object with a realm attached takes this branch; an unmanaged AppConfig skips
        // straight to the cache check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Field threadId of both realms must match. If not, IllegalArgumentException is thrown before
            // any write happens.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same realm file: the object is already stored there, so it is
            // returned without any write. A managed object from a different file falls through and
            // is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Taken before the cache check because the update branch below needs it to build the
        // proxy.
        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        // An object already handled in this run returns the proxy recorded for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppConfig) cachedRealmObject;
        }

        InitConfigRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update false no lookup is done and the call ends in copy.
        if (canUpdate) {
            Table table = realm.getTable(AppConfig.class);
            long pkColumnIndex = ((InitConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class)).idIndex;
            // findFirstLong searches the _id column; -1 means no row has this key.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getLevel());
            if (rowIndex == -1L) {
                // No row with this key, so the call falls back to copy even though update was
                // requested.
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the found row and the column info just before the
                    // proxy is built. clear() runs in the finally block, even if the constructor
                    // throws. Keep the constructor between these two calls.
                    realmThreadState.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AppConfig.class), false, Collections.<String>emptyList());
                    realmObject = new InitConfigRealmProxy();
                    // Cached before update runs, so cycles back to object reuse this proxy.
                    cache.put(object, realmObject);
                } finally {
                    realmThreadState.clear();
                }
            }
        }

        // Example: update true and _id 5 found at some row gives update on a proxy bound to that
        // row; update false, or no row with _id 5, gives copy, which creates a row keyed 5.
        return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Applies a JSONObject to a managed AppConfig: the row with the JSON _id when update is true
     * and one exists, otherwise a new row. Keys missing from json leave the field untouched; JSON
     * null clears it, except for black, which throws.
     */
    @SuppressWarnings("cast")
    public static AppConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Filled only when a new object is created. It collects the link and list keys present in
        // json and is handed to createObjectInternal together with the new key. Plain string and int keys are never
        // added.
        final List<String> excludeFields = new ArrayList<String>(16);
        InitConfigRealmProxy obj = null;
        // With update false the lookup is skipped and a new object is always created below.
        if (update) {
            Table table = realm.getTable(AppConfig.class);
            long pkColumnIndex = ((InitConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class)).idIndex;
            long rowIndex = -1L;
            // org.json isNull is true both for a missing key and for JSON null, so either case
            // skips the lookup and leaves rowIndex at -1.
            if (!json.isNull("_id")) {
                // The lookup reads _id with getLong, while the create path below reads it with
                // getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("_id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
                try {
                    // The same context fill and clear() pairing as in copyOrUpdate: the proxy must be
                    // constructed between the two calls.
                    realmThreadState.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AppConfig.class), false, Collections.<String> emptyList());
                    // The proxy is bound to the found row; its fields are then set from json
                    // below.
                    obj = new InitConfigRealmProxy();
                } finally {
                    realmThreadState.clear();
                }
            }
        }
        // Reached when update is false, when _id is missing or null, or when no row has that key.
        if (obj == null) {
            // Each link and list key present in json is excluded so the construction-path setters
            // do not write it; the JSON value is written below instead.
            if (json.has("config")) {
                excludeFields.add("config");
            }
            if (json.has("upgrade")) {
                excludeFields.add("upgrade");
            }
            if (json.has("hometab")) {
                excludeFields.add("hometab");
            }
            if (json.has("blogtab")) {
                excludeFields.add("blogtab");
            }
            if (json.has("livetab")) {
                excludeFields.add("livetab");
            }
            if (json.has("liveshowtab")) {
                excludeFields.add("liveshowtab");
            }
            if (json.has("products")) {
                excludeFields.add("products");
            }
            if (json.has("paymode")) {
                excludeFields.add("paymode");
            }
            if (json.has("hotcellbutton")) {
                excludeFields.add("hotcellbutton");
            }
            if (json.has("sys_notice")) {
                excludeFields.add("sys_notice");
            }
            if (json.has("ext_info")) {
                excludeFields.add("ext_info");
            }
            if (json.has("beauty")) {
                excludeFields.add("beauty");
            }
            if (json.has("get_my_menulist")) {
                excludeFields.add("get_my_menulist");
            }
            if (json.has("beian")) {
                excludeFields.add("beian");
            }
            if (json.has("initConfigDomainResult")) {
                excludeFields.add("initConfigDomainResult");
            }
            if (json.has("initConfigIcons")) {
                excludeFields.add("initConfigIcons");
            }
            // Example: {"black":1} with no _id ends here with IllegalArgumentException, after the
            // exclude list was filled but before any row was created.
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    // A JSON null _id is passed to createObjectInternal as a null key; otherwise the key is read
                    // with getInt.
                    obj = (InitConfigRealmProxy) realm.createObjectInternal(AppConfig.class, null, true, excludeFields);
                } else {
                    obj = (InitConfigRealmProxy) realm.createObjectInternal(AppConfig.class, json.getInt("_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        // Link keys: JSON null clears the link; an object is handed to the linked type's
        // createOrUpdateUsingJsonObject with the same update flag, and the result is linked.
        if (json.has("config")) {
            if (json.isNull("config")) {
                obj.setStatus(null);
            } else {
                GlobalConfig configObj = InitConfigConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("config"), update);
                obj.setStatus(configObj);
            }
        }
        if (json.has("upgrade")) {
            if (json.isNull("upgrade")) {
                obj.setContract(null);
            } else {
                UpgradeInfo upgradeObj = InitConfigUpgradeProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("upgrade"), update);
                obj.setContract(upgradeObj);
            }
        }
        // List keys: JSON null goes through setOrders(null), which empties the list; an array
        // replaces the contents.
        if (json.has("hometab")) {
            if (json.isNull("hometab")) {
                obj.setOrders(null);
            } else {
                // Cleared before the array is read, so the list ends with exactly the array's
                // items in array order.
                obj.getOrders().clear();
                // getJSONArray throws JSONException when the value is not an array, after the list
                // was already cleared.
                JSONArray array = json.getJSONArray("hometab");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; each goes through
                    // InitConfigTabRealmProxy with the same update flag.
                    GridBlock item = InitConfigTabRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // getOrders returns the wrapper cached in hometabList, so calling it on each
                    // pass does not create a new list.
                    obj.getOrders().add(item);
                }
            }
        }
        // blogtab array, handled like hometab but through getReceipts.
        if (json.has("blogtab")) {
            if (json.isNull("blogtab")) {
                obj.setReceipts(null);
            } else {
                obj.getReceipts().clear();
                JSONArray array = json.getJSONArray("blogtab");
                for (int i = 0; i < array.length(); i++) {
                    GridBlock item = InitConfigTabRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getReceipts().add(item);
                }
            }
        }
        // livetab array, handled like hometab but through getRefunds.
        if (json.has("livetab")) {
            if (json.isNull("livetab")) {
                obj.setRefunds(null);
            } else {
                obj.getRefunds().clear();
                JSONArray array = json.getJSONArray("livetab");
                for (int i = 0; i < array.length(); i++) {
                    GridBlock item = InitConfigTabRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getRefunds().add(item);
                }
            }
        }
        // liveshowtab array, handled like hometab but through getLedger.
        if (json.has("liveshowtab")) {
            if (json.isNull("liveshowtab")) {
                obj.setLedger(null);
            } else {
                obj.getLedger().clear();
                JSONArray array = json.getJSONArray("liveshowtab");
                for (int i = 0; i < array.length(); i++) {
                    GridBlock item = InitConfigTabRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getLedger().add(item);
                }
            }
        }
        // products array; each element becomes a CoinItem through CoinItemRealmProxy.
        if (json.has("products")) {
            if (json.isNull("products")) {
                obj.setAccounts(null);
            } else {
                obj.getAccounts().clear();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    CoinItem item = CoinItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getAccounts().add(item);
                }
            }
        }
        // paymode array; each element becomes a PayOption through PayOptionRealmProxy.
        if (json.has("paymode")) {
            if (json.isNull("paymode")) {
                obj.setNotes(null);
            } else {
                obj.getNotes().clear();
                JSONArray array = json.getJSONArray("paymode");
                for (int i = 0; i < array.length(); i++) {
                    PayOption item = PayOptionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getNotes().add(item);
                }
            }
        }
        // hotcellbutton has no json.has guard here, unlike every other field.
        // ProxyUtils.setRealmListWithJsonObject gets the list, json and the key on every call.
        ProxyUtils.setRealmListWithJsonObject(obj.getTags(), json, "hotcellbutton");
        // String keys: a missing key leaves the column as it is, JSON null stores null, and
        // anything else is read with getString.
        if (json.has("fishing_url")) {
            if (json.isNull("fishing_url")) {
                obj.setAddressLine(null);
            } else {
                obj.setAddressLine((String) json.getString("fishing_url"));
            }
        }
        // is_open_fishing goes through setName.
        if (json.has("is_open_fishing")) {
            if (json.isNull("is_open_fishing")) {
                obj.setName(null);
            } else {
                obj.setName((String) json.getString("is_open_fishing"));
            }
        }
        // is_frist_pay goes through setZipCode.
        if (json.has("is_frist_pay")) {
            if (json.isNull("is_frist_pay")) {
                obj.setZipCode(null);
            } else {
                obj.setZipCode((String) json.getString("is_frist_pay"));
            }
        }
        // prize_url goes through setTitle.
        if (json.has("prize_url")) {
            if (json.isNull("prize_url")) {
                obj.setTitle(null);
            } else {
                obj.setTitle((String) json.getString("prize_url"));
            }
        }
        // is_open_club goes through setFax.
        if (json.has("is_open_club")) {
            if (json.isNull("is_open_club")) {
                obj.setFax(null);
            } else {
                obj.setFax((String) json.getString("is_open_club"));
            }
        }
        // chat_btn goes through setCountry.
        if (json.has("chat_btn")) {
            if (json.isNull("chat_btn")) {
                obj.setCountry(null);
            } else {
                obj.setCountry((String) json.getString("chat_btn"));
            }
        }
        // chat_notice goes through setPhone.
        if (json.has("chat_notice")) {
            if (json.isNull("chat_notice")) {
                obj.setPhone(null);
            } else {
                obj.setPhone((String) json.getString("chat_notice"));
            }
        }
        // sys_notice object, built by SysNoticeRealmProxy and linked with setAddress.
        if (json.has("sys_notice")) {
            if (json.isNull("sys_notice")) {
                obj.setAddress(null);
            } else {
                SysNotice sysNoticeObj = SysNoticeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sys_notice"), update);
                obj.setAddress(sysNoticeObj);
            }
        }
        // ext_info object, built by NoticeInfoRealmProxy and linked with setBilling.
        if (json.has("ext_info")) {
            if (json.isNull("ext_info")) {
                obj.setBilling(null);
            } else {
                NoticeInfo extInfoObj = NoticeInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ext_info"), update);
                obj.setBilling(extInfoObj);
            }
        }
        // beauty object, built by BeautyConfigRealmProxy and linked with setPrimaryContact.
        if (json.has("beauty")) {
            if (json.isNull("beauty")) {
                obj.setPrimaryContact(null);
            } else {
                BeautyConfig beautyObj = BeautyConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("beauty"), update);
                obj.setPrimaryContact(beautyObj);
            }
        }
        // get_my_menulist array, cleared and refilled through MenuEntityRealmProxy.
        if (json.has("get_my_menulist")) {
            if (json.isNull("get_my_menulist")) {
                obj.setItems(null);
            } else {
                obj.getItems().clear();
                JSONArray array = json.getJSONArray("get_my_menulist");
                for (int i = 0; i < array.length(); i++) {
                    RealmMenuItem item = MenuEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getItems().add(item);
                }
            }
        }
        // face_analyze goes through setFax1.
        if (json.has("face_analyze")) {
            if (json.isNull("face_analyze")) {
                obj.setFax1(null);
            } else {
                obj.setFax1((String) json.getString("face_analyze"));
            }
        }
        // hangup_not_income goes through setLabel.
        if (json.has("hangup_not_income")) {
            if (json.isNull("hangup_not_income")) {
                obj.setLabel(null);
            } else {
                obj.setLabel((String) json.getString("hangup_not_income"));
            }
        }
        // beian object, built by BeianRealmProxy and linked with setShipping.
        if (json.has("beian")) {
            if (json.isNull("beian")) {
                obj.setShipping(null);
            } else {
                BeianInfo beianObj = BeianRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("beian"), update);
                obj.setShipping(beianObj);
            }
        }
        // black is required: a missing key leaves it unchanged, but JSON null throws, possibly
        // after earlier fields were already written.
        if (json.has("black")) {
            if (json.isNull("black")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'black' to null.");
            } else {
                // getInt reads the value as an int; the cast is a no-op.
                obj.setRank((int) json.getInt("black"));
            }
        }
        // initConfigDomainResult object, built by InitConfigDomainResultProxy and linked with
        // setCustomer.
        if (json.has("initConfigDomainResult")) {
            if (json.isNull("initConfigDomainResult")) {
                obj.setCustomer(null);
            } else {
                DomainInfo initConfigDomainResultObj = InitConfigDomainResultProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("initConfigDomainResult"), update);
                obj.setCustomer(initConfigDomainResultObj);
            }
        }
        // initConfigIcons array, cleared and refilled through TagInfoRealmProxy.
        if (json.has("initConfigIcons")) {
            if (json.isNull("initConfigIcons")) {
                obj.setInvoices(null);
            } else {
                obj.getInvoices().clear();
                JSONArray array = json.getJSONArray("initConfigIcons");
                for (int i = 0; i < array.length(); i++) {
                    TagInfo item = TagInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getInvoices().add(item);
                }
            }
        }
        // Returns the managed proxy, bound either to the found row or to the new one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new AppConfig and hands it to realm.copyToRealm at the
     * end. It never looks up an existing row. Unknown names are skipped. A null _id or black
     * throws; any other null sets the field to null.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static AppConfig createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged AppConfig collects the values; it only becomes managed through copyToRealm
        // at the end.
        AppConfig obj = new AppConfig();
        // Set when an _id name is read, so the check after the loop does not depend on where _id
        // appears in the object.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        // Names may come in any order; each branch consumes exactly one value so the reader stays
        // on the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // skipValue consumes the null before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
                } else {
                    // nextInt reads the key; it is stored only on the unmanaged object until
                    // copyToRealm.
                    obj.setLevel((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("config")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setStatus(null);
                } else {
                    // The nested proxy consumes the whole nested object from the same reader and
                    // returns its result.
                    GlobalConfig configObj = InitConfigConfigRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setStatus(configObj);
                }
            } else if (name.equals("upgrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setContract(null);
                } else {
                    UpgradeInfo upgradeObj = InitConfigUpgradeProxy.createUsingJsonStream(realm, reader);
                    obj.setContract(upgradeObj);
                }
            } else if (name.equals("hometab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOrders(null);
                } else {
                    // A fresh list is set before the loop, and items are added through
                    // getOrders(). AppConfig must return from getOrders the list that setOrders
                    // stored.
                    obj.setOrders(new RealmList<GridBlock>());
                    // The array is read up to endArray, each element through
                    // InitConfigTabRealmProxy.createUsingJsonStream on the same reader.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GridBlock item = InitConfigTabRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getOrders().add(item);
                    }
                    // endArray must match the beginArray above, or the reader is left inside the
                    // array.
                    reader.endArray();
                }
            } else if (name.equals("blogtab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setReceipts(null);
                } else {
                    // blogtab array, read like hometab into getReceipts.
                    obj.setReceipts(new RealmList<GridBlock>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GridBlock item = InitConfigTabRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getReceipts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("livetab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRefunds(null);
                } else {
                    // livetab array, read like hometab into getRefunds.
                    obj.setRefunds(new RealmList<GridBlock>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GridBlock item = InitConfigTabRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getRefunds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("liveshowtab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLedger(null);
                } else {
                    // liveshowtab array, read like hometab into getLedger.
                    obj.setLedger(new RealmList<GridBlock>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GridBlock item = InitConfigTabRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getLedger().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("products")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAccounts(null);
                } else {
                    // products array; each element is read by CoinItemRealmProxy.
                    obj.setAccounts(new RealmList<CoinItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CoinItem item = CoinItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getAccounts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("paymode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setNotes(null);
                } else {
                    // paymode array; each element is read by PayOptionRealmProxy.
                    obj.setNotes(new RealmList<PayOption>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PayOption item = PayOptionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getNotes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hotcellbutton")) {
                // hotcellbutton is read by ProxyUtils.createRealmListWithJsonStream; no null token check is made here, unlike
                // the other fields.
                obj.setTags(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("fishing_url")) {
                // String branches test for a non-null token first: text is read with nextString,
                // null is skipped and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setAddressLine((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setAddressLine(null);
                }
            } else if (name.equals("is_open_fishing")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setName(null);
                }
            } else if (name.equals("is_frist_pay")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setZipCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setZipCode(null);
                }
            } else if (name.equals("prize_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setTitle(null);
                }
            } else if (name.equals("is_open_club")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setFax((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setFax(null);
                }
            } else if (name.equals("chat_btn")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setCountry((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setCountry(null);
                }
            } else if (name.equals("chat_notice")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setPhone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setPhone(null);
                }
            } else if (name.equals("sys_notice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAddress(null);
                } else {
                    // sys_notice object read by SysNoticeRealmProxy.
                    SysNotice sysNoticeObj = SysNoticeRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setAddress(sysNoticeObj);
                }
            } else if (name.equals("ext_info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBilling(null);
                } else {
                    // ext_info object read by NoticeInfoRealmProxy.
                    NoticeInfo extInfoObj = NoticeInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setBilling(extInfoObj);
                }
            } else if (name.equals("beauty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPrimaryContact(null);
                } else {
                    // beauty object read by BeautyConfigRealmProxy.
                    BeautyConfig beautyObj = BeautyConfigRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setPrimaryContact(beautyObj);
                }
            } else if (name.equals("get_my_menulist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setItems(null);
                } else {
                    // get_my_menulist array, items read by MenuEntityRealmProxy.
                    obj.setItems(new RealmList<RealmMenuItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmMenuItem item = MenuEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("face_analyze")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setFax1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setFax1(null);
                }
            } else if (name.equals("hangup_not_income")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setLabel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setLabel(null);
                }
            } else if (name.equals("beian")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setShipping(null);
                } else {
                    // beian object read by BeianRealmProxy.
                    BeianInfo beianObj = BeianRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setShipping(beianObj);
                }
            } else if (name.equals("black")) {
                // black is required, so a null token throws after being skipped.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'black' to null.");
                } else {
                    obj.setRank((int) reader.nextInt());
                }
            } else if (name.equals("initConfigDomainResult")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCustomer(null);
                } else {
                    // initConfigDomainResult object read by InitConfigDomainResultProxy.
                    DomainInfo initConfigDomainResultObj = InitConfigDomainResultProxy.createUsingJsonStream(realm, reader);
                    obj.setCustomer(initConfigDomainResultObj);
                }
            } else if (name.equals("initConfigIcons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setInvoices(null);
                } else {
                    // initConfigIcons array, items read by TagInfoRealmProxy.
                    obj.setInvoices(new RealmList<TagInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TagInfo item = TagInfoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getInvoices().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, nested or not.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object.
        reader.endObject();
        // Example: {"black":3} reads rank 3, reaches the end without an _id name and throws, so
        // nothing is written to the realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // Only the top object goes through copyToRealm here; nested values were built by the other proxies'
        // createUsingJsonStream.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes object as a row without building proxies and returns its row index. An object whose
     * realm getPath() equals this realm's returns its own index straight away. Null links, null lists
     * and null strings are skipped rather than written, so nothing old is cleared. insertOrUpdate
     * writes them explicitly.
     */
    public static long insert(Realm realm, AppConfig object, Map<RealmModel, Long> cache) {
        // An object already stored in this realm file is not written again; its row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The native table pointer and column info are fetched once and used for every write
        // below.
        Table table = realm.getTable(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigColumnInfo columnInfo = (InitConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        // getLevel returns an int, so the boxed key is never null and the lookup always runs.
        Integer primaryKeyValue = object.getLevel();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns -1 when no row holds this _id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getLevel());
        }
        if (rowIndex == -1L) {
            // A new row is created with the key already set, so _id is not written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getLevel());
        } else {
            // An existing key is passed to Table.throwDuplicatePrimaryKeyException instead of reusing the row, which is where
            // insert differs from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a link back to object reuses this row index.
        cache.put(object, rowIndex);

        // Single links: a null source leaves the column alone; otherwise the linked object's row
        // index comes from the cache or from its proxy's insert.
        GlobalConfig statusObj = object.getStatus();
        if (statusObj != null) {
            Long cachestatus = cache.get(statusObj);
            if (cachestatus == null) {
                cachestatus = InitConfigConfigRealmProxy.insert(realm, statusObj, cache);
            }
            // nativeSetLink writes the link with the trailing false.
            Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cachestatus, false);
        }

        UpgradeInfo contractObj = object.getContract();
        if (contractObj != null) {
            Long cachecontract = cache.get(contractObj);
            if (cachecontract == null) {
                cachecontract = InitConfigUpgradeProxy.insert(realm, contractObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex, cachecontract, false);
        }

        RealmList<GridBlock> ordersList = object.getOrders();
        if (ordersList != null) {
            // A new OsList on this row's hometab column. Items are passed to addRow in list order, with
            // no removeAll() call first, unlike insertOrUpdate.
            OsList ordersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hometabIndex);
            for (GridBlock ordersItem : ordersList) {
                Long cacheItemIndex = cache.get(ordersItem);
                if (cacheItemIndex == null) {
                    // Items not yet in the cache are inserted through InitConfigTabRealmProxy and
                    // get a row index.
                    cacheItemIndex = InitConfigTabRealmProxy.insert(realm, ordersItem, cache);
                }
                ordersOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<GridBlock> refundsList = object.getReceipts();
        if (refundsList != null) {
            OsList refundsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blogtabIndex);
            for (GridBlock refundsItem : refundsList) {
                Long cacheItemIndex = cache.get(refundsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = InitConfigTabRealmProxy.insert(realm, refundsItem, cache);
                }
                refundsOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<GridBlock> receiptsList = object.getRefunds();
        if (receiptsList != null) {
            OsList receiptsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.livetabIndex);
            for (GridBlock receiptsItem : receiptsList) {
                Long cacheItemIndex = cache.get(receiptsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = InitConfigTabRealmProxy.insert(realm, receiptsItem, cache);
                }
                receiptsOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<GridBlock> ledgerList = object.getLedger();
        if (ledgerList != null) {
            OsList ledgerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.liveshowtabIndex);
            for (GridBlock ledgerItem : ledgerList) {
                Long cacheItemIndex = cache.get(ledgerItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = InitConfigTabRealmProxy.insert(realm, ledgerItem, cache);
                }
                ledgerOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<CoinItem> accountsList = object.getAccounts();
        if (accountsList != null) {
            OsList accountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsIndex);
            for (CoinItem accountsItem : accountsList) {
                Long cacheItemIndex = cache.get(accountsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = CoinItemRealmProxy.insert(realm, accountsItem, cache);
                }
                accountsOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<PayOption> notesList = object.getNotes();
        if (notesList != null) {
            OsList notesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymodeIndex);
            for (PayOption notesItem : notesList) {
                Long cacheItemIndex = cache.get(notesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PayOptionRealmProxy.insert(realm, notesItem, cache);
                }
                notesOsList.addRow(cacheItemIndex);
            }
        }

        // A null string list is skipped; otherwise each string is appended in order.
        RealmList<java.lang.String> tagsList = object.getTags();
        if (tagsList != null) {
            OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hotcellbuttonIndex);
            for (java.lang.String tagsItem : tagsList) {
                // A null string item goes through addNull(), any other through addString(); the item order is
                // kept.
                if (tagsItem == null) {
                    tagsOsList.addNull();
                } else {
                    tagsOsList.addString(tagsItem);
                }
            }
        }

        // A null string is skipped, so the new row keeps its column default.
        String addressLine = object.getAddressLine();
        if (addressLine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fishingUrlIndex, rowIndex, addressLine, false);
        }

        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isOpenFishingIndex, rowIndex, name, false);
        }

        String zipCode = object.getZipCode();
        if (zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFristPayIndex, rowIndex, zipCode, false);
        }

        String title = object.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prizeUrlIndex, rowIndex, title, false);
        }

        String fax = object.getFax();
        if (fax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isOpenClubIndex, rowIndex, fax, false);
        }

        String country = object.getCountry();
        if (country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatBtnIndex, rowIndex, country, false);
        }

        String phone = object.getPhone();
        if (phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatNoticeIndex, rowIndex, phone, false);
        }

        SysNotice addressObj = object.getAddress();
        if (addressObj != null) {
            Long cacheaddress = cache.get(addressObj);
            if (cacheaddress == null) {
                cacheaddress = SysNoticeRealmProxy.insert(realm, addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sysNoticeIndex, rowIndex, cacheaddress, false);
        }

        NoticeInfo billingObj = object.getBilling();
        if (billingObj != null) {
            Long cachebilling = cache.get(billingObj);
            if (cachebilling == null) {
                cachebilling = NoticeInfoRealmProxy.insert(realm, billingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.extInfoIndex, rowIndex, cachebilling, false);
        }

        BeautyConfig primaryContactObj = object.getPrimaryContact();
        if (primaryContactObj != null) {
            Long cacheprimaryContact = cache.get(primaryContactObj);
            if (cacheprimaryContact == null) {
                cacheprimaryContact = BeautyConfigRealmProxy.insert(realm, primaryContactObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.beautyIndex, rowIndex, cacheprimaryContact, false);
        }

        RealmList<RealmMenuItem> itemsList = object.getItems();
        if (itemsList != null) {
            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menulistIndex);
            for (RealmMenuItem itemsItem : itemsList) {
                Long cacheItemIndex = cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = MenuEntityRealmProxy.insert(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndex);
            }
        }

        String email = object.getFax1();
        if (email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faceAnalyzeIndex, rowIndex, email, false);
        }

        String body = object.getLabel();
        if (body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hangupNotIncomeIndex, rowIndex, body, false);
        }

        BeianInfo shippingObj = object.getShipping();
        if (shippingObj != null) {
            Long cacheshipping = cache.get(shippingObj);
            if (cacheshipping == null) {
                cacheshipping = BeianRealmProxy.insert(realm, shippingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.beianIndex, rowIndex, cacheshipping, false);
        }
        // black is an int and is written on every insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.blackIndex, rowIndex, object.getRank(), false);

        DomainInfo customerObj = object.getCustomer();
        if (customerObj != null) {
            Long cachecustomer = cache.get(customerObj);
            if (cachecustomer == null) {
                cachecustomer = InitConfigDomainResultProxy.insert(realm, customerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.initConfigDomainResultIndex, rowIndex, cachecustomer, false);
        }

        RealmList<TagInfo> invoicesList = object.getInvoices();
        if (invoicesList != null) {
            OsList invoicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.initConfigIconsIndex);
            for (TagInfo invoicesItem : invoicesList) {
                Long cacheItemIndex = cache.get(invoicesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = TagInfoRealmProxy.insert(realm, invoicesItem, cache);
                }
                invoicesOsList.addRow(cacheItemIndex);
            }
        }
        // The returned index is also stored in cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insert: the same per-object steps, with the table, pointer and column info
     * looked up once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigColumnInfo columnInfo = (InitConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        AppConfig object = null;
        while (objects.hasNext()) {
            object = (AppConfig) objects.next();
            // Objects already written in this run, for example as a link of an earlier object, are
            // skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // Already stored in this realm: only its row index is recorded in the cache.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            Integer primaryKeyValue = object.getLevel();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                // nativeFindFirstInt looks for an existing row with this _id.
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getLevel());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getLevel());
            } else {
                // An existing _id stops the whole batch here; objects processed before it stay
                // written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            // Each object is read through InitConfigRealmProxyInterface, so it must implement it
            // or the cast throws ClassCastException.
            GlobalConfig statusObj = ((InitConfigRealmProxyInterface) object).getStatus();
            if (statusObj != null) {
                Long cachestatus = cache.get(statusObj);
                if (cachestatus == null) {
                    cachestatus = InitConfigConfigRealmProxy.insert(realm, statusObj, cache);
                }
                // Links in the batch form go through table.setLink instead of Table.nativeSetLink.
                table.setLink(columnInfo.configIndex, rowIndex, cachestatus, false);
            }

            UpgradeInfo contractObj = ((InitConfigRealmProxyInterface) object).getContract();
            if (contractObj != null) {
                Long cachecontract = cache.get(contractObj);
                if (cachecontract == null) {
                    cachecontract = InitConfigUpgradeProxy.insert(realm, contractObj, cache);
                }
                // Single links in the batch form use table.setLink with the trailing false.
                table.setLink(columnInfo.upgradeIndex, rowIndex, cachecontract, false);
            }

            RealmList<GridBlock> ordersList = ((InitConfigRealmProxyInterface) object).getOrders();
            if (ordersList != null) {
                // List columns get a new OsList on the new row and items are appended in order,
                // with no removeAll().
                OsList ordersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hometabIndex);
                for (GridBlock ordersItem : ordersList) {
                    Long cacheItemIndex = cache.get(ordersItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InitConfigTabRealmProxy.insert(realm, ordersItem, cache);
                    }
                    ordersOsList.addRow(cacheItemIndex);
                }
            }

            RealmList<GridBlock> refundsList = ((InitConfigRealmProxyInterface) object).getReceipts();
            if (refundsList != null) {
                OsList refundsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blogtabIndex);
                for (GridBlock refundsItem : refundsList) {
                    Long cacheItemIndex = cache.get(refundsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InitConfigTabRealmProxy.insert(realm, refundsItem, cache);
                    }
                    refundsOsList.addRow(cacheItemIndex);
                }
            }

            RealmList<GridBlock> receiptsList = ((InitConfigRealmProxyInterface) object).getRefunds();
            if (receiptsList != null) {
                OsList receiptsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.livetabIndex);
                for (GridBlock receiptsItem : receiptsList) {
                    Long cacheItemIndex = cache.get(receiptsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InitConfigTabRealmProxy.insert(realm, receiptsItem, cache);
                    }
                    receiptsOsList.addRow(cacheItemIndex);
                }
            }

            RealmList<GridBlock> ledgerList = ((InitConfigRealmProxyInterface) object).getLedger();
            if (ledgerList != null) {
                OsList ledgerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.liveshowtabIndex);
                for (GridBlock ledgerItem : ledgerList) {
                    Long cacheItemIndex = cache.get(ledgerItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InitConfigTabRealmProxy.insert(realm, ledgerItem, cache);
                    }
                    ledgerOsList.addRow(cacheItemIndex);
                }
            }

            RealmList<CoinItem> accountsList = ((InitConfigRealmProxyInterface) object).getAccounts();
            if (accountsList != null) {
                OsList accountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsIndex);
                for (CoinItem accountsItem : accountsList) {
                    Long cacheItemIndex = cache.get(accountsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = CoinItemRealmProxy.insert(realm, accountsItem, cache);
                    }
                    accountsOsList.addRow(cacheItemIndex);
                }
            }

            RealmList<PayOption> notesList = ((InitConfigRealmProxyInterface) object).getNotes();
            if (notesList != null) {
                OsList notesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymodeIndex);
                for (PayOption notesItem : notesList) {
                    Long cacheItemIndex = cache.get(notesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PayOptionRealmProxy.insert(realm, notesItem, cache);
                    }
                    notesOsList.addRow(cacheItemIndex);
                }
            }

            // Strings are appended with addString, null items with addNull.
            RealmList<java.lang.String> tagsList = ((InitConfigRealmProxyInterface) object).getTags();
            if (tagsList != null) {
                OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hotcellbuttonIndex);
                for (java.lang.String tagsItem : tagsList) {
                    if (tagsItem == null) {
                        tagsOsList.addNull();
                    } else {
                        tagsOsList.addString(tagsItem);
                    }
                }
            }

            // Null strings are skipped, as in the single insert.
            String addressLine = ((InitConfigRealmProxyInterface) object).getAddressLine();
            if (addressLine != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fishingUrlIndex, rowIndex, addressLine, false);
            }

            String name = ((InitConfigRealmProxyInterface) object).getName();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isOpenFishingIndex, rowIndex, name, false);
            }

            String zipCode = ((InitConfigRealmProxyInterface) object).getZipCode();
            if (zipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isFristPayIndex, rowIndex, zipCode, false);
            }

            String title = ((InitConfigRealmProxyInterface) object).getTitle();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prizeUrlIndex, rowIndex, title, false);
            }

            String fax = ((InitConfigRealmProxyInterface) object).getFax();
            if (fax != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isOpenClubIndex, rowIndex, fax, false);
            }

            String country = ((InitConfigRealmProxyInterface) object).getCountry();
            if (country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatBtnIndex, rowIndex, country, false);
            }

            String phone = ((InitConfigRealmProxyInterface) object).getPhone();
            if (phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatNoticeIndex, rowIndex, phone, false);
            }

            SysNotice addressObj = ((InitConfigRealmProxyInterface) object).getAddress();
            if (addressObj != null) {
                Long cacheaddress = cache.get(addressObj);
                if (cacheaddress == null) {
                    cacheaddress = SysNoticeRealmProxy.insert(realm, addressObj, cache);
                }
                table.setLink(columnInfo.sysNoticeIndex, rowIndex, cacheaddress, false);
            }

            NoticeInfo billingObj = ((InitConfigRealmProxyInterface) object).getBilling();
            if (billingObj != null) {
                Long cachebilling = cache.get(billingObj);
                if (cachebilling == null) {
                    cachebilling = NoticeInfoRealmProxy.insert(realm, billingObj, cache);
                }
                table.setLink(columnInfo.extInfoIndex, rowIndex, cachebilling, false);
            }

            BeautyConfig primaryContactObj = ((InitConfigRealmProxyInterface) object).getPrimaryContact();
            if (primaryContactObj != null) {
                Long cacheprimaryContact = cache.get(primaryContactObj);
                if (cacheprimaryContact == null) {
                    cacheprimaryContact = BeautyConfigRealmProxy.insert(realm, primaryContactObj, cache);
                }
                table.setLink(columnInfo.beautyIndex, rowIndex, cacheprimaryContact, false);
            }

            RealmList<RealmMenuItem> itemsList = ((InitConfigRealmProxyInterface) object).getItems();
            if (itemsList != null) {
                OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menulistIndex);
                for (RealmMenuItem itemsItem : itemsList) {
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MenuEntityRealmProxy.insert(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndex);
                }
            }

            String email = ((InitConfigRealmProxyInterface) object).getFax1();
            if (email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faceAnalyzeIndex, rowIndex, email, false);
            }

            String body = ((InitConfigRealmProxyInterface) object).getLabel();
            if (body != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hangupNotIncomeIndex, rowIndex, body, false);
            }

            BeianInfo shippingObj = ((InitConfigRealmProxyInterface) object).getShipping();
            if (shippingObj != null) {
                Long cacheshipping = cache.get(shippingObj);
                if (cacheshipping == null) {
                    cacheshipping = BeianRealmProxy.insert(realm, shippingObj, cache);
                }
                table.setLink(columnInfo.beianIndex, rowIndex, cacheshipping, false);
            }
            // black is written for every object in the batch.
            Table.nativeSetLong(tableNativePtr, columnInfo.blackIndex, rowIndex, ((InitConfigRealmProxyInterface) object).getRank(), false);

            DomainInfo customerObj = ((InitConfigRealmProxyInterface) object).getCustomer();
            if (customerObj != null) {
                Long cachecustomer = cache.get(customerObj);
                if (cachecustomer == null) {
                    cachecustomer = InitConfigDomainResultProxy.insert(realm, customerObj, cache);
                }
                table.setLink(columnInfo.initConfigDomainResultIndex, rowIndex, cachecustomer, false);
            }

            RealmList<TagInfo> invoicesList = ((InitConfigRealmProxyInterface) object).getInvoices();
            if (invoicesList != null) {
                OsList invoicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.initConfigIconsIndex);
                for (TagInfo invoicesItem : invoicesList) {
                    Long cacheItemIndex = cache.get(invoicesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = TagInfoRealmProxy.insert(realm, invoicesItem, cache);
                    }
                    invoicesOsList.addRow(cacheItemIndex);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same _id is reused and overwritten, and null
     * fields clear the stored value instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, AppConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigColumnInfo columnInfo = (InitConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        // getLevel returns an int, so the boxed key is never null and the lookup always runs.
        Object primaryKeyValue = object.getLevel();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getLevel());
        }
        if (rowIndex == -1L) {
            // No throwDuplicatePrimaryKeyException branch here: a row found by key is simply overwritten.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getLevel());
        }
        // The row index is cached before links are followed, so cycles back to object reuse it.
        cache.put(object, rowIndex);

        GlobalConfig statusObj = object.getStatus();
        if (statusObj != null) {
            Long cachestatus = cache.get(statusObj);
            if (cachestatus == null) {
                // Nested objects go through insertOrUpdate too, so their existing rows are
                // overwritten as well.
                cachestatus = InitConfigConfigRealmProxy.insertOrUpdate(realm, statusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cachestatus, false);
        } else {
            // A null link clears any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.configIndex, rowIndex);
        }

        UpgradeInfo contractObj = object.getContract();
        if (contractObj != null) {
            Long cachecontract = cache.get(contractObj);
            if (cachecontract == null) {
                cachecontract = InitConfigUpgradeProxy.insertOrUpdate(realm, contractObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex, cachecontract, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex);
        }

        // The OsList is opened before the source list is read, so that its current length size() can
        // be compared.
        OsList ordersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hometabIndex);
        RealmList<GridBlock> ordersList = object.getOrders();
        // The same length test as the list setters: equal lengths rewrite slots with setRow. Otherwise
        // removeAll() runs and each item goes through addRow, and a null source list ends after removeAll().
        if (ordersList != null && ordersList.size() == ordersOsList.size()) {
            int objects = ordersList.size();
            for (int i = 0; i < objects; i++) {
                GridBlock ordersItem = ordersList.get(i);
                Long cacheItemIndex = cache.get(ordersItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = InitConfigTabRealmProxy.insertOrUpdate(realm, ordersItem, cache);
                }
                // setRow overwrites the link at slot i instead of appending.
                ordersOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Emptied before appending, so a reused row's old items do not remain.
            ordersOsList.removeAll();
            if (ordersList != null) {
                for (GridBlock ordersItem : ordersList) {
                    Long cacheItemIndex = cache.get(ordersItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InitConfigTabRealmProxy.insertOrUpdate(realm, ordersItem, cache);
                    }
                    ordersOsList.addRow(cacheItemIndex);
                }
            }
        }

        // blogtab list, with the same length rule as hometab.
        OsList refundsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blogtabIndex);
        RealmList<GridBlock> refundsList = object.getReceipts();
        if (refundsList != null && refundsList.size() == refundsOsList.size()) {
            int objects = refundsList.size();
            for (int i = 0; i < objects; i++) {
                GridBlock refundsItem = refundsList.get(i);
                Long cacheItemIndex = cache.get(refundsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = InitConfigTabRealmProxy.insertOrUpdate(realm, refundsItem, cache);
                }
                refundsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            refundsOsList.removeAll();
            if (refundsList != null) {
                for (GridBlock refundsItem : refundsList) {
                    Long cacheItemIndex = cache.get(refundsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InitConfigTabRealmProxy.insertOrUpdate(realm, refundsItem, cache);
                    }
                    refundsOsList.addRow(cacheItemIndex);
                }
            }
        }

        // livetab list, with the same length rule as hometab.
        OsList receiptsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.livetabIndex);
        RealmList<GridBlock> receiptsList = object.getRefunds();
        if (receiptsList != null && receiptsList.size() == receiptsOsList.size()) {
            int objects = receiptsList.size();
            for (int i = 0; i < objects; i++) {
                GridBlock receiptsItem = receiptsList.get(i);
                Long cacheItemIndex = cache.get(receiptsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = InitConfigTabRealmProxy.insertOrUpdate(realm, receiptsItem, cache);
                }
                receiptsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            receiptsOsList.removeAll();
            if (receiptsList != null) {
                for (GridBlock receiptsItem : receiptsList) {
                    Long cacheItemIndex = cache.get(receiptsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InitConfigTabRealmProxy.insertOrUpdate(realm, receiptsItem, cache);
                    }
                    receiptsOsList.addRow(cacheItemIndex);
                }
            }
        }

        // liveshowtab list, with the same length rule as hometab.
        OsList ledgerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.liveshowtabIndex);
        RealmList<GridBlock> ledgerList = object.getLedger();
        if (ledgerList != null && ledgerList.size() == ledgerOsList.size()) {
            int objects = ledgerList.size();
            for (int i = 0; i < objects; i++) {
                GridBlock ledgerItem = ledgerList.get(i);
                Long cacheItemIndex = cache.get(ledgerItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = InitConfigTabRealmProxy.insertOrUpdate(realm, ledgerItem, cache);
                }
                ledgerOsList.setRow(i, cacheItemIndex);
            }
        } else {
            ledgerOsList.removeAll();
            if (ledgerList != null) {
                for (GridBlock ledgerItem : ledgerList) {
                    Long cacheItemIndex = cache.get(ledgerItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InitConfigTabRealmProxy.insertOrUpdate(realm, ledgerItem, cache);
                    }
                    ledgerOsList.addRow(cacheItemIndex);
                }
            }
        }

        // products list; items go through CoinItemRealmProxy.insertOrUpdate.
        OsList accountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsIndex);
        RealmList<CoinItem> accountsList = object.getAccounts();
        if (accountsList != null && accountsList.size() == accountsOsList.size()) {
            int objects = accountsList.size();
            for (int i = 0; i < objects; i++) {
                CoinItem accountsItem = accountsList.get(i);
                Long cacheItemIndex = cache.get(accountsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = CoinItemRealmProxy.insertOrUpdate(realm, accountsItem, cache);
                }
                accountsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            accountsOsList.removeAll();
            if (accountsList != null) {
                for (CoinItem accountsItem : accountsList) {
                    Long cacheItemIndex = cache.get(accountsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = CoinItemRealmProxy.insertOrUpdate(realm, accountsItem, cache);
                    }
                    accountsOsList.addRow(cacheItemIndex);
                }
            }
        }

        // paymode list; items go through PayOptionRealmProxy.insertOrUpdate.
        OsList notesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymodeIndex);
        RealmList<PayOption> notesList = object.getNotes();
        if (notesList != null && notesList.size() == notesOsList.size()) {
            int objects = notesList.size();
            for (int i = 0; i < objects; i++) {
                PayOption notesItem = notesList.get(i);
                Long cacheItemIndex = cache.get(notesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PayOptionRealmProxy.insertOrUpdate(realm, notesItem, cache);
                }
                notesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            notesOsList.removeAll();
            if (notesList != null) {
                for (PayOption notesItem : notesList) {
                    Long cacheItemIndex = cache.get(notesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PayOptionRealmProxy.insertOrUpdate(realm, notesItem, cache);
                    }
                    notesOsList.addRow(cacheItemIndex);
                }
            }
        }

        // Value list for hotcellbutton on the target row.
        OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hotcellbuttonIndex);
        // The string list is never patched slot by slot. removeAll() runs every time and the items are
        // added again.
        tagsOsList.removeAll();
        RealmList<java.lang.String> tagsList = object.getTags();
        if (tagsList != null) {
            for (java.lang.String tagsItem : tagsList) {
                if (tagsItem == null) {
                    tagsOsList.addNull();
                } else {
                    tagsOsList.addString(tagsItem);
                }
            }
        }

        String addressLine = object.getAddressLine();
        if (addressLine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fishingUrlIndex, rowIndex, addressLine, false);
        } else {
            // nativeSetNull clears fishing_url, so a null source overwrites an old value on a
            // reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.fishingUrlIndex, rowIndex, false);
        }

        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isOpenFishingIndex, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isOpenFishingIndex, rowIndex, false);
        }

        String zipCode = object.getZipCode();
        if (zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFristPayIndex, rowIndex, zipCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFristPayIndex, rowIndex, false);
        }

        String title = object.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prizeUrlIndex, rowIndex, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prizeUrlIndex, rowIndex, false);
        }

        String fax = object.getFax();
        if (fax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isOpenClubIndex, rowIndex, fax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isOpenClubIndex, rowIndex, false);
        }

        String country = object.getCountry();
        if (country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatBtnIndex, rowIndex, country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatBtnIndex, rowIndex, false);
        }

        String phone = object.getPhone();
        if (phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatNoticeIndex, rowIndex, phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatNoticeIndex, rowIndex, false);
        }

        // sys_notice link: set from the nested insertOrUpdate, or cleared for null.
        SysNotice addressObj = object.getAddress();
        if (addressObj != null) {
            Long cacheaddress = cache.get(addressObj);
            if (cacheaddress == null) {
                cacheaddress = SysNoticeRealmProxy.insertOrUpdate(realm, addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sysNoticeIndex, rowIndex, cacheaddress, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sysNoticeIndex, rowIndex);
        }

        NoticeInfo billingObj = object.getBilling();
        if (billingObj != null) {
            Long cachebilling = cache.get(billingObj);
            if (cachebilling == null) {
                cachebilling = NoticeInfoRealmProxy.insertOrUpdate(realm, billingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.extInfoIndex, rowIndex, cachebilling, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.extInfoIndex, rowIndex);
        }

        BeautyConfig primaryContactObj = object.getPrimaryContact();
        if (primaryContactObj != null) {
            Long cacheprimaryContact = cache.get(primaryContactObj);
            if (cacheprimaryContact == null) {
                cacheprimaryContact = BeautyConfigRealmProxy.insertOrUpdate(realm, primaryContactObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.beautyIndex, rowIndex, cacheprimaryContact, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.beautyIndex, rowIndex);
        }

        // get_my_menulist list, with the same length rule as hometab.
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menulistIndex);
        RealmList<RealmMenuItem> itemsList = object.getItems();
        if (itemsList != null && itemsList.size() == itemsOsList.size()) {
            int objects = itemsList.size();
            for (int i = 0; i < objects; i++) {
                RealmMenuItem itemsItem = itemsList.get(i);
                Long cacheItemIndex = cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = MenuEntityRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            itemsOsList.removeAll();
            if (itemsList != null) {
                for (RealmMenuItem itemsItem : itemsList) {
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MenuEntityRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndex);
                }
            }
        }

        String email = object.getFax1();
        if (email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faceAnalyzeIndex, rowIndex, email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faceAnalyzeIndex, rowIndex, false);
        }

        String body = object.getLabel();
        if (body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hangupNotIncomeIndex, rowIndex, body, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hangupNotIncomeIndex, rowIndex, false);
        }

        BeianInfo shippingObj = object.getShipping();
        if (shippingObj != null) {
            Long cacheshipping = cache.get(shippingObj);
            if (cacheshipping == null) {
                cacheshipping = BeianRealmProxy.insertOrUpdate(realm, shippingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.beianIndex, rowIndex, cacheshipping, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.beianIndex, rowIndex);
        }
        // black is written on every call.
        Table.nativeSetLong(tableNativePtr, columnInfo.blackIndex, rowIndex, object.getRank(), false);

        DomainInfo customerObj = object.getCustomer();
        if (customerObj != null) {
            Long cachecustomer = cache.get(customerObj);
            if (cachecustomer == null) {
                cachecustomer = InitConfigDomainResultProxy.insertOrUpdate(realm, customerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.initConfigDomainResultIndex, rowIndex, cachecustomer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.initConfigDomainResultIndex, rowIndex);
        }

        // initConfigIcons list, with the same length rule as hometab.
        OsList invoicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.initConfigIconsIndex);
        RealmList<TagInfo> invoicesList = object.getInvoices();
        if (invoicesList != null && invoicesList.size() == invoicesOsList.size()) {
            int objects = invoicesList.size();
            for (int i = 0; i < objects; i++) {
                TagInfo invoicesItem = invoicesList.get(i);
                Long cacheItemIndex = cache.get(invoicesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = TagInfoRealmProxy.insertOrUpdate(realm, invoicesItem, cache);
                }
                invoicesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            invoicesOsList.removeAll();
            if (invoicesList != null) {
                for (TagInfo invoicesItem : invoicesList) {
                    Long cacheItemIndex = cache.get(invoicesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = TagInfoRealmProxy.insertOrUpdate(realm, invoicesItem, cache);
                    }
                    invoicesOsList.addRow(cacheItemIndex);
                }
            }
        }
        // The same index is now in cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: every object in the iterator is written with the single-object
     * rules, sharing one table lookup and one cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigColumnInfo columnInfo = (InitConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        AppConfig object = null;
        while (objects.hasNext()) {
            object = (AppConfig) objects.next();
            // Objects already written in this run are skipped, so each is written once per batch.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already stored in this realm only record their row index.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.getLevel();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getLevel());
            }
            // No row with this _id yet, so one is created; a found row is reused and overwritten.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getLevel());
            }
            cache.put(object, rowIndex);

            GlobalConfig statusObj = ((InitConfigRealmProxyInterface) object).getStatus();
            if (statusObj != null) {
                Long cachestatus = cache.get(statusObj);
                if (cachestatus == null) {
                    cachestatus = InitConfigConfigRealmProxy.insertOrUpdate(realm, statusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cachestatus, false);
            } else {
                // A null link clears the stored link on a reused row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.configIndex, rowIndex);
            }

            UpgradeInfo contractObj = ((InitConfigRealmProxyInterface) object).getContract();
            if (contractObj != null) {
                Long cachecontract = cache.get(contractObj);
                if (cachecontract == null) {
                    cachecontract = InitConfigUpgradeProxy.insertOrUpdate(realm, contractObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex, cachecontract, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex);
            }

            OsList ordersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hometabIndex);
            RealmList<GridBlock> ordersList = ((InitConfigRealmProxyInterface) object).getOrders();
            // Example: stored hometab length 2 and source length 2 gives two setRow calls; source
            // length 3 gives removeAll() and three addRow calls; a null source gives only
            // removeAll().
            if (ordersList != null && ordersList.size() == ordersOsList.size()) {
                int objectsCount = ordersList.size();
                for (int i = 0; i < objectsCount; i++) {
                    GridBlock ordersItem = ordersList.get(i);
                    Long cacheItemIndex = cache.get(ordersItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InitConfigTabRealmProxy.insertOrUpdate(realm, ordersItem, cache);
                    }
                    ordersOsList.setRow(i, cacheItemIndex);
                }
            } else {
                ordersOsList.removeAll();
                if (ordersList != null) {
                    for (GridBlock ordersItem : ordersList) {
                        Long cacheItemIndex = cache.get(ordersItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = InitConfigTabRealmProxy.insertOrUpdate(realm, ordersItem, cache);
                        }
                        ordersOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList refundsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blogtabIndex);
            RealmList<GridBlock> refundsList = ((InitConfigRealmProxyInterface) object).getReceipts();
            if (refundsList != null && refundsList.size() == refundsOsList.size()) {
                int objectsCount = refundsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    GridBlock refundsItem = refundsList.get(i);
                    Long cacheItemIndex = cache.get(refundsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InitConfigTabRealmProxy.insertOrUpdate(realm, refundsItem, cache);
                    }
                    refundsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                refundsOsList.removeAll();
                if (refundsList != null) {
                    for (GridBlock refundsItem : refundsList) {
                        Long cacheItemIndex = cache.get(refundsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = InitConfigTabRealmProxy.insertOrUpdate(realm, refundsItem, cache);
                        }
                        refundsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList receiptsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.livetabIndex);
            RealmList<GridBlock> receiptsList = ((InitConfigRealmProxyInterface) object).getRefunds();
            if (receiptsList != null && receiptsList.size() == receiptsOsList.size()) {
                int objectsCount = receiptsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    GridBlock receiptsItem = receiptsList.get(i);
                    Long cacheItemIndex = cache.get(receiptsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InitConfigTabRealmProxy.insertOrUpdate(realm, receiptsItem, cache);
                    }
                    receiptsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                receiptsOsList.removeAll();
                if (receiptsList != null) {
                    for (GridBlock receiptsItem : receiptsList) {
                        Long cacheItemIndex = cache.get(receiptsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = InitConfigTabRealmProxy.insertOrUpdate(realm, receiptsItem, cache);
                        }
                        receiptsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList ledgerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.liveshowtabIndex);
            RealmList<GridBlock> ledgerList = ((InitConfigRealmProxyInterface) object).getLedger();
            if (ledgerList != null && ledgerList.size() == ledgerOsList.size()) {
                int objectsCount = ledgerList.size();
                for (int i = 0; i < objectsCount; i++) {
                    GridBlock ledgerItem = ledgerList.get(i);
                    Long cacheItemIndex = cache.get(ledgerItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InitConfigTabRealmProxy.insertOrUpdate(realm, ledgerItem, cache);
                    }
                    ledgerOsList.setRow(i, cacheItemIndex);
                }
            } else {
                ledgerOsList.removeAll();
                if (ledgerList != null) {
                    for (GridBlock ledgerItem : ledgerList) {
                        Long cacheItemIndex = cache.get(ledgerItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = InitConfigTabRealmProxy.insertOrUpdate(realm, ledgerItem, cache);
                        }
                        ledgerOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList accountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsIndex);
            RealmList<CoinItem> accountsList = ((InitConfigRealmProxyInterface) object).getAccounts();
            if (accountsList != null && accountsList.size() == accountsOsList.size()) {
                int objectsCount = accountsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    CoinItem accountsItem = accountsList.get(i);
                    Long cacheItemIndex = cache.get(accountsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = CoinItemRealmProxy.insertOrUpdate(realm, accountsItem, cache);
                    }
                    accountsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                accountsOsList.removeAll();
                if (accountsList != null) {
                    for (CoinItem accountsItem : accountsList) {
                        Long cacheItemIndex = cache.get(accountsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = CoinItemRealmProxy.insertOrUpdate(realm, accountsItem, cache);
                        }
                        accountsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList notesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymodeIndex);
            RealmList<PayOption> notesList = ((InitConfigRealmProxyInterface) object).getNotes();
            if (notesList != null && notesList.size() == notesOsList.size()) {
                int objectsCount = notesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    PayOption notesItem = notesList.get(i);
                    Long cacheItemIndex = cache.get(notesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PayOptionRealmProxy.insertOrUpdate(realm, notesItem, cache);
                    }
                    notesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                notesOsList.removeAll();
                if (notesList != null) {
                    for (PayOption notesItem : notesList) {
                        Long cacheItemIndex = cache.get(notesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = PayOptionRealmProxy.insertOrUpdate(realm, notesItem, cache);
                        }
                        notesOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hotcellbuttonIndex);
            // The string list is emptied first on every object, then refilled from the source.
            tagsOsList.removeAll();
            RealmList<java.lang.String> tagsList = ((InitConfigRealmProxyInterface) object).getTags();
            if (tagsList != null) {
                for (java.lang.String tagsItem : tagsList) {
                    if (tagsItem == null) {
                        tagsOsList.addNull();
                    } else {
                        tagsOsList.addString(tagsItem);
                    }
                }
            }

            String addressLine = ((InitConfigRealmProxyInterface) object).getAddressLine();
            if (addressLine != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fishingUrlIndex, rowIndex, addressLine, false);
            } else {
                // A null string clears the stored value.
                Table.nativeSetNull(tableNativePtr, columnInfo.fishingUrlIndex, rowIndex, false);
            }

            String name = ((InitConfigRealmProxyInterface) object).getName();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isOpenFishingIndex, rowIndex, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isOpenFishingIndex, rowIndex, false);
            }

            String zipCode = ((InitConfigRealmProxyInterface) object).getZipCode();
            if (zipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isFristPayIndex, rowIndex, zipCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isFristPayIndex, rowIndex, false);
            }

            String title = ((InitConfigRealmProxyInterface) object).getTitle();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prizeUrlIndex, rowIndex, title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.prizeUrlIndex, rowIndex, false);
            }

            String fax = ((InitConfigRealmProxyInterface) object).getFax();
            if (fax != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isOpenClubIndex, rowIndex, fax, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isOpenClubIndex, rowIndex, false);
            }

            String country = ((InitConfigRealmProxyInterface) object).getCountry();
            if (country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatBtnIndex, rowIndex, country, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chatBtnIndex, rowIndex, false);
            }

            String phone = ((InitConfigRealmProxyInterface) object).getPhone();
            if (phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatNoticeIndex, rowIndex, phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chatNoticeIndex, rowIndex, false);
            }

            SysNotice addressObj = ((InitConfigRealmProxyInterface) object).getAddress();
            if (addressObj != null) {
                Long cacheaddress = cache.get(addressObj);
                if (cacheaddress == null) {
                    cacheaddress = SysNoticeRealmProxy.insertOrUpdate(realm, addressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sysNoticeIndex, rowIndex, cacheaddress, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sysNoticeIndex, rowIndex);
            }

            NoticeInfo billingObj = ((InitConfigRealmProxyInterface) object).getBilling();
            if (billingObj != null) {
                Long cachebilling = cache.get(billingObj);
                if (cachebilling == null) {
                    cachebilling = NoticeInfoRealmProxy.insertOrUpdate(realm, billingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.extInfoIndex, rowIndex, cachebilling, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.extInfoIndex, rowIndex);
            }

            BeautyConfig primaryContactObj = ((InitConfigRealmProxyInterface) object).getPrimaryContact();
            if (primaryContactObj != null) {
                Long cacheprimaryContact = cache.get(primaryContactObj);
                if (cacheprimaryContact == null) {
                    cacheprimaryContact = BeautyConfigRealmProxy.insertOrUpdate(realm, primaryContactObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.beautyIndex, rowIndex, cacheprimaryContact, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.beautyIndex, rowIndex);
            }

            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menulistIndex);
            RealmList<RealmMenuItem> itemsList = ((InitConfigRealmProxyInterface) object).getItems();
            if (itemsList != null && itemsList.size() == itemsOsList.size()) {
                int objectsCount = itemsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmMenuItem itemsItem = itemsList.get(i);
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MenuEntityRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                itemsOsList.removeAll();
                if (itemsList != null) {
                    for (RealmMenuItem itemsItem : itemsList) {
                        Long cacheItemIndex = cache.get(itemsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = MenuEntityRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                        }
                        itemsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            String email = ((InitConfigRealmProxyInterface) object).getFax1();
            if (email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faceAnalyzeIndex, rowIndex, email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.faceAnalyzeIndex, rowIndex, false);
            }

            String body = ((InitConfigRealmProxyInterface) object).getLabel();
            if (body != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hangupNotIncomeIndex, rowIndex, body, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hangupNotIncomeIndex, rowIndex, false);
            }

            BeianInfo shippingObj = ((InitConfigRealmProxyInterface) object).getShipping();
            if (shippingObj != null) {
                Long cacheshipping = cache.get(shippingObj);
                if (cacheshipping == null) {
                    cacheshipping = BeianRealmProxy.insertOrUpdate(realm, shippingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.beianIndex, rowIndex, cacheshipping, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.beianIndex, rowIndex);
            }
            // black is written for every object.
            Table.nativeSetLong(tableNativePtr, columnInfo.blackIndex, rowIndex, ((InitConfigRealmProxyInterface) object).getRank(), false);

            DomainInfo customerObj = ((InitConfigRealmProxyInterface) object).getCustomer();
            if (customerObj != null) {
                Long cachecustomer = cache.get(customerObj);
                if (cachecustomer == null) {
                    cachecustomer = InitConfigDomainResultProxy.insertOrUpdate(realm, customerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.initConfigDomainResultIndex, rowIndex, cachecustomer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.initConfigDomainResultIndex, rowIndex);
            }

            OsList invoicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.initConfigIconsIndex);
            RealmList<TagInfo> invoicesList = ((InitConfigRealmProxyInterface) object).getInvoices();
            if (invoicesList != null && invoicesList.size() == invoicesOsList.size()) {
                int objectsCount = invoicesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    TagInfo invoicesItem = invoicesList.get(i);
                    Long cacheItemIndex = cache.get(invoicesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = TagInfoRealmProxy.insertOrUpdate(realm, invoicesItem, cache);
                    }
                    invoicesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                invoicesOsList.removeAll();
                if (invoicesList != null) {
                    for (TagInfo invoicesItem : invoicesList) {
                        Long cacheItemIndex = cache.get(invoicesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = TagInfoRealmProxy.insertOrUpdate(realm, invoicesItem, cache);
                        }
                        invoicesOsList.addRow(cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links and lists down to maxDepth. The
     * cache maps each managed object to its copy and the shallowest depth it was copied at.
     */
    public static AppConfig createDetachedCopy(AppConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the top copy gets its scalar fields and strings, each single
        // link becomes null because the nested call at depth 1 exceeds 0, and each object list is
        // set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppConfig unmanagedObject;
        // First visit: a new copy is cached with the current depth before any fields are filled,
        // so cycles back to realmObject return it.
        if (cachedObject == null) {
            unmanagedObject = new AppConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower: the existing copy already holds at least
            // as much of the graph.
            if (currentDepth >= cachedObject.minDepth) {
                return (AppConfig) cachedObject.object;
            }
            // Reached again at a shallower depth: the same copy is refilled below with more depth
            // to spare, and its recorded depth is lowered.
            unmanagedObject = (AppConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // _id goes through setLevel on the unmanaged AppConfig, not the proxy setter that throws.
        unmanagedObject.setLevel(realmObject.getLevel());

        // Deep copy of status
        unmanagedObject.setStatus(InitConfigConfigRealmProxy.createDetachedCopy(realmObject.getStatus(), currentDepth + 1, maxDepth, cache));

        // Deep copy of contract
        unmanagedObject.setContract(InitConfigUpgradeProxy.createDetachedCopy(realmObject.getContract(), currentDepth + 1, maxDepth, cache));

        // Deep copy of orders
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list.
            unmanagedObject.setOrders(null);
        } else {
            RealmList<GridBlock> managedordersList = realmObject.getOrders();
            RealmList<GridBlock> unmanagedordersList = new RealmList<GridBlock>();
            unmanagedObject.setOrders(unmanagedordersList);
            // Items are copied one level deeper than this object.
            int nextDepth = currentDepth + 1;
            int size = managedordersList.size();
            for (int i = 0; i < size; i++) {
                // The nested call returns null only for a null item here, since nextDepth does not
                // exceed maxDepth in this branch.
                GridBlock item = InitConfigTabRealmProxy.createDetachedCopy(managedordersList.get(i), nextDepth, maxDepth, cache);
                unmanagedordersList.add(item);
            }
        }

        // Deep copy of refunds
        if (currentDepth == maxDepth) {
            unmanagedObject.setReceipts(null);
        } else {
            RealmList<GridBlock> managedrefundsList = realmObject.getReceipts();
            RealmList<GridBlock> unmanagedrefundsList = new RealmList<GridBlock>();
            unmanagedObject.setReceipts(unmanagedrefundsList);
            int nextDepth = currentDepth + 1;
            int size = managedrefundsList.size();
            for (int i = 0; i < size; i++) {
                GridBlock item = InitConfigTabRealmProxy.createDetachedCopy(managedrefundsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrefundsList.add(item);
            }
        }

        // Deep copy of receipts
        if (currentDepth == maxDepth) {
            unmanagedObject.setRefunds(null);
        } else {
            RealmList<GridBlock> managedreceiptsList = realmObject.getRefunds();
            RealmList<GridBlock> unmanagedreceiptsList = new RealmList<GridBlock>();
            unmanagedObject.setRefunds(unmanagedreceiptsList);
            int nextDepth = currentDepth + 1;
            int size = managedreceiptsList.size();
            for (int i = 0; i < size; i++) {
                GridBlock item = InitConfigTabRealmProxy.createDetachedCopy(managedreceiptsList.get(i), nextDepth, maxDepth, cache);
                unmanagedreceiptsList.add(item);
            }
        }

        // Deep copy of ledger
        if (currentDepth == maxDepth) {
            unmanagedObject.setLedger(null);
        } else {
            RealmList<GridBlock> managedledgerList = realmObject.getLedger();
            RealmList<GridBlock> unmanagedledgerList = new RealmList<GridBlock>();
            unmanagedObject.setLedger(unmanagedledgerList);
            int nextDepth = currentDepth + 1;
            int size = managedledgerList.size();
            for (int i = 0; i < size; i++) {
                GridBlock item = InitConfigTabRealmProxy.createDetachedCopy(managedledgerList.get(i), nextDepth, maxDepth, cache);
                unmanagedledgerList.add(item);
            }
        }

        // Deep copy of accounts
        if (currentDepth == maxDepth) {
            unmanagedObject.setAccounts(null);
        } else {
            RealmList<CoinItem> managedaccountsList = realmObject.getAccounts();
            RealmList<CoinItem> unmanagedaccountsList = new RealmList<CoinItem>();
            unmanagedObject.setAccounts(unmanagedaccountsList);
            int nextDepth = currentDepth + 1;
            int size = managedaccountsList.size();
            for (int i = 0; i < size; i++) {
                CoinItem item = CoinItemRealmProxy.createDetachedCopy(managedaccountsList.get(i), nextDepth, maxDepth, cache);
                unmanagedaccountsList.add(item);
            }
        }

        // Deep copy of notes
        if (currentDepth == maxDepth) {
            unmanagedObject.setNotes(null);
        } else {
            RealmList<PayOption> managednotesList = realmObject.getNotes();
            RealmList<PayOption> unmanagednotesList = new RealmList<PayOption>();
            unmanagedObject.setNotes(unmanagednotesList);
            int nextDepth = currentDepth + 1;
            int size = managednotesList.size();
            for (int i = 0; i < size; i++) {
                PayOption item = PayOptionRealmProxy.createDetachedCopy(managednotesList.get(i), nextDepth, maxDepth, cache);
                unmanagednotesList.add(item);
            }
        }

        // Shallow copy of tags
        unmanagedObject.setTags(new RealmList<java.lang.String>());
        // The strings are copied into a new list, so the copy does not share the managed value
        // list.
        unmanagedObject.getTags().addAll(realmObject.getTags());
        unmanagedObject.setAddressLine(realmObject.getAddressLine());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setZipCode(realmObject.getZipCode());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setFax(realmObject.getFax());
        unmanagedObject.setCountry(realmObject.getCountry());
        unmanagedObject.setPhone(realmObject.getPhone());

        // Deep copy of address
        unmanagedObject.setAddress(SysNoticeRealmProxy.createDetachedCopy(realmObject.getAddress(), currentDepth + 1, maxDepth, cache));

        // Deep copy of billing
        unmanagedObject.setBilling(NoticeInfoRealmProxy.createDetachedCopy(realmObject.getBilling(), currentDepth + 1, maxDepth, cache));

        // Deep copy of primaryContact
        unmanagedObject.setPrimaryContact(BeautyConfigRealmProxy.createDetachedCopy(realmObject.getPrimaryContact(), currentDepth + 1, maxDepth, cache));

        // Deep copy of items
        if (currentDepth == maxDepth) {
            unmanagedObject.setItems(null);
        } else {
            RealmList<RealmMenuItem> manageditemsList = realmObject.getItems();
            RealmList<RealmMenuItem> unmanageditemsList = new RealmList<RealmMenuItem>();
            unmanagedObject.setItems(unmanageditemsList);
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                RealmMenuItem item = MenuEntityRealmProxy.createDetachedCopy(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }
        unmanagedObject.setFax1(realmObject.getFax1());
        unmanagedObject.setLabel(realmObject.getLabel());

        // Deep copy of shipping
        unmanagedObject.setShipping(BeianRealmProxy.createDetachedCopy(realmObject.getShipping(), currentDepth + 1, maxDepth, cache));
        // black is copied as an int.
        unmanagedObject.setRank(realmObject.getRank());

        // Deep copy of customer
        unmanagedObject.setCustomer(InitConfigDomainResultProxy.createDetachedCopy(realmObject.getCustomer(), currentDepth + 1, maxDepth, cache));

        // Deep copy of invoices
        if (currentDepth == maxDepth) {
            unmanagedObject.setInvoices(null);
        } else {
            RealmList<TagInfo> managedinvoicesList = realmObject.getInvoices();
            RealmList<TagInfo> unmanagedinvoicesList = new RealmList<TagInfo>();
            unmanagedObject.setInvoices(unmanagedinvoicesList);
            int nextDepth = currentDepth + 1;
            int size = managedinvoicesList.size();
            for (int i = 0; i < size; i++) {
                TagInfo item = TagInfoRealmProxy.createDetachedCopy(managedinvoicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedinvoicesList.add(item);
            }
        }
        // The returned object is unmanaged and may be shared with other entries of the same cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the fields of realmObject, a managed proxy on an existing row, from newObject.
     * Every nested object goes through copyOrUpdate with update fixed to true, whatever the
     * caller's flag was.
     */
    public static AppConfig update(Realm realm, AppConfig realmObject, AppConfig newObject, Map<RealmModel, RealmObjectProxy> cache) {

        // Single-link pattern: null clears, a cached copy is reused, anything else is copied or
        // updated first.
        GlobalConfig statusObj = newObject.getStatus();
        if (statusObj == null) {
            realmObject.setStatus(null);
        } else {
            GlobalConfig cachestatus = (GlobalConfig) cache.get(statusObj);
            if (cachestatus != null) {
                realmObject.setStatus(cachestatus);
            } else {
                realmObject.setStatus(InitConfigConfigRealmProxy.copyOrUpdate(realm, statusObj, true, cache));
            }
        }
        UpgradeInfo contractObj = newObject.getContract();
        if (contractObj == null) {
            realmObject.setContract(null);
        } else {
            UpgradeInfo cachecontract = (UpgradeInfo) cache.get(contractObj);
            if (cachecontract != null) {
                realmObject.setContract(cachecontract);
            } else {
                realmObject.setContract(InitConfigUpgradeProxy.copyOrUpdate(realm, contractObj, true, cache));
            }
        }
        // The source list is compared with the managed list's current length.
        RealmList<GridBlock> ordersList = newObject.getOrders();
        RealmList<GridBlock> ordersRealmList = realmObject.getOrders();
        if (ordersList != null && ordersList.size() == ordersRealmList.size()) {
            // Lists of equal length: replace each element in place
            int objects = ordersList.size();
            for (int i = 0; i < objects; i++) {
                GridBlock ordersItem = ordersList.get(i);
                GridBlock cacheordersList = (GridBlock) cache.get(ordersItem);
                if (cacheordersList != null) {
                    // RealmList.set replaces slot i in place.
                    ordersRealmList.set(i, cacheordersList);
                } else {
                    // Items not in the cache are copied or updated into the realm first, then
                    // placed at slot i.
                    ordersRealmList.set(i, InitConfigTabRealmProxy.copyOrUpdate(realm, ordersItem, true, cache));
                }
            }
        } else {
            // In other cases, we can just clear the receiver list and re-add all the items.
            ordersRealmList.clear();
            // A null source leaves the managed list empty after the clear above.
            if (ordersList != null) {
                for (int i = 0; i < ordersList.size(); i++) {
                    GridBlock ordersItem = ordersList.get(i);
                    GridBlock cacheordersList = (GridBlock) cache.get(ordersItem);
                    if (cacheordersList != null) {
                        ordersRealmList.add(cacheordersList);
                    } else {
                        ordersRealmList.add(InitConfigTabRealmProxy.copyOrUpdate(realm, ordersItem, true, cache));
                    }
                }
            }
        }
        // blogtab list, with the same length rule as hometab.
        RealmList<GridBlock> refundsList = newObject.getReceipts();
        RealmList<GridBlock> refundsRealmList = realmObject.getReceipts();
        if (refundsList != null && refundsList.size() == refundsRealmList.size()) {
            // Lists of equal length: replace each element in place
            int objects = refundsList.size();
            for (int i = 0; i < objects; i++) {
                GridBlock refundsItem = refundsList.get(i);
                GridBlock cacherefundsList = (GridBlock) cache.get(refundsItem);
                if (cacherefundsList != null) {
                    refundsRealmList.set(i, cacherefundsList);
                } else {
                    refundsRealmList.set(i, InitConfigTabRealmProxy.copyOrUpdate(realm, refundsItem, true, cache));
                }
            }
        } else {
            // In other cases, we can just clear the receiver list and re-add all the items.
            refundsRealmList.clear();
            if (refundsList != null) {
                for (int i = 0; i < refundsList.size(); i++) {
                    GridBlock refundsItem = refundsList.get(i);
                    GridBlock cacherefundsList = (GridBlock) cache.get(refundsItem);
                    if (cacherefundsList != null) {
                        refundsRealmList.add(cacherefundsList);
                    } else {
                        refundsRealmList.add(InitConfigTabRealmProxy.copyOrUpdate(realm, refundsItem, true, cache));
                    }
                }
            }
        }
        // livetab list, with the same length rule as hometab.
        RealmList<GridBlock> receiptsList = newObject.getRefunds();
        RealmList<GridBlock> receiptsRealmList = realmObject.getRefunds();
        if (receiptsList != null && receiptsList.size() == receiptsRealmList.size()) {
            // Lists of equal length: replace each element in place
            int objects = receiptsList.size();
            for (int i = 0; i < objects; i++) {
                GridBlock receiptsItem = receiptsList.get(i);
                GridBlock cachereceiptsList = (GridBlock) cache.get(receiptsItem);
                if (cachereceiptsList != null) {
                    receiptsRealmList.set(i, cachereceiptsList);
                } else {
                    receiptsRealmList.set(i, InitConfigTabRealmProxy.copyOrUpdate(realm, receiptsItem, true, cache));
                }
            }
        } else {
            // In other cases, we can just clear the receiver list and re-add all the items.
            receiptsRealmList.clear();
            if (receiptsList != null) {
                for (int i = 0; i < receiptsList.size(); i++) {
                    GridBlock receiptsItem = receiptsList.get(i);
                    GridBlock cachereceiptsList = (GridBlock) cache.get(receiptsItem);
                    if (cachereceiptsList != null) {
                        receiptsRealmList.add(cachereceiptsList);
                    } else {
                        receiptsRealmList.add(InitConfigTabRealmProxy.copyOrUpdate(realm, receiptsItem, true, cache));
                    }
                }
            }
        }
        // liveshowtab list, with the same length rule as hometab.
        RealmList<GridBlock> ledgerList = newObject.getLedger();
        RealmList<GridBlock> ledgerRealmList = realmObject.getLedger();
        if (ledgerList != null && ledgerList.size() == ledgerRealmList.size()) {
            // Lists of equal length: replace each element in place
            int objects = ledgerList.size();
            for (int i = 0; i < objects; i++) {
                GridBlock ledgerItem = ledgerList.get(i);
                GridBlock cacheledgerList = (GridBlock) cache.get(ledgerItem);
                if (cacheledgerList != null) {
                    ledgerRealmList.set(i, cacheledgerList);
                } else {
                    ledgerRealmList.set(i, InitConfigTabRealmProxy.copyOrUpdate(realm, ledgerItem, true, cache));
                }
            }
        } else {
            // In other cases, we can just clear the receiver list and re-add all the items.
            ledgerRealmList.clear();
            if (ledgerList != null) {
                for (int i = 0; i < ledgerList.size(); i++) {
                    GridBlock ledgerItem = ledgerList.get(i);
                    GridBlock cacheledgerList = (GridBlock) cache.get(ledgerItem);
                    if (cacheledgerList != null) {
                        ledgerRealmList.add(cacheledgerList);
                    } else {
                        ledgerRealmList.add(InitConfigTabRealmProxy.copyOrUpdate(realm, ledgerItem, true, cache));
                    }
                }
            }
        }
        // products list; items go through CoinItemRealmProxy.copyOrUpdate.
        RealmList<CoinItem> accountsList = newObject.getAccounts();
        RealmList<CoinItem> accountsRealmList = realmObject.getAccounts();
        if (accountsList != null && accountsList.size() == accountsRealmList.size()) {
            // Lists of equal length: replace each element in place
            int objects = accountsList.size();
            for (int i = 0; i < objects; i++) {
                CoinItem accountsItem = accountsList.get(i);
                CoinItem cacheaccountsList = (CoinItem) cache.get(accountsItem);
                if (cacheaccountsList != null) {
                    accountsRealmList.set(i, cacheaccountsList);
                } else {
                    accountsRealmList.set(i, CoinItemRealmProxy.copyOrUpdate(realm, accountsItem, true, cache));
                }
            }
        } else {
            // In other cases, we can just clear the receiver list and re-add all the items.
            accountsRealmList.clear();
            if (accountsList != null) {
                for (int i = 0; i < accountsList.size(); i++) {
                    CoinItem accountsItem = accountsList.get(i);
                    CoinItem cacheaccountsList = (CoinItem) cache.get(accountsItem);
                    if (cacheaccountsList != null) {
                        accountsRealmList.add(cacheaccountsList);
                    } else {
                        accountsRealmList.add(CoinItemRealmProxy.copyOrUpdate(realm, accountsItem, true, cache));
                    }
                }
            }
        }
        // paymode list; items go through PayOptionRealmProxy.copyOrUpdate.
        RealmList<PayOption> notesList = newObject.getNotes();
        RealmList<PayOption> notesRealmList = realmObject.getNotes();
        if (notesList != null && notesList.size() == notesRealmList.size()) {
            // Lists of equal length: replace each element in place
            int objects = notesList.size();
            for (int i = 0; i < objects; i++) {
                PayOption notesItem = notesList.get(i);
                PayOption cachenotesList = (PayOption) cache.get(notesItem);
                if (cachenotesList != null) {
                    notesRealmList.set(i, cachenotesList);
                } else {
                    notesRealmList.set(i, PayOptionRealmProxy.copyOrUpdate(realm, notesItem, true, cache));
                }
            }
        } else {
            // In other cases, we can just clear the receiver list and re-add all the items.
            notesRealmList.clear();
            if (notesList != null) {
                for (int i = 0; i < notesList.size(); i++) {
                    PayOption notesItem = notesList.get(i);
                    PayOption cachenotesList = (PayOption) cache.get(notesItem);
                    if (cachenotesList != null) {
                        notesRealmList.add(cachenotesList);
                    } else {
                        notesRealmList.add(PayOptionRealmProxy.copyOrUpdate(realm, notesItem, true, cache));
                    }
                }
            }
        }
        // setTags rebuilds the string list in full; a null source leaves it empty.
        realmObject.setTags(newObject.getTags());
        realmObject.setAddressLine(newObject.getAddressLine());
        realmObject.setName(newObject.getName());
        realmObject.setZipCode(newObject.getZipCode());
        realmObject.setTitle(newObject.getTitle());
        realmObject.setFax(newObject.getFax());
        realmObject.setCountry(newObject.getCountry());
        realmObject.setPhone(newObject.getPhone());
        // sys_notice link, updated through SysNoticeRealmProxy.
        SysNotice addressObj = newObject.getAddress();
        if (addressObj == null) {
            realmObject.setAddress(null);
        } else {
            SysNotice cacheaddress = (SysNotice) cache.get(addressObj);
            if (cacheaddress != null) {
                realmObject.setAddress(cacheaddress);
            } else {
                realmObject.setAddress(SysNoticeRealmProxy.copyOrUpdate(realm, addressObj, true, cache));
            }
        }
        // ext_info link, updated through NoticeInfoRealmProxy.
        NoticeInfo billingObj = newObject.getBilling();
        if (billingObj == null) {
            realmObject.setBilling(null);
        } else {
            NoticeInfo cachebilling = (NoticeInfo) cache.get(billingObj);
            if (cachebilling != null) {
                realmObject.setBilling(cachebilling);
            } else {
                realmObject.setBilling(NoticeInfoRealmProxy.copyOrUpdate(realm, billingObj, true, cache));
            }
        }
        // beauty link, updated through BeautyConfigRealmProxy.
        BeautyConfig primaryContactObj = newObject.getPrimaryContact();
        if (primaryContactObj == null) {
            realmObject.setPrimaryContact(null);
        } else {
            BeautyConfig cacheprimaryContact = (BeautyConfig) cache.get(primaryContactObj);
            if (cacheprimaryContact != null) {
                realmObject.setPrimaryContact(cacheprimaryContact);
            } else {
                realmObject.setPrimaryContact(BeautyConfigRealmProxy.copyOrUpdate(realm, primaryContactObj, true, cache));
            }
        }
        // get_my_menulist list, with the same length rule as hometab.
        RealmList<RealmMenuItem> itemsList = newObject.getItems();
        RealmList<RealmMenuItem> itemsRealmList = realmObject.getItems();
        if (itemsList != null && itemsList.size() == itemsRealmList.size()) {
            // Lists of equal length: replace each element in place
            int objects = itemsList.size();
            for (int i = 0; i < objects; i++) {
                RealmMenuItem itemsItem = itemsList.get(i);
                RealmMenuItem cacheitemsList = (RealmMenuItem) cache.get(itemsItem);
                if (cacheitemsList != null) {
                    itemsRealmList.set(i, cacheitemsList);
                } else {
                    itemsRealmList.set(i, MenuEntityRealmProxy.copyOrUpdate(realm, itemsItem, true, cache));
                }
            }
        } else {
            // In other cases, we can just clear the receiver list and re-add all the items.
            itemsRealmList.clear();
            if (itemsList != null) {
                for (int i = 0; i < itemsList.size(); i++) {
                    RealmMenuItem itemsItem = itemsList.get(i);
                    RealmMenuItem cacheitemsList = (RealmMenuItem) cache.get(itemsItem);
                    if (cacheitemsList != null) {
                        itemsRealmList.add(cacheitemsList);
                    } else {
                        itemsRealmList.add(MenuEntityRealmProxy.copyOrUpdate(realm, itemsItem, true, cache));
                    }
                }
            }
        }
        realmObject.setFax1(newObject.getFax1());
        realmObject.setLabel(newObject.getLabel());
        // beian link, updated through BeianRealmProxy.
        BeianInfo shippingObj = newObject.getShipping();
        if (shippingObj == null) {
            realmObject.setShipping(null);
        } else {
            BeianInfo cacheshipping = (BeianInfo) cache.get(shippingObj);
            if (cacheshipping != null) {
                realmObject.setShipping(cacheshipping);
            } else {
                realmObject.setShipping(BeianRealmProxy.copyOrUpdate(realm, shippingObj, true, cache));
            }
        }
        // black is copied as an int.
        realmObject.setRank(newObject.getRank());
        // initConfigDomainResult link, updated through InitConfigDomainResultProxy.
        DomainInfo customerObj = newObject.getCustomer();
        if (customerObj == null) {
            realmObject.setCustomer(null);
        } else {
            DomainInfo cachecustomer = (DomainInfo) cache.get(customerObj);
            if (cachecustomer != null) {
                realmObject.setCustomer(cachecustomer);
            } else {
                realmObject.setCustomer(InitConfigDomainResultProxy.copyOrUpdate(realm, customerObj, true, cache));
            }
        }
        // initConfigIcons list, with the same length rule as hometab.
        RealmList<TagInfo> invoicesList = newObject.getInvoices();
        RealmList<TagInfo> invoicesRealmList = realmObject.getInvoices();
        if (invoicesList != null && invoicesList.size() == invoicesRealmList.size()) {
            // Lists of equal length: replace each element in place
            int objects = invoicesList.size();
            for (int i = 0; i < objects; i++) {
                TagInfo initConfigIconsItem = invoicesList.get(i);
                TagInfo cacheinvoicesList = (TagInfo) cache.get(initConfigIconsItem);
                if (cacheinvoicesList != null) {
                    invoicesRealmList.set(i, cacheinvoicesList);
                } else {
                    invoicesRealmList.set(i, TagInfoRealmProxy.copyOrUpdate(realm, initConfigIconsItem, true, cache));
                }
            }
        } else {
            // In other cases, we can just clear the receiver list and re-add all the items.
            invoicesRealmList.clear();
            if (invoicesList != null) {
                for (int i = 0; i < invoicesList.size(); i++) {
                    TagInfo initConfigIconsItem = invoicesList.get(i);
                    TagInfo cacheinvoicesList = (TagInfo) cache.get(initConfigIconsItem);
                    if (cacheinvoicesList != null) {
                        invoicesRealmList.add(cacheinvoicesList);
                    } else {
                        invoicesRealmList.add(TagInfoRealmProxy.copyOrUpdate(realm, initConfigIconsItem, true, cache));
                    }
                }
            }
        }
        // Returns the same managed proxy it was given, now holding newObject's values.
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid is false, fixed text is returned without reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Link fields print the target table name or "null", list fields print their length,
        // strings print as they are. Example start: InitConfig = proxy[{_id:7},{config:null},...].
        StringBuilder stringBuilder = new StringBuilder("InitConfig = proxy[");
        stringBuilder.append("{_id:");
        // Each getter here runs its own checkIfValid, so the row is read field by field.
        stringBuilder.append(getLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{config:");
        stringBuilder.append(getStatus() != null ? "InitConfig_Config" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upgrade:");
        stringBuilder.append(getContract() != null ? "InitConfig_Upgrade" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hometab:");
        // Lists print only their length, for example RealmList<InitConfig_Tab>[3].
        stringBuilder.append("RealmList<InitConfig_Tab>[").append(getOrders().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blogtab:");
        stringBuilder.append("RealmList<InitConfig_Tab>[").append(getReceipts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{livetab:");
        stringBuilder.append("RealmList<InitConfig_Tab>[").append(getRefunds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveshowtab:");
        stringBuilder.append("RealmList<InitConfig_Tab>[").append(getLedger().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products:");
        stringBuilder.append("RealmList<GoodsListBean>[").append(getAccounts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymode:");
        stringBuilder.append("RealmList<PayListBean>[").append(getNotes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hotcellbutton:");
        stringBuilder.append("RealmList<String>[").append(getTags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fishing_url:");
        stringBuilder.append(getAddressLine() != null ? getAddressLine() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_open_fishing:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_frist_pay:");
        stringBuilder.append(getZipCode() != null ? getZipCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prize_url:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_open_club:");
        stringBuilder.append(getFax() != null ? getFax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chat_btn:");
        stringBuilder.append(getCountry() != null ? getCountry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chat_notice:");
        stringBuilder.append(getPhone() != null ? getPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sys_notice:");
        stringBuilder.append(getAddress() != null ? "NoticeConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ext_info:");
        stringBuilder.append(getBilling() != null ? "InitConfig_ExtInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beauty:");
        stringBuilder.append(getPrimaryContact() != null ? "InitConfig_Beauty" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{get_my_menulist:");
        stringBuilder.append("RealmList<MenuEntity>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{face_analyze:");
        stringBuilder.append(getFax1() != null ? getFax1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hangup_not_income:");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beian:");
        stringBuilder.append(getShipping() != null ? "InitConfig_Beian" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{black:");
        // black prints as a number, with no null case.
        stringBuilder.append(getRank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initConfigDomainResult:");
        stringBuilder.append(getCustomer() != null ? "InitConfigDomainResult" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initConfigIcons:");
        stringBuilder.append("RealmList<InitConfig_Icon>[").append(getInvoices().size()).append("]");
        stringBuilder.append("}");
        // Closes the bracket opened at the start of the builder.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the getPath() string of the owning BaseRealm, the table name and the row index, the same
     * three values equals compares. Two proxies on the same row therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 combination of the three parts, with null strings counted as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for an index
        // below 2^31, such as 5, this is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the exact class, the realm path, the table name and
     * the row index, which ties equality to the stored row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an unmanaged AppConfig never equals a proxy, even with
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        InitConfigRealmProxy aInitConfig = (InitConfigRealmProxy) o;

        // Null-safe path compare: two null paths count as equal.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInitConfig.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInitConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table, so the row index alone decides.
        if (proxyState.getRow$realm().getIndex() != aInitConfig.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Column indices for the "InitConfig" table, one long per column, looked up by name from the
     * schema so they need not match FIELD_NAMES positions.
     */
    public static final class InitConfigColumnInfo extends ColumnInfo {
        /**
         * Each field holds the index returned by addColumnDetails for one column; the accessors
         * pass these to Row and Table calls.
         */
        public long idIndex;
        public long configIndex;
        public long upgradeIndex;
        public long hometabIndex;
        public long blogtabIndex;
        public long livetabIndex;
        public long liveshowtabIndex;
        public long productsIndex;
        public long paymodeIndex;
        public long hotcellbuttonIndex;
        public long fishingUrlIndex;
        public long isOpenFishingIndex;
        public long isFristPayIndex;
        public long prizeUrlIndex;
        public long isOpenClubIndex;
        public long chatBtnIndex;
        public long chatNoticeIndex;
        public long sysNoticeIndex;
        public long extInfoIndex;
        public long beautyIndex;
        public long menulistIndex;
        public long faceAnalyzeIndex;
        public long hangupNotIncomeIndex;
        public long beianIndex;
        public long blackIndex;
        public long initConfigDomainResultIndex;
        public long initConfigIconsIndex;

        public InitConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // 27 is the column count, the same as in the schema builder.
            super(27);
            // Looks up the "InitConfig" object schema; every index below is resolved against it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig");
            // addColumnDetails resolves the named column and returns its index.
            idIndex = addColumnDetails("_id", objectSchemaInfo);
            configIndex = addColumnDetails("config", objectSchemaInfo);
            upgradeIndex = addColumnDetails("upgrade", objectSchemaInfo);
            hometabIndex = addColumnDetails("hometab", objectSchemaInfo);
            blogtabIndex = addColumnDetails("blogtab", objectSchemaInfo);
            livetabIndex = addColumnDetails("livetab", objectSchemaInfo);
            liveshowtabIndex = addColumnDetails("liveshowtab", objectSchemaInfo);
            productsIndex = addColumnDetails("products", objectSchemaInfo);
            paymodeIndex = addColumnDetails("paymode", objectSchemaInfo);
            hotcellbuttonIndex = addColumnDetails("hotcellbutton", objectSchemaInfo);
            fishingUrlIndex = addColumnDetails("fishing_url", objectSchemaInfo);
            isOpenFishingIndex = addColumnDetails("is_open_fishing", objectSchemaInfo);
            isFristPayIndex = addColumnDetails("is_frist_pay", objectSchemaInfo);
            prizeUrlIndex = addColumnDetails("prize_url", objectSchemaInfo);
            isOpenClubIndex = addColumnDetails("is_open_club", objectSchemaInfo);
            chatBtnIndex = addColumnDetails("chat_btn", objectSchemaInfo);
            chatNoticeIndex = addColumnDetails("chat_notice", objectSchemaInfo);
            sysNoticeIndex = addColumnDetails("sys_notice", objectSchemaInfo);
            extInfoIndex = addColumnDetails("ext_info", objectSchemaInfo);
            beautyIndex = addColumnDetails("beauty", objectSchemaInfo);
            // The get_my_menulist column is held in menulistIndex.
            menulistIndex = addColumnDetails("get_my_menulist", objectSchemaInfo);
            faceAnalyzeIndex = addColumnDetails("face_analyze", objectSchemaInfo);
            hangupNotIncomeIndex = addColumnDetails("hangup_not_income", objectSchemaInfo);
            beianIndex = addColumnDetails("beian", objectSchemaInfo);
            blackIndex = addColumnDetails("black", objectSchemaInfo);
            initConfigDomainResultIndex = addColumnDetails("initConfigDomainResult", objectSchemaInfo);
            initConfigIconsIndex = addColumnDetails("initConfigIcons", objectSchemaInfo);
        }

        /**
         * Copy constructor. After super, copy(src, this) copies every index from src, so the copy starts with
         * the same indices.
         */
        public InitConfigColumnInfo(ColumnInfo src, boolean mutable) {
            // The base class copies its own state first; copy then fills this class's indices from
            // src.
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Creates a new holder with the same indices and the given mutable flag.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new InitConfigColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be InitConfigColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InitConfigColumnInfo src = (InitConfigColumnInfo) rawSrc;
            final InitConfigColumnInfo dst = (InitConfigColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.configIndex = src.configIndex;
            dst.upgradeIndex = src.upgradeIndex;
            dst.hometabIndex = src.hometabIndex;
            dst.blogtabIndex = src.blogtabIndex;
            dst.livetabIndex = src.livetabIndex;
            dst.liveshowtabIndex = src.liveshowtabIndex;
            dst.productsIndex = src.productsIndex;
            dst.paymodeIndex = src.paymodeIndex;
            dst.hotcellbuttonIndex = src.hotcellbuttonIndex;
            dst.fishingUrlIndex = src.fishingUrlIndex;
            dst.isOpenFishingIndex = src.isOpenFishingIndex;
            dst.isFristPayIndex = src.isFristPayIndex;
            dst.prizeUrlIndex = src.prizeUrlIndex;
            dst.isOpenClubIndex = src.isOpenClubIndex;
            dst.chatBtnIndex = src.chatBtnIndex;
            dst.chatNoticeIndex = src.chatNoticeIndex;
            dst.sysNoticeIndex = src.sysNoticeIndex;
            dst.extInfoIndex = src.extInfoIndex;
            dst.beautyIndex = src.beautyIndex;
            dst.menulistIndex = src.menulistIndex;
            dst.faceAnalyzeIndex = src.faceAnalyzeIndex;
            dst.hangupNotIncomeIndex = src.hangupNotIncomeIndex;
            dst.beianIndex = src.beianIndex;
            dst.blackIndex = src.blackIndex;
            dst.initConfigDomainResultIndex = src.initConfigDomainResultIndex;
            dst.initConfigIconsIndex = src.initConfigIconsIndex;
        }
    }
}
