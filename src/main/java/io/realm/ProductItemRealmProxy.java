/*
 * Maps ProductItem objects onto the 15 string columns of the "InitConfig_Product" table and moves
 * their values in and out of it. createSchemaInfo and fieldNames describe the columns in one fixed
 * order, and ProductColumnInfo turns the column names into indexes for a given schema. Each proxy
 * instance holds a ProductColumnInfo and a ProxyState naming its realm and row;
 * realm$injectObjectContext() fills both, and every accessor needs them. The static methods bring
 * data in from a JSONObject, a JsonReader stream, another ProductItem (copyOrUpdate, copy) or
 * straight into native rows (insert and insertOrUpdate with their list forms), and
 * createDetachedCopy brings it back out as a plain ProductItem. copy and the list inserts check
 * their cache map first, so a source object already in it is not written again. Equality and
 * hashing use only realm path, table name and row index, never field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.ProductItem;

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
 * This is the proxy for ProductItem in the "InitConfig_Product" table. Its accessors override the
 * inherited ones and go through proxyState and columnInfo, which realm$injectObjectContext() sets up. The static methods
 * build, copy and insert ProductItem objects for that table.
 */
public class ProductItemRealmProxy extends ProductItem implements RealmObjectProxy, ProductItemRealmProxyInterface {
    /**
     * Built once when the class loads. Static initializers run in source order, so this runs
     * before the block that fills fieldNames. createSchemaInfo must therefore not read fieldNames,
     * which is still null at that moment.
     */
    public static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Holds the same 15 names, in the same order, that createSchemaInfo registers and
     * ProductColumnInfo looks up. When a column is added, removed or renamed, all three lists have
     * to change together or a name lookup will not match.
     */
    public static final List<String> fieldNames;

    static {
        // The capacity of 15 equals the number of names added below, so the backing array never
        // has to grow while the block runs.
        List<String> names = new ArrayList<>(15);
        names.add("id");
        names.add("icon");
        // The column is spelled "appstoreBuyid" with a lowercase d, while the accessors are
        // getAppstoreBuyId and setAppstoreBuyId. The column name, the schema property and the JSON
        // key all use the lowercase spelling.
        names.add("appstoreBuyid");
        names.add("payModes");
        names.add("title");
        names.add("titleColor");
        names.add("subtitle");
        names.add("subtitleColor");
        names.add("description");
        names.add("price");
        names.add("priceText");
        names.add("currency");
        names.add("target");
        // "cou_id" is the column and JSON key behind getCouId and setCouId; the underscore form is
        // the one every name lookup in this class uses.
        names.add("cou_id");
        names.add("usable");
        // The list is wrapped unmodifiable because getFieldNames() hands out this same instance.
        // Any add, remove or set on it throws UnsupportedOperationException instead of changing
        // the shared order.
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Holds one column index per field, looked up by column name. Every index field must also be
     * copied in copy(src, dst); otherwise a copy made through copy(mutable) keeps 0 for it.
     */
    public static final class ProductColumnInfo extends ColumnInfo {

        /**
         * The indexes are instance fields, not constants, because each ProductColumnInfo is built
         * from one particular OsSchemaInfo. Two schemas can therefore give different index values
         * for the same column name.
         */
        public long idIndex;
        public long iconIndex;
        public long appstoreBuyidIndex;
        public long payModesIndex;
        public long titleIndex;
        public long titleColorIndex;
        public long subtitleIndex;
        public long subtitleColorIndex;
        public long descriptionIndex;
        public long priceIndex;
        public long priceTextIndex;
        public long currencyIndex;
        public long targetIndex;
        public long couIdIndex;
        public long usableIndex;

        /**
         * Resolves one index per column against the given schema. super(15) matches the 15
         * addColumnDetails calls below, and each returned index is kept in the field that the
         * accessors and the insert methods later pass to the row or table.
         */
        public ProductColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            // Every name passed to addColumnDetails below is looked up in this
            // "InitConfig_Product" object schema, so it has to be spelled exactly as
            // createSchemaInfo registers it, including "appstoreBuyid" and "cou_id".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig_Product");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", objectSchemaInfo);
            this.appstoreBuyidIndex = addColumnDetails("appstoreBuyid", objectSchemaInfo);
            this.payModesIndex = addColumnDetails("payModes", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
            this.titleColorIndex = addColumnDetails("titleColor", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", objectSchemaInfo);
            this.subtitleColorIndex = addColumnDetails("subtitleColor", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", objectSchemaInfo);
            this.priceTextIndex = addColumnDetails("priceText", objectSchemaInfo);
            this.currencyIndex = addColumnDetails("currency", objectSchemaInfo);
            this.targetIndex = addColumnDetails("target", objectSchemaInfo);
            this.couIdIndex = addColumnDetails("cou_id", objectSchemaInfo);
            this.usableIndex = addColumnDetails("usable", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The mutable flag is only passed on to
         * the base class; this class does not read it.
         */
        public ProductColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The super call receives src, but only copy(src, this) copies the index fields; without it every
            // index in the copy would stay 0.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance whose indexes equal this one's. The index fields are
            // primitive longs, so changing a field on either instance later does not affect the
            // other.
            return new ProductColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to ProductColumnInfo, so a ColumnInfo of any other subtype
            // throws ClassCastException before any field is copied.
            final ProductColumnInfo src = (ProductColumnInfo) rawSrc;
            final ProductColumnInfo dst = (ProductColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.iconIndex = src.iconIndex;
            dst.appstoreBuyidIndex = src.appstoreBuyidIndex;
            dst.payModesIndex = src.payModesIndex;
            dst.titleIndex = src.titleIndex;
            dst.titleColorIndex = src.titleColorIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.subtitleColorIndex = src.subtitleColorIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.priceIndex = src.priceIndex;
            dst.priceTextIndex = src.priceTextIndex;
            dst.currencyIndex = src.currencyIndex;
            dst.targetIndex = src.targetIndex;
            dst.couIdIndex = src.couIdIndex;
            dst.usableIndex = src.usableIndex;
        }
    }

    /**
     * Assigned only in realm$injectObjectContext(). Every getter and setter dereferences it for a
     * column index, so it has to be set before the first accessor call.
     */
    public ProductColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the default-value flag and the excluded fields for this object.
     * The setters choose their path by its isUnderConstruction() state, and the getters read the
     * row from it.
     */
    public ProxyState<ProductItem> proxyState;

    /**
     * The body calls setConstructionFinished on proxyState, so proxyState must already be non-null
     * when this constructor body runs. The setters test proxyState.isUnderConstruction() to choose
     * between their two write paths.
     */
    public ProductItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // This guard makes a second call a no-op: the realm, row and columnInfo set by the first
        // call stay in place.
        if (this.proxyState != null) {
            return;
        }

        // All five values come from the context that BaseRealm.objectContext holds at the time of
        // the call. The cast on the next line requires that context's column info to be a
        // ProductColumnInfo; any other type throws ClassCastException.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ProductColumnInfo) objectContext.getColumnInfo();
        // columnInfo is assigned before the ProxyState is created and filled, so once this method
        // returns, both fields the accessors depend on are non-null.
        this.proxyState = new ProxyState<ProductItem>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the same ProxyState that the accessors use. copyOrUpdate, insert, insertOrUpdate
        // and the list inserts read another object's realm and row through this method.
        return proxyState;
    }

    /**
     * Each getter reads one column of this object's row by the index held in columnInfo. Until realm$injectObjectContext()
     * has run, proxyState and columnInfo are null, and every accessor throws NullPointerException.
     */
    @Override
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads column "id" using the index that ProductColumnInfo resolved for this realm's
        // schema. The index is not a fixed position, which is why it comes from columnInfo instead
        // of a constant.
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Every setter in this class has these same two paths; only the column index differs. The
     * first path is taken when proxyState.isUnderConstruction() holds. In it, the value goes to the row's table at
     * this row's index, and when proxyState.getAcceptDefaultValue$realm() is false the value is dropped with no error.
     */
    @Override
    public void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This path writes through the row's table, passing the row's own index and a final
            // argument of true. The second path further down uses the Row setters directly.
            final Row row = proxyState.getRow$realm();
            // A null value goes to setNull instead of being passed to setString; the same split is
            // used on both paths of every setter.
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // The second path makes the same proxyState.getRealm$realm() call that every getter makes before
        // touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is written with setNull on the row. The later getter call then reads the column
            // back through getString at the same idIndex.
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    @Override
    public String getIcon() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads column "icon" by iconIndex. Like every getter here, it calls checkIfValid on the
        // realm first, so the row is touched only after that check has passed.
        return proxyState.getRow$realm().getString(columnInfo.iconIndex);
    }

    @Override
    public void setIcon(String value) {
        // Same two write paths as setId. Only the index differs: iconIndex selects the "icon"
        // column in both the table call and the row call.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.iconIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.iconIndex, value);
        }
    }

    @Override
    public String getAppstoreBuyId() {
        proxyState.getRealm$realm().checkIfValid();
        // The index is appstoreBuyidIndex, the column registered as "appstoreBuyid". The lowercase
        // d in the column name is different from the capital D in this getter's name.
        return proxyState.getRow$realm().getString(columnInfo.appstoreBuyidIndex);
    }

    @Override
    public void setAppstoreBuyId(String value) {
        // Writes the "appstoreBuyid" column. createOrUpdateUsingJsonObject and
        // createUsingJsonStream reach this setter through the JSON key "appstoreBuyid", not
        // "appstoreBuyId".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appstoreBuyidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.appstoreBuyidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appstoreBuyidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.appstoreBuyidIndex, value);
        }
    }

    @Override
    public String getPayModes() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the payModes column as one stored string. Nothing in this class splits or parses
        // that string.
        return proxyState.getRow$realm().getString(columnInfo.payModesIndex);
    }

    @Override
    public void setPayModes(String value) {
        // The value is stored exactly as given. Whatever structure the caller puts into the string
        // is kept as text in the "payModes" column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.payModesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.payModesIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.payModesIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.payModesIndex, value);
        }
    }

    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "title" column by titleIndex after the realm validity check.
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        // Same two paths as setId, with titleIndex. In copy and createDetachedCopy this setter is
        // the fifth one called, following the schema order.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String getTitleColor() {
        proxyState.getRealm$realm().checkIfValid();
        // The color is kept as an opaque string, and no format check happens on read.
        return proxyState.getRow$realm().getString(columnInfo.titleColorIndex);
    }

    @Override
    public void setTitleColor(String value) {
        // Stores titleColor as given. This class parses no color format and checks none, so any
        // string, including an empty one, is written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleColorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColorIndex, value);
        }
    }

    @Override
    public String getSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "subtitle" column by subtitleIndex, following the same validity check and row
        // read as the other getters.
        return proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    @Override
    public void setSubtitle(String value) {
        // Same two paths as setId, with subtitleIndex for the "subtitle" column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subtitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
        }
    }

    @Override
    public String getSubtitleColor() {
        proxyState.getRealm$realm().checkIfValid();
        // Like titleColor, subtitleColor is a plain string column with no format conversion on
        // read.
        return proxyState.getRow$realm().getString(columnInfo.subtitleColorIndex);
    }

    @Override
    public void setSubtitleColor(String value) {
        // Stores subtitleColor as given, with no validation of its content, on either path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subtitleColorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleColorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subtitleColorIndex, value);
        }
    }

    @Override
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "description" column by descriptionIndex.
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void setDescription(String value) {
        // Same two paths as setId, with descriptionIndex. A null description is written with
        // setNull, not as an empty string.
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
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    public String getPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // The price is a string column, so the getter returns text. Any numeric use needs parsing
        // by the caller.
        return proxyState.getRow$realm().getString(columnInfo.priceIndex);
    }

    @Override
    public void setPrice(String value) {
        // Stores price as text without parsing. For example, "9.90" and "9.9" are kept as two
        // different values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.priceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.priceIndex, value);
        }
    }

    @Override
    public String getPriceText() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "priceText" column, which is stored separately from "price"; neither column is
        // derived from the other here.
        return proxyState.getRow$realm().getString(columnInfo.priceTextIndex);
    }

    @Override
    public void setPriceText(String value) {
        // Same two paths as setId, with priceTextIndex. Nothing in this class keeps priceText
        // consistent with price.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.priceTextIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.priceTextIndex, value);
        }
    }

    @Override
    public String getCurrency() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "currency" column by currencyIndex, again as a plain string.
        return proxyState.getRow$realm().getString(columnInfo.currencyIndex);
    }

    @Override
    public void setCurrency(String value) {
        // Stores currency as given; no code, length or case check is made here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.currencyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currencyIndex, value);
        }
    }

    @Override
    public String getTarget() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "target" column by targetIndex.
        return proxyState.getRow$realm().getString(columnInfo.targetIndex);
    }

    @Override
    public void setTarget(String value) {
        // Same two paths as setId, with targetIndex for the "target" column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.targetIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.targetIndex, value);
        }
    }

    @Override
    public String getCouId() {
        proxyState.getRealm$realm().checkIfValid();
        // The index is couIdIndex, which ProductColumnInfo resolved from the column name "cou_id".
        return proxyState.getRow$realm().getString(columnInfo.couIdIndex);
    }

    @Override
    public void setCouId(String value) {
        // Writes the "cou_id" column. In both JSON readers the key must be "cou_id"; a key spelled
        // "couId" is not read.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.couIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.couIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.couIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.couIdIndex, value);
        }
    }

    @Override
    public String getUsable() {
        proxyState.getRealm$realm().checkIfValid();
        // usable is a string column, so this returns the stored text rather than a boolean value.
        return proxyState.getRow$realm().getString(columnInfo.usableIndex);
    }

    @Override
    public void setUsable(String value) {
        // Stores usable as text. A value such as "true" stays the string "true" and is never
        // turned into a boolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usableIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.usableIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usableIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.usableIndex, value);
        }
    }

    public static OsObjectSchemaInfo createSchemaInfo() {
        // The 15 passed here equals the number of addPersistedProperty calls below. Every property
        // is RealmFieldType.STRING, and all three boolean flags are false on each one.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InitConfig_Product", 15, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appstoreBuyid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("payModes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("titleColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subtitleColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("price", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("priceText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("target", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cou_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("usable", RealmFieldType.STRING, false, false, false);
        // The schema built here is what the static schemaInfo field holds and what
        // getExpectedObjectSchemaInfo() returns.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built once at class load, so every caller gets the same object.
        return schemaInfo;
    }

    public static ProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new ProductColumnInfo on each call, with its indexes resolved against the
        // schema that is passed in.
        return new ProductColumnInfo(schemaInfo);
    }

    public static String getClassName() {
        // The table name differs from the Java class name ProductItem. It is the same string that
        // createSchemaInfo and ProductColumnInfo use.
        return "InitConfig_Product";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list itself, not a copy.
        return fieldNames;
    }

    /**
     * This always makes a new object through realm.createObjectInternal; no existing row is looked up. A key missing
     * from json leaves that field untouched, while an explicit JSON null sets the field to null.
     */
    @SuppressWarnings("cast")
    public static ProductItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                            boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is created before any key is read. Fields are then applied one by one in
        // schema order, and a JSONException from getString propagates after the object exists and
        // the earlier fields are set; no cleanup happens here.
        ProductItem obj = realm.createObjectInternal(ProductItem.class, true, excludeFields);

        // For example, {"id":"7","icon":null} sets id to "7", sets icon to null and leaves the
        // other 13 fields untouched.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((ProductItemRealmProxyInterface) obj).setId(null);
            } else {
                ((ProductItemRealmProxyInterface) obj).setId((String) json.getString("id") );
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                ((ProductItemRealmProxyInterface) obj).setIcon(null);
            } else {
                ((ProductItemRealmProxyInterface) obj).setIcon((String) json.getString("icon") );
            }
        }
        // The key checked is "appstoreBuyid", the column's spelling, while the setter called is
        // setAppstoreBuyId.
        if (json.has("appstoreBuyid")) {
            if (json.isNull("appstoreBuyid")) {
                ((ProductItemRealmProxyInterface) obj).setAppstoreBuyId(null);
            } else {
                ((ProductItemRealmProxyInterface) obj).setAppstoreBuyId((String) json.getString("appstoreBuyid") );
            }
        }
        if (json.has("payModes")) {
            if (json.isNull("payModes")) {
                ((ProductItemRealmProxyInterface) obj).setPayModes(null);
            } else {
                ((ProductItemRealmProxyInterface) obj).setPayModes((String) json.getString("payModes") );
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((ProductItemRealmProxyInterface) obj).setTitle(null);
            } else {
                ((ProductItemRealmProxyInterface) obj).setTitle((String) json.getString("title") );
            }
        }
        if (json.has("titleColor")) {
            if (json.isNull("titleColor")) {
                ((ProductItemRealmProxyInterface) obj).setTitleColor(null);
            } else {
                ((ProductItemRealmProxyInterface) obj).setTitleColor((String) json.getString("titleColor") );
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                ((ProductItemRealmProxyInterface) obj).setSubtitle(null);
            } else {
                ((ProductItemRealmProxyInterface) obj).setSubtitle((String) json.getString("subtitle") );
            }
        }
        if (json.has("subtitleColor")) {
            if (json.isNull("subtitleColor")) {
                ((ProductItemRealmProxyInterface) obj).setSubtitleColor(null);
            } else {
                ((ProductItemRealmProxyInterface) obj).setSubtitleColor((String) json.getString("subtitleColor") );
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((ProductItemRealmProxyInterface) obj).setDescription(null);
            } else {
                ((ProductItemRealmProxyInterface) obj).setDescription((String) json.getString("description") );
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                ((ProductItemRealmProxyInterface) obj).setPrice(null);
            } else {
                ((ProductItemRealmProxyInterface) obj).setPrice((String) json.getString("price") );
            }
        }
        if (json.has("priceText")) {
            if (json.isNull("priceText")) {
                ((ProductItemRealmProxyInterface) obj).setPriceText(null);
            } else {
                ((ProductItemRealmProxyInterface) obj).setPriceText((String) json.getString("priceText") );
            }
        }
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                ((ProductItemRealmProxyInterface) obj).setCurrency(null);
            } else {
                ((ProductItemRealmProxyInterface) obj).setCurrency((String) json.getString("currency") );
            }
        }
        if (json.has("target")) {
            if (json.isNull("target")) {
                ((ProductItemRealmProxyInterface) obj).setTarget(null);
            } else {
                ((ProductItemRealmProxyInterface) obj).setTarget((String) json.getString("target") );
            }
        }
        // The JSON key is "cou_id", the same as the column name.
        if (json.has("cou_id")) {
            if (json.isNull("cou_id")) {
                ((ProductItemRealmProxyInterface) obj).setCouId(null);
            } else {
                ((ProductItemRealmProxyInterface) obj).setCouId((String) json.getString("cou_id") );
            }
        }
        if (json.has("usable")) {
            if (json.isNull("usable")) {
                ((ProductItemRealmProxyInterface) obj).setUsable(null);
            } else {
                ((ProductItemRealmProxyInterface) obj).setUsable((String) json.getString("usable") );
            }
        }
        // Only the 15 schema keys are checked, so any other key in json is ignored without error.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProductItem createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is built unmanaged and reaches realm.copyToRealm only after the closing brace has been
        // read. If parsing throws partway, copyToRealm is never called.
        ProductItem obj = new ProductItem();
        // beginObject requires the stream to be positioned at a JSON object; otherwise the reader
        // throws before any field is set.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched exactly and case-sensitively. If a name appears twice, the later
            // value wins because the setter runs again for each occurrence.
            if (name.equals("id")) {
                // A JSON null is consumed with skipValue before the field is set to null, so the
                // reader moves past the value on both branches.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductItemRealmProxyInterface) obj).setId(null);
                } else {
                    ((ProductItemRealmProxyInterface) obj).setId((String) reader.nextString());
                }
            } else if (name.equals("icon")) {
                // nextString also accepts a JSON number and returns its text, so {"icon":5} stores
                // "5". A boolean or a nested object makes nextString throw instead.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductItemRealmProxyInterface) obj).setIcon(null);
                } else {
                    ((ProductItemRealmProxyInterface) obj).setIcon((String) reader.nextString());
                }
            } else if (name.equals("appstoreBuyid")) {
                // The stream key is "appstoreBuyid", the column's spelling, not the setter's
                // spelling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductItemRealmProxyInterface) obj).setAppstoreBuyId(null);
                } else {
                    ((ProductItemRealmProxyInterface) obj).setAppstoreBuyId((String) reader.nextString());
                }
            } else if (name.equals("payModes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductItemRealmProxyInterface) obj).setPayModes(null);
                } else {
                    ((ProductItemRealmProxyInterface) obj).setPayModes((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductItemRealmProxyInterface) obj).setTitle(null);
                } else {
                    ((ProductItemRealmProxyInterface) obj).setTitle((String) reader.nextString());
                }
            } else if (name.equals("titleColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductItemRealmProxyInterface) obj).setTitleColor(null);
                } else {
                    ((ProductItemRealmProxyInterface) obj).setTitleColor((String) reader.nextString());
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductItemRealmProxyInterface) obj).setSubtitle(null);
                } else {
                    ((ProductItemRealmProxyInterface) obj).setSubtitle((String) reader.nextString());
                }
            } else if (name.equals("subtitleColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductItemRealmProxyInterface) obj).setSubtitleColor(null);
                } else {
                    ((ProductItemRealmProxyInterface) obj).setSubtitleColor((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductItemRealmProxyInterface) obj).setDescription(null);
                } else {
                    ((ProductItemRealmProxyInterface) obj).setDescription((String) reader.nextString());
                }
            } else if (name.equals("price")) {
                // A numeric price in the stream, such as 9.5, reaches setPrice as the string "9.5"
                // through nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductItemRealmProxyInterface) obj).setPrice(null);
                } else {
                    ((ProductItemRealmProxyInterface) obj).setPrice((String) reader.nextString());
                }
            } else if (name.equals("priceText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductItemRealmProxyInterface) obj).setPriceText(null);
                } else {
                    ((ProductItemRealmProxyInterface) obj).setPriceText((String) reader.nextString());
                }
            } else if (name.equals("currency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductItemRealmProxyInterface) obj).setCurrency(null);
                } else {
                    ((ProductItemRealmProxyInterface) obj).setCurrency((String) reader.nextString());
                }
            } else if (name.equals("target")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductItemRealmProxyInterface) obj).setTarget(null);
                } else {
                    ((ProductItemRealmProxyInterface) obj).setTarget((String) reader.nextString());
                }
            } else if (name.equals("cou_id")) {
                // Only "cou_id" matches here; any other spelling of this key falls into the final
                // else branch and is skipped.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductItemRealmProxyInterface) obj).setCouId(null);
                } else {
                    ((ProductItemRealmProxyInterface) obj).setCouId((String) reader.nextString());
                }
            } else if (name.equals("usable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductItemRealmProxyInterface) obj).setUsable(null);
                } else {
                    ((ProductItemRealmProxyInterface) obj).setUsable((String) reader.nextString());
                }
            } else {
                // Names outside the schema have their whole value skipped, including nested
                // objects or arrays, so parsing resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged obj is not what the caller receives; the result is whatever copyToRealm
        // returns for it.
        return realm.copyToRealm(obj);
    }

    /**
     * An object that is already a proxy of a realm with an equal getPath() value is returned unchanged
     * rather than copied. Before that check, a proxy whose realm field threadId differs is rejected with
     * IllegalArgumentException.
     */
    public static ProductItem copyOrUpdate(Realm realm, ProductItem object, boolean update,
                                           Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies carry a realm in their state. A plain ProductItem skips this block and goes
        // straight to the cache lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy whose state has no realm is handled like a plain object and falls through to
            // be copied.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when its realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // For example, an object managed by a different Realm instance on this thread with
                // the same path is returned as is, and no row is added.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source that was copied earlier with the same cache gets that earlier copy back instead
        // of a second new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductItem) cachedRealmObject;
        } else {
            // copy creates the new object and records it in cache under the source object.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The copy is created and cached before any field is set, so a lookup of newObject during the
     * copy finds this object instead of making another. Fields are then copied through the ProductItemRealmProxyInterface
     * accessors in schema order.
     */
    public static ProductItem copy(Realm realm, ProductItem newObject, boolean update,
                                   Map<RealmModel,RealmObjectProxy> cache) {
        // The cache check is repeated here, so a direct call to copy with a source already in
        // cache also returns the earlier result.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ProductItem) realmObjectProxy;
        }

        // false is passed where createOrUpdateUsingJsonObject passes true, and the empty list is
        // the excluded-fields argument.
        ProductItem realmObject = realm.createObjectInternal(ProductItem.class, false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // newObject can be a plain ProductItem reaching here from copyOrUpdate, so this cast
        // requires ProductItem itself to implement ProductItemRealmProxyInterface.
        ProductItemRealmProxyInterface realmObjectSource = (ProductItemRealmProxyInterface) newObject;
        ProductItemRealmProxyInterface realmObjectCopy = (ProductItemRealmProxyInterface) realmObject;

        // Each line reads one field from the source and writes it to the new object. A null value
        // goes through the setter's setNull branch.
        realmObjectCopy.setId(realmObjectSource.getId());
        realmObjectCopy.setIcon(realmObjectSource.getIcon());
        realmObjectCopy.setAppstoreBuyId(realmObjectSource.getAppstoreBuyId());
        realmObjectCopy.setPayModes(realmObjectSource.getPayModes());
        realmObjectCopy.setTitle(realmObjectSource.getTitle());
        realmObjectCopy.setTitleColor(realmObjectSource.getTitleColor());
        realmObjectCopy.setSubtitle(realmObjectSource.getSubtitle());
        realmObjectCopy.setSubtitleColor(realmObjectSource.getSubtitleColor());
        realmObjectCopy.setDescription(realmObjectSource.getDescription());
        realmObjectCopy.setPrice(realmObjectSource.getPrice());
        realmObjectCopy.setPriceText(realmObjectSource.getPriceText());
        realmObjectCopy.setCurrency(realmObjectSource.getCurrency());
        realmObjectCopy.setTarget(realmObjectSource.getTarget());
        realmObjectCopy.setCouId(realmObjectSource.getCouId());
        realmObjectCopy.setUsable(realmObjectSource.getUsable());

        return realmObject;
    }

    /**
     * An object already managed by a realm with the same getPath() value is not inserted again, and its
     * existing row index is returned. Otherwise a new row is created and only non-null fields are
     * written, so null fields keep the new row's default.
     */
    public static long insert(Realm realm, ProductItem object, Map<RealmModel,Long> cache) {
        // The condition short-circuits, so a non-proxy or a proxy without a realm goes on to get a
        // new row.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // This early return puts nothing into cache, unlike the matching branch in insertList.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table and column info are looked up on every call here; the list variants fetch them
        // once for the whole loop.
        Table table = realm.getTable(ProductItem.class);
        long tableNativePtr = table.getNativePtr();
        ProductColumnInfo columnInfo = (ProductColumnInfo) realm.getSchema().getColumnInfo(ProductItem.class);
        // The row is created and mapped in cache before any field of the source is read.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Reading goes through the interface, so a source managed by another realm is read with
        // its proxy getters, each checking its own realm first.
        String realmGet$id = ((ProductItemRealmProxyInterface) object).getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$icon = ((ProductItemRealmProxyInterface) object).getIcon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
        }
        String realmGet$appstoreBuyId = ((ProductItemRealmProxyInterface) object).getAppstoreBuyId();
        if (realmGet$appstoreBuyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appstoreBuyidIndex, rowIndex, realmGet$appstoreBuyId, false);
        }
        String realmGet$payModes = ((ProductItemRealmProxyInterface) object).getPayModes();
        if (realmGet$payModes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payModesIndex, rowIndex, realmGet$payModes, false);
        }
        String realmGet$title = ((ProductItemRealmProxyInterface) object).getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$titleColor = ((ProductItemRealmProxyInterface) object).getTitleColor();
        if (realmGet$titleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColorIndex, rowIndex, realmGet$titleColor, false);
        }
        String realmGet$subtitle = ((ProductItemRealmProxyInterface) object).getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$subtitleColor = ((ProductItemRealmProxyInterface) object).getSubtitleColor();
        if (realmGet$subtitleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColorIndex, rowIndex, realmGet$subtitleColor, false);
        }
        String realmGet$description = ((ProductItemRealmProxyInterface) object).getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$price = ((ProductItemRealmProxyInterface) object).getPrice();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        }
        String realmGet$priceText = ((ProductItemRealmProxyInterface) object).getPriceText();
        if (realmGet$priceText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceTextIndex, rowIndex, realmGet$priceText, false);
        }
        String realmGet$currency = ((ProductItemRealmProxyInterface) object).getCurrency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
        }
        String realmGet$target = ((ProductItemRealmProxyInterface) object).getTarget();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
        }
        String realmGet$couId = ((ProductItemRealmProxyInterface) object).getCouId();
        if (realmGet$couId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couIdIndex, rowIndex, realmGet$couId, false);
        }
        String realmGet$usable = ((ProductItemRealmProxyInterface) object).getUsable();
        if (realmGet$usable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usableIndex, rowIndex, realmGet$usable, false);
        }
        // The returned index refers to the row just created in this realm's table.
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProductItem.class);
        long tableNativePtr = table.getNativePtr();
        ProductColumnInfo columnInfo = (ProductColumnInfo) realm.getSchema().getColumnInfo(ProductItem.class);
        // A single variable is reused across iterations; each pass assigns the next element.
        ProductItem object = null;
        while (objects.hasNext()) {
            // An element that is not a ProductItem throws ClassCastException here, and rows
            // created for earlier elements stay in the table.
            object = (ProductItem) objects.next();
            // Objects already in cache, whether put by an earlier element or by the caller, are
            // skipped. For example, a list [a, a] creates one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A same-path managed object is recorded with its existing row index, so a repeat
                // of it later in the iterator is caught by the cache check.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining element gets its own new row. Unlike insertOrUpdateList, null fields
            // are left unwritten here.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = ((ProductItemRealmProxyInterface) object).getId();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$icon = ((ProductItemRealmProxyInterface) object).getIcon();
            if (realmGet$icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
            }
            String realmGet$appstoreBuyId = ((ProductItemRealmProxyInterface) object).getAppstoreBuyId();
            if (realmGet$appstoreBuyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appstoreBuyidIndex, rowIndex, realmGet$appstoreBuyId, false);
            }
            String realmGet$payModes = ((ProductItemRealmProxyInterface) object).getPayModes();
            if (realmGet$payModes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payModesIndex, rowIndex, realmGet$payModes, false);
            }
            String realmGet$title = ((ProductItemRealmProxyInterface) object).getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$titleColor = ((ProductItemRealmProxyInterface) object).getTitleColor();
            if (realmGet$titleColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColorIndex, rowIndex, realmGet$titleColor, false);
            }
            String realmGet$subtitle = ((ProductItemRealmProxyInterface) object).getSubtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
            }
            String realmGet$subtitleColor = ((ProductItemRealmProxyInterface) object).getSubtitleColor();
            if (realmGet$subtitleColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColorIndex, rowIndex, realmGet$subtitleColor, false);
            }
            String realmGet$description = ((ProductItemRealmProxyInterface) object).getDescription();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
            String realmGet$price = ((ProductItemRealmProxyInterface) object).getPrice();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
            }
            String realmGet$priceText = ((ProductItemRealmProxyInterface) object).getPriceText();
            if (realmGet$priceText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceTextIndex, rowIndex, realmGet$priceText, false);
            }
            String realmGet$currency = ((ProductItemRealmProxyInterface) object).getCurrency();
            if (realmGet$currency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
            }
            String realmGet$target = ((ProductItemRealmProxyInterface) object).getTarget();
            if (realmGet$target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
            }
            String realmGet$couId = ((ProductItemRealmProxyInterface) object).getCouId();
            if (realmGet$couId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.couIdIndex, rowIndex, realmGet$couId, false);
            }
            String realmGet$usable = ((ProductItemRealmProxyInterface) object).getUsable();
            if (realmGet$usable != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usableIndex, rowIndex, realmGet$usable, false);
            }
        }
    }

    /**
     * Uses the same path test and row creation as insert, but writes every column: a null value
     * goes through nativeSetNull, so all 15 columns of the new row are set explicitly.
     */
    public static long insertOrUpdate(Realm realm, ProductItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ProductItem.class);
        long tableNativePtr = table.getNativePtr();
        ProductColumnInfo columnInfo = (ProductColumnInfo) realm.getSchema().getColumnInfo(ProductItem.class);
        // No existing row is searched for; a new row is created whenever the object is not already
        // managed at this realm's path.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = ((ProductItemRealmProxyInterface) object).getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // Writing null explicitly, instead of skipping the column as insert does, is the only
            // difference from insert in how fields are stored.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$icon = ((ProductItemRealmProxyInterface) object).getIcon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
        }
        String realmGet$appstoreBuyId = ((ProductItemRealmProxyInterface) object).getAppstoreBuyId();
        if (realmGet$appstoreBuyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appstoreBuyidIndex, rowIndex, realmGet$appstoreBuyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appstoreBuyidIndex, rowIndex, false);
        }
        String realmGet$payModes = ((ProductItemRealmProxyInterface) object).getPayModes();
        if (realmGet$payModes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payModesIndex, rowIndex, realmGet$payModes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payModesIndex, rowIndex, false);
        }
        String realmGet$title = ((ProductItemRealmProxyInterface) object).getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$titleColor = ((ProductItemRealmProxyInterface) object).getTitleColor();
        if (realmGet$titleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColorIndex, rowIndex, realmGet$titleColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColorIndex, rowIndex, false);
        }
        String realmGet$subtitle = ((ProductItemRealmProxyInterface) object).getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }
        String realmGet$subtitleColor = ((ProductItemRealmProxyInterface) object).getSubtitleColor();
        if (realmGet$subtitleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColorIndex, rowIndex, realmGet$subtitleColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColorIndex, rowIndex, false);
        }
        String realmGet$description = ((ProductItemRealmProxyInterface) object).getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$price = ((ProductItemRealmProxyInterface) object).getPrice();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
        }
        String realmGet$priceText = ((ProductItemRealmProxyInterface) object).getPriceText();
        if (realmGet$priceText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceTextIndex, rowIndex, realmGet$priceText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceTextIndex, rowIndex, false);
        }
        String realmGet$currency = ((ProductItemRealmProxyInterface) object).getCurrency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
        }
        String realmGet$target = ((ProductItemRealmProxyInterface) object).getTarget();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex, false);
        }
        String realmGet$couId = ((ProductItemRealmProxyInterface) object).getCouId();
        if (realmGet$couId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couIdIndex, rowIndex, realmGet$couId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couIdIndex, rowIndex, false);
        }
        String realmGet$usable = ((ProductItemRealmProxyInterface) object).getUsable();
        if (realmGet$usable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usableIndex, rowIndex, realmGet$usable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usableIndex, rowIndex, false);
        }
        // Returns the new row's index, the same value that was placed in cache above.
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate with the same cache skip as insertList. Table, native pointer
     * and column info are fetched once before the loop.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProductItem.class);
        long tableNativePtr = table.getNativePtr();
        ProductColumnInfo columnInfo = (ProductColumnInfo) realm.getSchema().getColumnInfo(ProductItem.class);
        ProductItem object = null;
        while (objects.hasNext()) {
            object = (ProductItem) objects.next();
            // A duplicate element, or one the caller already put in cache, is skipped, so each
            // object is written at most once per cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The existing row index of a same-path managed object is recorded so a later
                // repeat is skipped too.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Every new row gets all 15 columns written; null values are written through
            // nativeSetNull.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = ((ProductItemRealmProxyInterface) object).getId();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$icon = ((ProductItemRealmProxyInterface) object).getIcon();
            if (realmGet$icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
            }
            String realmGet$appstoreBuyId = ((ProductItemRealmProxyInterface) object).getAppstoreBuyId();
            if (realmGet$appstoreBuyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appstoreBuyidIndex, rowIndex, realmGet$appstoreBuyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appstoreBuyidIndex, rowIndex, false);
            }
            String realmGet$payModes = ((ProductItemRealmProxyInterface) object).getPayModes();
            if (realmGet$payModes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payModesIndex, rowIndex, realmGet$payModes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.payModesIndex, rowIndex, false);
            }
            String realmGet$title = ((ProductItemRealmProxyInterface) object).getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$titleColor = ((ProductItemRealmProxyInterface) object).getTitleColor();
            if (realmGet$titleColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColorIndex, rowIndex, realmGet$titleColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColorIndex, rowIndex, false);
            }
            String realmGet$subtitle = ((ProductItemRealmProxyInterface) object).getSubtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
            }
            String realmGet$subtitleColor = ((ProductItemRealmProxyInterface) object).getSubtitleColor();
            if (realmGet$subtitleColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColorIndex, rowIndex, realmGet$subtitleColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColorIndex, rowIndex, false);
            }
            String realmGet$description = ((ProductItemRealmProxyInterface) object).getDescription();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String realmGet$price = ((ProductItemRealmProxyInterface) object).getPrice();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
            }
            String realmGet$priceText = ((ProductItemRealmProxyInterface) object).getPriceText();
            if (realmGet$priceText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceTextIndex, rowIndex, realmGet$priceText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceTextIndex, rowIndex, false);
            }
            String realmGet$currency = ((ProductItemRealmProxyInterface) object).getCurrency();
            if (realmGet$currency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
            }
            String realmGet$target = ((ProductItemRealmProxyInterface) object).getTarget();
            if (realmGet$target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex, false);
            }
            String realmGet$couId = ((ProductItemRealmProxyInterface) object).getCouId();
            if (realmGet$couId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.couIdIndex, rowIndex, realmGet$couId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.couIdIndex, rowIndex, false);
            }
            String realmGet$usable = ((ProductItemRealmProxyInterface) object).getUsable();
            if (realmGet$usable != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usableIndex, rowIndex, realmGet$usable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usableIndex, rowIndex, false);
            }
        }
    }

    public static ProductItem createDetachedCopy(ProductItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at currentDepth 0 copies, while a call at
        // currentDepth 1 returns null. A null input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProductItem();
            // The empty ProductItem is cached before its fields are filled, together with the
            // depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at minDepth 2 and reached again at depth 3 or 2
                // returns the cached copy unchanged, while reaching it at depth 1 falls through
                // and refills it.
                return (ProductItem) cachedObject.object;
            } else {
                unmanagedObject = (ProductItem) cachedObject.object;
                // minDepth is lowered to the current depth, so a later visit at that depth or
                // deeper reuses this copy without refilling it.
                cachedObject.minDepth = currentDepth;
            }
        }
        // Fields are copied through the ProductItemRealmProxyInterface accessors on both sides, in schema order.
        ProductItemRealmProxyInterface unmanagedCopy = (ProductItemRealmProxyInterface) unmanagedObject;
        ProductItemRealmProxyInterface realmSource = (ProductItemRealmProxyInterface) realmObject;
        // When the source is a proxy, each getter runs checkIfValid first, so the source's realm
        // has to stay usable for the whole copy.
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setIcon(realmSource.getIcon());
        unmanagedCopy.setAppstoreBuyId(realmSource.getAppstoreBuyId());
        unmanagedCopy.setPayModes(realmSource.getPayModes());
        unmanagedCopy.setTitle(realmSource.getTitle());
        unmanagedCopy.setTitleColor(realmSource.getTitleColor());
        unmanagedCopy.setSubtitle(realmSource.getSubtitle());
        unmanagedCopy.setSubtitleColor(realmSource.getSubtitleColor());
        unmanagedCopy.setDescription(realmSource.getDescription());
        unmanagedCopy.setPrice(realmSource.getPrice());
        unmanagedCopy.setPriceText(realmSource.getPriceText());
        unmanagedCopy.setCurrency(realmSource.getCurrency());
        unmanagedCopy.setTarget(realmSource.getTarget());
        unmanagedCopy.setCouId(realmSource.getCouId());
        unmanagedCopy.setUsable(realmSource.getUsable());

        // The returned object was made with new ProductItem(), so it is tied to no realm or row.
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a proxy is never equal to a plain ProductItem, even
        // when all field values match.
        if (o == null || getClass() != o.getClass()) return false;

        ProductItemRealmProxy aInitConfigProduct = (ProductItemRealmProxy)o;

        // Path, then table name, then row index must all match. Two proxies from different Realm
        // instances on the same path and row compare equal.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInitConfigProduct.proxyState.getRealm$realm().getPath();
        // The comparison handles null on both sides, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInitConfigProduct.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared as primitive longs with !=, so no boxing takes place.
        if (proxyState.getRow$realm().getIndex() != aInitConfigProduct.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Combines the same three values that equals compares, so equal proxies get equal hashes.
        // A null path or table name adds 0 at its step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 5 gives 5, and index 4294967297 (2^32+1)
        // gives (2^32+1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
