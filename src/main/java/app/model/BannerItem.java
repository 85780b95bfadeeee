/*
 * Gson model for one banner: an image, a link URL and a show flag, with plain getters and setters.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

public class BannerItem {

    @SerializedName( "image" )
    public String image;
    @SerializedName( "url" )
    public String url;
    /**
     * The show flag is kept as the string it arrives as, not parsed to a boolean.
     */
    @SerializedName( "is_show" )
    public String isShow;


    public void setImage(String image) {
        this.image = image;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getImage() {
        return image;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getUrl() {
        return url;
    }
}
