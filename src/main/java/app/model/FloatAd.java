package app.model;

import com.dalretec.modellib.data.model.IconInfo;

import io.realm.RealmObject;
import io.realm.FloatAdRealmProxyInterface;
import com.google.gson.annotations.SerializedName;

/**
 * Stored in Realm; HomeResponse holds one of these as floatAd.
 */
public class FloatAd extends RealmObject implements FloatAdRealmProxyInterface {

    /**
     * id
     */
    @SerializedName("id")
    public String adId;

    @SerializedName("image")
    public IconInfo image;

    @SerializedName("bg_img")
    public IconInfo bgImage;

    /**
     * allowClose is a string rather than a boolean, so compare it as text.
     */
    @SerializedName("allow_close")
    public String allowClose;

    @SerializedName("target")
    public String target;

    @SerializedName("callback")
    public String callback;


    /**
     * Accessor pairs: fc/P9 adId, J9/S2 image, S9/W3 bgImage, Ob/t5 allowClose, f/g target, w6/I8
     * callback.
     */
    @Override
    public String I8() {
        return callback;
    }

    @Override
    public void J9(IconInfo image) {
        this.image = image;
    }

    @Override
    public void Ob(String allowClose) {
        this.allowClose = allowClose;
    }

    @Override
    public String P9() {
        return adId;
    }

    @Override
    public IconInfo S2() {
        return image;
    }

    @Override
    public void S9(IconInfo bgImage) {
        this.bgImage = bgImage;
    }

    @Override
    public IconInfo W3() {
        return bgImage;
    }

    @Override
    public void f(String target) {
        this.target = target;
    }

    @Override
    public void fc(String adId) {
        this.adId = adId;
    }

    @Override
    public String g() {
        return target;
    }

    @Override
    public String t5() {
        return allowClose;
    }

    @Override
    public void w6(String callback) {
        this.callback = callback;
    }
}
