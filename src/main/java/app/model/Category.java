/*
 * Realm-stored category entry parsed by Gson. Its plain getters and setters route through the
 * realmSet$/realmGet$ accessors and expose the fields under other names, such as getPriceId for
 * cid and getContent for name.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.CategoryRealmProxyInterface;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category extends RealmObject implements CategoryRealmProxyInterface {
    /**
     * id
     */
    @SerializedName("cid")
    public String cid;

    /**
     * name;
     */
    @SerializedName("name")
    public String name;

    /**
     * 描述
     */
    @SerializedName("desc")
    public String desc;

    /**
     * Only the realmGet$/realmSet$ pair reads and writes extDesc; no plain getter wraps it.
     */
    @SerializedName("extdesc")
    public String extDesc;

    /**
     * 选中状态
     */
    @SerializedName("selected")
    public int selected;


    /**
     * The list kind the category was fetched for (the cache is queried by it). Unlike the other
     * fields it has no SerializedName mapping; wb writes it and Q reads it.
     */
    @Expose
    public int type;

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$extDesc() {
        return extDesc;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public void realmSet$selected(int selected) {
        this.selected = selected;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$cid(String cid) {
        this.cid = cid;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$cid() {
        return cid;
    }

    @Override
    public int realmGet$selected() {
        return selected;
    }

    @Override
    public void realmSet$type(int type) {

        this.type = type;
    }

    @Override
    public void realmSet$extDesc(String extDesc) {
        this.extDesc = extDesc;
    }

    /**
     * The index is stored unchanged as type, with no range check.
     */
    public void setType(int index) {
        realmSet$type(index);
    }

    /**
     * Returns the int read from the selected key; the class gives no meaning to particular values.
     */
    public int getCheckState() {
        return realmGet$selected();
    }

    public String getContent() {
        return realmGet$name();
    }

    /**
     * Returns desc, the same value realmGet$desc gives, under the name getLevel.
     */
    public String getLevel() {
        return realmGet$desc();
    }

    public void setCheckState(int selected) {
        realmSet$selected(selected);
    }

    /**
     * Returns cid as read by realmGet$cid; it is a String, so no numeric parsing happens here.
     */
    public String getPriceId() {
        return realmGet$cid();
    }
}
