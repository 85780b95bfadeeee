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

    /**
     * Accessor pairs: Q/wb type, s5/Vc selected, od/a5 cid, b/a name, X/U desc, R8/z4 extDesc.
     */
    @Override
    public int Q() {
        return type;
    }

    @Override
    public String R8() {
        return extDesc;
    }

    @Override
    public void U(String desc) {
        this.desc = desc;
    }

    @Override
    public void Vc(int selected) {
        this.selected = selected;
    }

    @Override
    public String X() {
        return desc;
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public void a5(String cid) {
        this.cid = cid;
    }

    @Override
    public String b() {
        return name;
    }

    @Override
    public String od() {
        return cid;
    }

    @Override
    public int s5() {
        return selected;
    }

    @Override
    public void wb(int index) {

        this.type = index;
    }

    @Override
    public void z4(String extDesc) {
        this.extDesc = extDesc;
    }

    public void setType(int index) {
        wb(index);
    }

    public int getCheckState() {
        return s5();
    }

    public String getContent() {
        return b();
    }

    public String getLevel() {
        return X();
    }

    public void setCheckState(int selected) {
        Vc(selected);
    }

    public String getPriceId() {
        return od();
    }
}
