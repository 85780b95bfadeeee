/*
 * Gson model for a recommended user with a target, an unchecked flag and nested user info.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

public class RecommendItem {
    /**
     * Nested holder for the avatar, user id and nickname of the userinfo object.
     */
    public static class UserInfo2 {

        @SerializedName( "avatar" )
        public String avatar;
        @SerializedName( "userid" )
        public String userId;
        @SerializedName( "nickname" )
        public String nickname;
    }

    @SerializedName( "unChecked" )
    public boolean unChecked;

    @SerializedName( "target" )
    public String target;

    @SerializedName( "userinfo" )
    public UserInfo2 userInfo;

}
