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
     * The short keys w and h map to width and height; both stay 0 until set.
     */
    @SerializedName("w")
    public int width;
    @SerializedName("h")
    public int height;

    /**
     * M/V handle height, and N/c0 handle width.
     */
    @Override
    public void M(int height) {
        this.height = height;
    }

    @Override
    public void N(int width) {
        this.width = width;
    }

    @Override
    public void U(String desc) {
        this.desc = desc;
    }

    @Override
    public int V() {
        return height;
    }

    @Override
    public String X() {
        return desc;
    }

    @Override
    public int c0() {
        return width;
    }

    @Override
    public void s(String url) {
        this.url = url;
    }

    @Override
    public String v() {
        return url;
    }

    public int getWidth() {
        return c0();
    }

    public int getHeight() {
        return V();
    }

    public String getUrl() {
        return v();
    }

    public String getDesc() {
        return X();
    }
}
