/*
 * Realm-stored image entry parsed by Gson from url, desc and the short keys w and h. The plain
 * getters read through the realmGet$ accessors.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.ImageInfo2RealmProxyInterface;
import com.google.gson.annotations.SerializedName;

public class ImageInfo2 extends RealmObject implements ImageInfo2RealmProxyInterface {

    @SerializedName("url")
    public String url;

    @SerializedName("desc")
    public String desc;

    /**
     * width and height stay 0 when w or h is missing. An aspect ratio such as 800/600 works, but a
     * missing h makes 0 the divisor.
     */
    @SerializedName("w")
    public int width;
    @SerializedName("h")
    public int height;

    @Override
    public void realmSet$height(int height) {
        this.height = height;
    }

    @Override
    public void realmSet$width(int width) {
        this.width = width;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public int realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    /**
     * Returns the value parsed from w; no setter wraps it, only realmSet$width.
     */
    public int getWidth() {
        return realmGet$width();
    }

    public int getHeight() {
        return realmGet$height();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getDesc() {
        return realmGet$desc();
    }
}
