/*
 * Carries one recommended user from JSON: id, nickname, avatar, age, address, a call-accept value
 * and a url, all kept as strings. Each field has a plain getter and setter that read or write it
 * directly, with no checks or conversion. Callers must parse age and is_callaccept themselves.
 */
package com.dalretec.modellib.data.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LeaveRecommendInfo implements Serializable{
    @SerializedName("userid")
    public String       userId;
    @SerializedName("nickname")
    public String       nickname;
    @SerializedName("avatar")
    public         String          avatar;
    @SerializedName("age")
    public         String          age;
    @SerializedName("address")
    public String       address;
    /**
     * Raw text, not a boolean. A missing key leaves it null, so put a constant on the left of
     * equals or check for null first.
     */
    @SerializedName("is_callaccept")
    public String isCallAccept;
    @SerializedName("url")
    public String       url;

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
