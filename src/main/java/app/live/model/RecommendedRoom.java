/*
 * Gson binding for one item of AnchorDetail.recommendations. Every field is a String, so numeric
 * JSON values such as a gender code arrive as their text.
 */
package app.live.model;

import com.google.gson.annotations.SerializedName;

public class RecommendedRoom {

    @SerializedName("userid")
    public String userId;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("gender")
    public String gender;

    @SerializedName("age")
    public String age;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("cover")
    public String cover;

    /**
     * The stream address is read from playaddr here, not from playurl as in LiveRoom.
     */
    @SerializedName("playaddr")
    public String playAddress;

    @SerializedName("roomid")
    public String roomId;

    @SerializedName("live_category")
    public String liveCategory;

    @SerializedName("usernum")
    public String userNumber;

    @SerializedName("ID")
    public String liveId;

    @SerializedName("status")
    public String status;
}
