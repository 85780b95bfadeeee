package app.model;

import io.realm.RealmObject;
import z1.c_2;

/**
 * Stored in Realm but not Deletable. UserInfo2.cascadeDelete removes badges through its growing
 * list.
 */
public class GrowingBadge extends RealmObject {

    @c_2("label")
    public String label;
    @c_2("value")
    public int value;
    @c_2("name")
    public String name;
    @c_2("width")
    public int width;
    @c_2("height")
    public int height;
    @c_2("src")
    public String src;   //url
    @c_2("level")
    public int level;

    /**
     * Only label is set here. The ints stay 0, and name and src stay null.
     */
    public GrowingBadge(String label){
        setLabel(label);
    }

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public GrowingBadge(){}

    public void setLabel(String label) {
        this.label = label;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public int getLevel() {
        return this.level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public String getSrc() {
        return this.src;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getLabel() {
        return this.label;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getValue() {
        return this.value;
    }
}
