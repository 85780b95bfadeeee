package app.model;

import serialization.JsonKey;

public class UserInfo3 {

    /**
     * userId is an int here, unlike the string userid in UserSummary and LiveUser.
     */
    @JsonKey("userid")
    public int userId;
    @JsonKey("nickname")
    public String nickname;
    @JsonKey("avatar")
    public String avatar;

    @JsonKey("gender")
    public int gender;

    @JsonKey("age")
    public String age;

    @JsonKey("signtext")
    public String signText;

    @JsonKey("goldcoin")
    public String goldCoin;

    @JsonKey("isfollowed")
    public int isFollowed;

    @JsonKey("dateline")
    public String dateline;

    @JsonKey("distance")
    public String distance;

    @JsonKey("lastlogin")
    public String lastLogin;


}
