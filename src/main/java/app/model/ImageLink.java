/*
 * Plain Gson holder for id, src and href strings, not stored in Realm.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

public class ImageLink {
    @SerializedName("id")
    public String id;

    @SerializedName("src")
    public String src;

    @SerializedName("href")
    public String href;
}
