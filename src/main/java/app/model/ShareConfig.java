/*
 * Gson model for sharing settings: app ids for two platforms, a secret for one of them, and an
 * image.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

public class ShareConfig {
    public static class WeixinConfig {
        @SerializedName( "appid" )
        public String appid;
        /**
         * Read from the JSON key secrect.
         */
        @SerializedName( "secrect" )
        public String secret;
    }
    public static class QqConfig {
        @SerializedName( "appid" )
        public String appid;
    }
    @SerializedName( "weixin" )
    public WeixinConfig weixin;
    @SerializedName( "qq" )
    public QqConfig qq;
    @SerializedName( "image" )
    public String image;

}
