package app.model;

/**
 * Plain holder of payment parameters, not stored in Realm. Only the fields for the chosen paymode
 * are expected to be filled.
 */
public class PayInfo {
    @z1.c_2("paymode")
    public String paymode;
    @z1.c_2("alipay_sign")
    public String alipaySign;
    @z1.c_2("unionpay_tn")
    public String unionpayTn;

    @z1.c_2("huaweipay_sign")
    public HuaweiPayParams huaweipaySign;

    @z1.c_2("wxpay_args")
    public WxPayParams wxpayArgs;

    public static class WxPayParams {
        @z1.c_2("appid")
        public String appid;

        @z1.c_2("partnerid")
        public String partnerid;

        @z1.c_2("prepayid")
        public String prepayid;

        /**
         * The mapped name is "package", a Java keyword, hence the field name packageName.
         */
        @z1.c_2("package")
        public String packageName;

        @z1.c_2("noncestr")
        public String noncestr;

        @z1.c_2("timestamp")
        public String timestamp;

        @z1.c_2("sign")
        public String sign;
    }

    public static class HuaweiPayParams {
        /**
         * amount is kept as a String, so it is passed on exactly as received, with no
         * floating-point rounding.
         */
        @z1.c_2("amount")
        public String amount;
        @z1.c_2("applicationID")
        public String applicationID;
        @z1.c_2("requestId")
        public String requestId;
        @z1.c_2("merchantId")
        public String merchantId;
        @z1.c_2("sdkChannel")
        public int sdkChannel;
        @z1.c_2("url")
        public String url;
        @z1.c_2("currency")
        public String currency;
        @z1.c_2("country")
        public String country;
        @z1.c_2("serviceCatalog")
        public String serviceCatalog;
        @z1.c_2("merchantName")
        public String merchantName;
        @z1.c_2("productDesc")
        public String productDesc;
        @z1.c_2("productName")
        public String productName;

        @z1.c_2("appid")
        public String appid;

        @z1.c_2("extReserved")
        public String extReserved;

        @z1.c_2("sign")
        public String sign;

    }
}
