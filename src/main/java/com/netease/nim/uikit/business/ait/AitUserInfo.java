/*
 * Holds one user's id and nickname, read from the JSON keys userid and nickname.
 */
package com.netease.nim.uikit.business.ait;

import com.google.gson.annotations.SerializedName;

public class AitUserInfo {
    @SerializedName("userid")
    public String userId;
    @SerializedName("nickname")
    public String nickName;
}
