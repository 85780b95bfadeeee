/*
 * Gson body of an ad response: a code string, one banner item and its info text.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

//网络传输实体
public class AdResponse {
    @SerializedName("code")
    public String code;
    @SerializedName("ad")
    public BannerItem ad;
    @SerializedName("info")
    public String info;
}
