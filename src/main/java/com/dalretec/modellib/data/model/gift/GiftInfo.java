/*
 * Describes a gift-sending message and converts it into a GiftAnimInfo. A new instance starts with
 * cmd "gift" and type 100. toMessage reads the sender, the receiver's nickname, the count and the
 * embedded GiftInMsg, and copies them into a fresh GiftAnimInfo.
 */
package com.dalretec.modellib.data.model.gift;

import com.dalretec.modellib.data.model.ChatShellInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;

import java.io.Serializable;
import java.util.List;

import app.util.JsonUtils;

import com.google.gson.annotations.SerializedName;

import giftmodel.GiftAnimInfo;

/**
 * 礼物信息
 */
public class GiftInfo implements Serializable {
    @SerializedName("to_account")
    public String toAccount;


    @SerializedName("cmd")
    public String cmd = "gift";

    @SerializedName("to")
    public List<String> to;

    @SerializedName("type")
    public int type = 100;

    @SerializedName("gift")
    public GiftInMsg gift;

    @SerializedName("number")
    public int number;

    @SerializedName("reward")
    public GiftReward reward;

    @SerializedName("from_userinfo")
    public MsgUserInfo fromUserInfo;

    @SerializedName("to_userinfo")
    public MsgUserInfo toUserInfo;

    @SerializedName("forward")
    public String forward;

    @SerializedName("from")
    public String from;

    @SerializedName("guardian")
    public ChatShellInfo guardian;

    @SerializedName("streams_id")
    public String streamsId;

    /**
     * Returns null when info or its gift is null. fromUserInfo and toUserInfo are read without a
     * check, so a message missing either one throws NullPointerException. type is fixed at 1 and
     * time comes from the clock at the call, so two conversions of the same message differ in
     * time. price and reward are not carried over.
     */
    public static GiftAnimInfo toMessage(GiftInfo info) {
        if(info==null||info.gift==null){
            return null;
        }
        GiftAnimInfo animInfo = new GiftAnimInfo();
        animInfo.fromUserId = info.fromUserInfo.userId;
        animInfo.fromNickname = info.fromUserInfo.nickname;
        animInfo.fromAvatar = info.fromUserInfo.avatar;
        animInfo.toNickname = info.toUserInfo.nickname;
        animInfo.number = info.number;
        animInfo.type = 1;
        animInfo.giftIcon = info.gift.realmGet$src();
        // The recipient list is stored as a JSON string rather than as a list.
        animInfo.toUserIds = JsonUtils.toJson(info.to);

        animInfo.giftId = info.gift.realmGet$giftId();
        animInfo.giftName = info.gift.realmGet$name();
        animInfo.specialZip = info.gift.realmGet$specialZip();
        animInfo.specialZipMd5 = info.gift.realmGet$specialZipMd5();
        animInfo.frameZip = info.gift.realmGet$frameZip();
        animInfo.frameZipMd5 = info.gift.realmGet$frameZipMd5();
        animInfo.frameNum = info.gift.realmGet$frameNum();
        animInfo.time = System.currentTimeMillis();
        animInfo.animType = info.gift.realmGet$animType();


        return animInfo;
    }

}
