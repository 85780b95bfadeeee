/*
 * Holds the state of one audio or video call, from identifiers and both users' profiles to mute,
 * timing and direction flags. Fields marked with @SerializedName are read and written by Gson
 * under those keys.
 */
package com.netease.nim.rabbit;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.dalretec.modellib.data.model.JoinInfo;

import app.model.UserInfo2;

import com.google.gson.annotations.SerializedName;

public class AvCallConfig {
    /**
     * Values for callState: 0 before the call is answered, 1 once it is connected.
     */
    public interface CallState {
        int Def = 0;//默认
        int ACCEPT = 1;//接通
    }

    @SerializedName("callId")
    public String callId;

    @SerializedName("chatId")
    public long chatId;

    @SerializedName("channelId")
    public String channelId;

    @SerializedName("callType")
    public int callType;

    @SerializedName("isCallEstablish")
    public boolean isCallEstablish;//是否创建了视讯通道

    public boolean isNotVideo = false;

    @SerializedName("calledId")
    public String calledId;

    //静音
    public boolean isMute = false;

    @SerializedName("joinInfo")
    public JoinInfo joinInfo;

    @SerializedName("mUserInfo")
    public UserInfo2 mUserInfo;

    @SerializedName("otherUserInfo")
    public UserInfo2 otherUserInfo;

    /**
     * Both label methods compare callType with the AUDIO constant. Any other value, video or
     * unknown, gets the non-audio label, and the two methods differ only in how that label is
     * spelled.
     */
    public String getCdrType() {
        return callType == AVChatType.AUDIO.getValue() ? "AUDIO" : "VEDIO";
    }

    public String getStreamType() {
        return callType == AVChatType.AUDIO.getValue() ? "AUDIO" : "VIDEO";
    }

    @SerializedName("startTime")
    public long startTime;

    @SerializedName("callState")
    public int callState;

    //通话时间
    @SerializedName("callTime")
    public int callTime;

    @SerializedName("isIncomingCall")
    public boolean isIncomingCall;
}
