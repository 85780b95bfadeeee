package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat user profile (sns userinfo answer): errCode is 0 on success, otherwise errMsg tells why.
 */
public class WXUserInfo implements TPUserInfo {
    @SerializedName("openid")
    public String uid;
    @SerializedName("unionid")
    public String unionId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("headimgurl")
    public String avatarUrl;
    @SerializedName("errcode")
    public int errCode;
    @SerializedName("errmsg")
    public String errMsg;
}
