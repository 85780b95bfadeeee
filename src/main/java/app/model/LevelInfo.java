package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A wealth (tuhao) or charm level of a user: the level number and its icon.
 */
public class LevelInfo extends RealmObject {
    @SerializedName("level")
    public int level;
    @SerializedName("icon")
    public String icon;

    public int getLevel() {
        return level;
    }
}
