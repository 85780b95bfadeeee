/*
 * Realm-stored image reference parsed from a compact JSON object whose keys w, h and url fill
 * width, height and url. The accessors read and write the fields directly with no checks. Width
 * and height read as zero when their keys are missing.
 */
package app.model;

import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class ImageInfo extends RealmObject {
    @SerializedName("w")
    public int width;
    @SerializedName("h")
    public int height;
    @SerializedName("url")
    public String url;

    public ImageInfo() {
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }
}
