package com.dalretec.modellib.data.model;

import java.io.Serializable;

import json.JsonKey;

/**
 * Recommended-user entry. Every field is a string, age included, so callers parse it before
 * comparing.
 */
public class LeaveRecommendInfo implements Serializable{
    @JsonKey("userid")
    public String       userId;
    @JsonKey("nickname")
    public String       nickname;
    @JsonKey("avatar")
    public         String          avatar;
    @JsonKey("age")
    public         String          age;
    @JsonKey("address")
    public String       address;
    /**
     * The call-accept flag is kept as received text, not a boolean.
     */
    @JsonKey("is_callaccept")
    public String isCallAccept;
    @JsonKey("url")
    public String       url;

    /**
     * Plain getters and setters over the public fields. Both paths reach the same state.
     */
    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getIsCallAccept() {
        return isCallAccept;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIsCallAccept(String isCallAccept) {
        this.isCallAccept = isCallAccept;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
