/*
 * Realm-stored floating ad parsed by Gson. Each field has a realmSet$/realmGet$ pair that writes
 * or returns it directly, and the two images are nested IconInfo objects rather than URL strings.
 */
package app.model;

import com.dalretec.modellib.data.model.IconInfo;

import io.realm.RealmObject;
import io.realm.FloatAdRealmProxyInterface;
import com.google.gson.annotations.SerializedName;

public class FloatAd extends RealmObject implements FloatAdRealmProxyInterface {

    /**
     * id
     */
    @SerializedName("id")
    public String adId;

    /**
     * image and bg_img both hold IconInfo links, so when the ad is stored Realm keeps them as
     * links to separate objects.
     */
    @SerializedName("image")
    public IconInfo image;

    @SerializedName("bg_img")
    public IconInfo bgImage;

    /**
     * allow_close arrives as a String, not a boolean, so callers compare its text themselves.
     */
    @SerializedName("allow_close")
    public String allowClose;

    @SerializedName("target")
    public String target;

    /**
     * callback and target are kept as raw strings; nothing here validates or parses them.
     */
    @SerializedName("callback")
    public String callback;


    @Override
    public String realmGet$callback() {
        return callback;
    }

    @Override
    public void realmSet$image(IconInfo image) {
        this.image = image;
    }

    @Override
    public void realmSet$allowClose(String allowClose) {
        this.allowClose = allowClose;
    }

    @Override
    public String realmGet$adId() {
        return adId;
    }

    @Override
    public IconInfo realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$bgImage(IconInfo bgImage) {
        this.bgImage = bgImage;
    }

    @Override
    public IconInfo realmGet$bgImage() {
        return bgImage;
    }

    @Override
    public void realmSet$target(String target) {
        this.target = target;
    }

    @Override
    public void realmSet$adId(String adId) {
        this.adId = adId;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public String realmGet$allowClose() {
        return allowClose;
    }

    @Override
    public void realmSet$callback(String callback) {
        this.callback = callback;
    }
}
