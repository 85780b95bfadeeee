/*
 * Holds one growth badge as both a Gson target and a Realm object, filled from JSON keys such as
 * label, value, level and src. The fields are public and are also wrapped by plain getters and
 * setters that read and write the same field with no checks. The no-arg constructor lets Gson and
 * Realm create instances. The label constructor sets only the label and leaves every number at
 * zero and the strings at null.
 */
package app.model;

import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class GrowingBadge extends RealmObject {

    @SerializedName("label")
    public String label;
    @SerializedName("value")
    public int value;
    @SerializedName("name")
    public String name;
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
    @SerializedName("src")
    public String src;   //url
    @SerializedName("level")
    public int level;

    public GrowingBadge(String label){
        setLabel(label);
    }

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
