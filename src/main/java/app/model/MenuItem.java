/*
 * Gson holder for one menu entry: a label plus icon and target strings, passed on unchanged.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class MenuItem {

    @SerializedName("label")
    public String label;
    /**
     * icon url
     */
    @SerializedName("icon")
    public String icon;

    /**
     * target url
     */
    @SerializedName("target")
    public String target;
}
