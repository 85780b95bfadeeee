package com.dalretec.modellib.data.model.live;

import java.io.Serializable;

import json.JsonKey;

/**
 * 进入直播间初始化
 */
public class LiveInitResult implements Serializable {

    /**
     * Wraps the "data" object, which holds only the address.
     */
    @JsonKey("data")
    public LiveInitInfo info;

    public static class LiveInitInfo implements Serializable {
        @JsonKey("address")
        public String address;
    }

}
