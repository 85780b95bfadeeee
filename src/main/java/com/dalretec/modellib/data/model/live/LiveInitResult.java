/*
 * Wraps the data object of the room-entry reply; the only value read from it is the address
 * string.
 */
package com.dalretec.modellib.data.model.live;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 进入直播间初始化
 */
public class LiveInitResult implements Serializable {

    @SerializedName("data")
    public LiveInitInfo info;

    public static class LiveInitInfo implements Serializable {
        @SerializedName("address")
        public String address;
    }

}
