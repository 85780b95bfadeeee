package com.netease.nim.rabbit;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.dalretec.modellib.data.model.JoinInfo;

import model.UserInfo2;

import json.JsonKey;

public class AvCallConfig {
    /**
     * Values stored in callState.
     */
    public interface CallState {
        int Def = 0;//默认
        int ACCEPT = 1;//接通
    }

    @JsonKey("callId")
    public String callId;

    @JsonKey("chatId")
    public long chatId;

    @JsonKey("channelId")
    public String channelId;

    @JsonKey("callType")
    public int callType;

    @JsonKey("isCallEstablish")
    public boolean isCallEstablish;//是否创建了视讯通道

    public boolean isNotVideo = false;

    @JsonKey("calledId")
    public String calledId;

    //静音
    public boolean isMute = false;

    @JsonKey("joinInfo")
    public JoinInfo joinInfo;

    @JsonKey("mUserInfo")
    public UserInfo2 mUserInfo;

    @JsonKey("otherUserInfo")
    public UserInfo2 otherUserInfo;

    public String getCdrType() {
        // Every callType other than audio, including unknown values, gives "VEDIO". This string
        // differs from the "VIDEO" returned by getStreamType.
        return callType == AVChatType.AUDIO.getValue() ? "AUDIO" : "VEDIO";
    }

    public String getStreamType() {
        return callType == AVChatType.AUDIO.getValue() ? "AUDIO" : "VIDEO";
    }

    @JsonKey("startTime")
    public long startTime;

    @JsonKey("callState")
    public int callState;

    //通话时间
    @JsonKey("callTime")
    public int callTime;

    @JsonKey("isIncomingCall")
    public boolean isIncomingCall;
}
