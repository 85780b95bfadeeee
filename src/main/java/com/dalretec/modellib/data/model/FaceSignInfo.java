package com.dalretec.modellib.data.model;

import java.io.Serializable;

import json.JsonKey;

public class FaceSignInfo implements Serializable {

    /**
     * Response holder for signing data. Every value is kept as text, including code and version.
     */
    @JsonKey("code")
    public String                code;
    @JsonKey("info")
    public String                info;
    @JsonKey("version")
    public String                version;
    @JsonKey("userId")
    public String                userId;
    @JsonKey("sign")
    public String                sign;
    /**
     * The Java names differ from the keys for order_id, is_voice and wbappid.
     */
    @JsonKey("order_id")
    public String                orderId;
    @JsonKey("is_voice")
    public String                isVoice;
    @JsonKey("license")
    public String                license;
    @JsonKey("wbappid")
    public String                wbAppId;
    @JsonKey("nonceStr")
    public String                nonceStr;
    @JsonKey("ticket")
    public String                ticket;
}
