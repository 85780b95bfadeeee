/*
 * Gson binding for one badge object, used by VoiceSeat for its tuhao and charm entries; every
 * value, level included, is read as a String.
 */
package app.live.model;

import com.google.gson.annotations.SerializedName;

public class Badge {

    @SerializedName("icon")
    public String icon;

    @SerializedName("icon_s")
    public String iconSmall;

    @SerializedName("value")
    public String value;

    @SerializedName("level")
    public String level;

    @SerializedName("name")
    public String name;
}
