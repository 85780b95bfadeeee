/*
 * Parses a payment order reply: a paymode string next to the alipaySign and unionpayTn strings and
 * the nested huaweipaySign and wxpayArgs objects, each mapped from its JSON key. Nothing here
 * chooses among them, and any part whose key is missing stays null.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

public class PayInfo {
    @SerializedName("paymode")
    public String paymode;
    @SerializedName("alipay_sign")
    public String alipaySign;
    @SerializedName("unionpay_tn")
    public String unionpayTn;

    @SerializedName("huaweipay_sign")
    public HuaweiPayParams huaweipaySign;

    @SerializedName("wxpay_args")
    public WxPayParams wxpayArgs;

    /**
     * Parameters under wxpay_args. package is a Java keyword, so that key lands in packageName,
     * and every value, timestamp included, stays a string.
     */
    public static class WxPayParams {
        @SerializedName("appid")
        public String appid;

        @SerializedName("partnerid")
        public String partnerid;

        @SerializedName("prepayid")
        public String prepayid;

        @SerializedName("package")
        public String packageName;

        @SerializedName("noncestr")
        public String noncestr;

        @SerializedName("timestamp")
        public String timestamp;

        @SerializedName("sign")
        public String sign;
    }

    /**
     * Parameters under huaweipay_sign. All are strings except sdkChannel, an int that reads 0 when
     * missing.
     */
    public static class HuaweiPayParams {
        @SerializedName("amount")
        public String amount;
        @SerializedName("applicationID")
        public String applicationID;
        @SerializedName("requestId")
        public String requestId;
        @SerializedName("merchantId")
        public String merchantId;
        @SerializedName("sdkChannel")
        public int sdkChannel;
        @SerializedName("url")
        public String url;
        @SerializedName("currency")
        public String currency;
        @SerializedName("country")
        public String country;
        @SerializedName("serviceCatalog")
        public String serviceCatalog;
        @SerializedName("merchantName")
        public String merchantName;
        @SerializedName("productDesc")
        public String productDesc;
        @SerializedName("productName")
        public String productName;

        @SerializedName("appid")
        public String appid;

        @SerializedName("extReserved")
        public String extReserved;

        @SerializedName("sign")
        public String sign;

    }
}
