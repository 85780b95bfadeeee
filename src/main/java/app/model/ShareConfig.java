package app.model;

public class ShareConfig {
    public static class WeixinConfig {
        @z1.c_2( "appid" )
        public String appid;
        /**
         * The annotation string here is spelled differently from the field name; keep both as they
         * stand.
         */
        @z1.c_2( "secrect" )
        public String secret;
    }
    public static class QqConfig {
        @z1.c_2( "appid" )
        public String appid;
    }
    @z1.c_2( "weixin" )
    public WeixinConfig weixin;
    @z1.c_2( "qq" )
    public QqConfig qq;
    @z1.c_2( "image" )
    public String image;

}
