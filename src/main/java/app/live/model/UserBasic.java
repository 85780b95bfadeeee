/*
 * Gson binding for a compact user profile, nested in RoomUserState.
 */
package app.live.model;

import com.google.gson.annotations.SerializedName;

public class UserBasic {

    @SerializedName("userid")
    public String userId;

    /**
     * Held as int, so Gson accepts only a JSON number or numeric string here and throws on any
     * other text.
     */
    @SerializedName("username")
    public int username;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("gender")
    public int gender;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("xingguang_value")
    public String xingguangValue;
}
