package app.model;

import serialization.JsonKey;

public class WxToken {

    @JsonKey("access_token")
    public String accessToken;

    @JsonKey("expires_in")
    public int expiresIn;

    @JsonKey("refresh_token")
    public String refreshToken;

    @JsonKey("openid")
    public String openId;

    @JsonKey("scope")
    public String scope;

    @JsonKey("unionid")
    public String unionId;

    /**
     * 错误码
     */
    @JsonKey("errcode")
    public int errCode = 0;

    /**
     * 错误消息
     */
    @JsonKey("errmsg")
    public String errMsg;

}
