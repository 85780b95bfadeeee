package app.live.model;

import json.JsonKey;

public class UserBasic {

    @JsonKey("userid")
    public String userId;

    /**
     * username is an int here, while the other models read it as a String.
     */
    @JsonKey("username")
    public int username;

    @JsonKey("nickname")
    public String nickname;

    @JsonKey("gender")
    public int gender;

    @JsonKey("avatar")
    public String avatar;

    @JsonKey("xingguang_value")
    public String xingguangValue;
}
