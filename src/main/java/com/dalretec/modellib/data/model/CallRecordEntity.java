package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the call history: the other user and when and how long the call was.
 */
public class CallRecordEntity {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("call_time")
    public String callTime;
    @SerializedName("duration")
    public String duration;
}
