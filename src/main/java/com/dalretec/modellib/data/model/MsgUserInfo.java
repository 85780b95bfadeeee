/*
 * Builds a compact user record for messages, either from JSON or from one of two other user types.
 * fromUserInfo copies identity, gender and vip from UserInfo2, plus the wealth and charm levels
 * when present. fromBrief copies only nickname, avatar and userId from GiftTargetUser.
 */
package com.dalretec.modellib.data.model;

import app.bean.GiftTargetUser;

import java.io.Serializable;
import java.util.List;

import app.model.UserInfo2;

import com.google.gson.annotations.SerializedName;

public class MsgUserInfo implements Serializable {

    @SerializedName("userid")
    public String userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("gender")
    public int    gender;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("wealth")
    public int    wealth;
    @SerializedName("charm_level")
    public int    charmLevel;
    @SerializedName("vip")
    public int    vip;
    @SerializedName("icons")
    public List<String> icons;

    public static MsgUserInfo fromUserInfo(UserInfo2 userInfo) {
        MsgUserInfo msgUserInfo = new MsgUserInfo();
        msgUserInfo.gender = userInfo.getGender();
        msgUserInfo.nickname = userInfo.getNickname();
        msgUserInfo.avatar = userInfo.getAvatar();
        msgUserInfo.userId = userInfo.getUserId();
        msgUserInfo.vip = userInfo.getVip();
        // Each level is copied only when its object exists. Otherwise wealth or charmLevel stays
        // 0, so 0 can also mean unknown.
        if (userInfo.getTuhao() != null) {
            msgUserInfo.wealth = userInfo.getTuhao().getLevel();
        }
        if (userInfo.getCharm() != null) {
            msgUserInfo.charmLevel = userInfo.getCharm().getLevel();
        }
        return msgUserInfo;
    }

    /**
     * gender, vip, wealth and charmLevel stay 0 and icons stays null in the result.
     */
    public static MsgUserInfo fromBrief(GiftTargetUser user) {
        MsgUserInfo msgUserInfo = new MsgUserInfo();
        msgUserInfo.nickname = user.nickname;
        msgUserInfo.avatar = user.avatar;
        msgUserInfo.userId = user.userId;
        return msgUserInfo;
    }

}
