/*
 * Gson history entry with title, id and name, plus unannotated index and selected fields.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

public class HistoryItem {

    @SerializedName("title")
    public String title;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    public int index;
    public boolean selected;
}
