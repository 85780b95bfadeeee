package app.live.model;

import json.JsonKey;

/**
 * Unlike the detail models, gender here is a String. Every field is kept as a String.
 */
public class RecommendedRoom {

    @JsonKey("userid")
    public String userId;

    @JsonKey("nickname")
    public String nickname;

    @JsonKey("gender")
    public String gender;

    @JsonKey("age")
    public String age;

    @JsonKey("avatar")
    public String avatar;

    @JsonKey("cover")
    public String cover;

    @JsonKey("playaddr")
    public String playAddress;

    @JsonKey("roomid")
    public String roomId;

    @JsonKey("live_category")
    public String liveCategory;

    @JsonKey("usernum")
    public String userNumber;

    /**
     * The uppercase "ID" key is a separate value from roomid.
     */
    @JsonKey("ID")
    public String liveId;

    @JsonKey("status")
    public String status;
}
