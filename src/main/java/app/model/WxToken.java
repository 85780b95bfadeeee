/*
 * Gson holder for a token response: access and refresh tokens, expiry, openid, scope, unionid, and
 * an error code with its message.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class WxToken {

    @SerializedName("access_token")
    public String accessToken;

    /**
     * expires_in is an int stored as given; nothing here turns it into a deadline.
     */
    @SerializedName("expires_in")
    public int expiresIn;

    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("openid")
    public String openId;

    @SerializedName("scope")
    public String scope;

    @SerializedName("unionid")
    public String unionId;

    /**
     * 错误码
     */
    @SerializedName("errcode")
    public int errCode = 0;

    /**
     * 错误消息
     */
    @SerializedName("errmsg")
    public String errMsg;

}
