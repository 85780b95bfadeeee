package app.model;

import serialization.JsonKey;

public class UserSummary {

    @JsonKey("nickname")
    public String nickname;

    @JsonKey("userid")
    public String userId;

    /**
     * gender is a string here, while UserInfo3 and LiveUser keep it as an int.
     */
    @JsonKey("gender")
    public String gender;

    @JsonKey("avatar")
    public String avatar;

    @JsonKey("remark")
    public String remark;

    @JsonKey("pactext")
    public String pacText;

    @JsonKey("description")
    public String description;

    @JsonKey("isoptimal")
    public int isOptimal;
    @JsonKey("updatetime")
    public String updateTime;

    @JsonKey("goldnum")
    public String goldNum;

}
