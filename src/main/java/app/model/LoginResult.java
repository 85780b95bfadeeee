package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The result of a QQ sign-in: the result code and the tokens, as QQ's login answer names them.
 */
public class LoginResult {
    @SerializedName("ret")
    public int resultCode;
    @SerializedName("openid")
    public String openId;
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("expires_in")
    public long expiresIn;
    @SerializedName("msg")
    public String msg;
}
