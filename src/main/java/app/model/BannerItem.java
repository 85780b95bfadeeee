package app.model;

public class BannerItem {

    @z1.c_2( "image" )
    public String image;
    @z1.c_2( "url" )
    public String url;
    /**
     * isShow is a String, not a boolean. The accessors only read or write their field.
     */
    @z1.c_2( "is_show" )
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
