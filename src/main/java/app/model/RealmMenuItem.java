/*
 * Realm-stored menu entry with id, image link and source, tag, icon, label, target and button
 * text, filled by Gson from matching JSON keys. Each public getter and setter goes through its
 * realmGet$ or realmSet$ method. When Realm substitutes a generated proxy, reads and writes
 * therefore reach the stored object instead of the plain fields. MenuList holds these items in
 * rows.
 */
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
     * Injects the Realm object context when this instance is a generated proxy; a plain new item
     * skips it.
     */
    public RealmMenuItem() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters route through realmGet$ rather than reading fields, so a managed proxy can serve the
     * value from Realm.
     */
    public String getBtn() {
        return realmGet$btn();
    }

    public String getImgLink() {
        return realmGet$imgLink();
    }

    public String getIcon() {
        return realmGet$icon();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getImgSrc() {
        return realmGet$imgSrc();
    }

    public String getLabel() {
        return realmGet$label();
    }

    public String getTag() {
        return realmGet$tag();
    }

    public String getTarget() {
        return realmGet$target();
    }

    /**
     * Setters route through realmSet$. On a managed object, Realm requires these calls inside a
     * write transaction.
     */
    public void setBtn(String btn) {
        realmSet$btn(btn);
    }

    public void setIcon(String icon) {
        realmSet$icon(icon);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setImgLink(String imgLink) {
        realmSet$imgLink(imgLink);
    }

    public void setImgSrc(String imgSrc) {
        realmSet$imgSrc(imgSrc);
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public void setTag(String tag) {
        realmSet$tag(tag);
    }

    public void setTarget(String target) {
        realmSet$target(target);
    }

    /**
     * target and btn are declared after the getters, but Realm and Gson handle them like the other
     * fields.
     */
    @SerializedName("target")
    public String target;
    @SerializedName("btn")
    public String btn;

    /**
     * Plain field accessors: on an unmanaged item, each only reads or writes its own field.
     */
    @Override
    public void realmSet$imgLink(String imgLink) {
        this.imgLink = imgLink;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public String realmGet$btn() {
        return btn;
    }

    @Override
    public String realmGet$imgSrc() {
        return imgSrc;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public void realmSet$target(String target) {
        this.target = target;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$imgLink() {
        return imgLink;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$imgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$btn(String btn) {
        this.btn = btn;
    }


}
