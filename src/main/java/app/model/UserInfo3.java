/*
 * Gson holder for a user row in which userid is an int and age a String, unlike LiveUser, where
 * userid is a String and age an int.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UserInfo3 {

    @SerializedName("userid")
    public int userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;

    @SerializedName("gender")
    public int gender;

    @SerializedName("age")
    public String age;

    @SerializedName("signtext")
    public String signText;

    @SerializedName("goldcoin")
    public String goldCoin;

    /**
     * isfollowed is an int flag, 0 when the key is missing.
     */
    @SerializedName("isfollowed")
    public int isFollowed;

    @SerializedName("dateline")
    public String dateline;

    @SerializedName("distance")
    public String distance;

    @SerializedName("lastlogin")
    public String lastLogin;


}
