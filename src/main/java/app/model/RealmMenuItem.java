package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * 菜单
 */
public class RealmMenuItem extends RealmObject implements io.realm.RealmMenuItemRealmProxyInterface {

    @SerializedName("id")
    public String id;
    @SerializedName("img_link")
    public String imgLink;
    @SerializedName("tag")
    public String tag;
    @SerializedName("icon")
    public String icon;
    @SerializedName("img_src")
    public String imgSrc;
    @SerializedName("label")
    public String label;

    /**
     * The extra call runs only for RealmObjectProxy instances; objects made with new skip it.
     */
    public RealmMenuItem() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The public getters and setters call the interface accessors rather than the fields, so any
     * override of those accessors decides what they read and write.
     */
    public String getBtn() {
        return Fb();
    }

    public String getImgLink() {
        return k3();
    }

    public String getIcon() {
        return c();
    }

    public String getId() {
        return h();
    }

    public String getImgSrc() {
        return G9();
    }

    public String getLabel() {
        return v2();
    }

    public String getTag() {
        return r();
    }

    public String getTarget() {
        return g();
    }

    /**
     * getBtn and setBtn pair with Fb and x7, and getTarget and setTarget with g and f. target and
     * btn are declared below.
     */
    public void setBtn(String btn) {
        x7(btn);
    }

    public void setIcon(String icon) {
        m(icon);
    }

    public void setId(String id) {
        k(id);
    }

    public void setImgLink(String imgLink) {
        A5(imgLink);
    }

    public void setImgSrc(String imgSrc) {
        u4(imgSrc);
    }

    public void setLabel(String label) {
        F2(label);
    }

    public void setTag(String tag) {
        E(tag);
    }

    public void setTarget(String target) {
        f(target);
    }

    @SerializedName("target")
    public String target;
    @SerializedName("btn")
    public String btn;

    /**
     * Each accessor reads or writes only its own field, with no conversion or null handling.
     */
    @Override
    public void A5(String imgLink) {
        this.imgLink = imgLink;
    }

    @Override
    public void E(String tag) {
        this.tag = tag;
    }

    @Override
    public void F2(String label) {
        this.label = label;
    }

    @Override
    public String Fb() {
        return btn;
    }

    @Override
    public String G9() {
        return imgSrc;
    }

    @Override
    public String c() {
        return icon;
    }

    @Override
    public void f(String target) {
        this.target = target;
    }

    @Override
    public String g() {
        return target;
    }

    @Override
    public String h() {
        return id;
    }

    @Override
    public void k(String id) {
        this.id = id;
    }

    @Override
    public String k3() {
        return imgLink;
    }

    @Override
    public void m(String icon) {
        this.icon = icon;
    }

    @Override
    public String r() {
        return tag;
    }

    @Override
    public void u4(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    @Override
    public String v2() {
        return label;
    }

    @Override
    public void x7(String btn) {
        this.btn = btn;
    }


}
