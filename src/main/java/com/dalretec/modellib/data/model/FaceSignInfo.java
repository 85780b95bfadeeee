/*
 * Gson fills these public String fields from JSON keys such as code, sign, order_id, nonceStr and
 * ticket. Every value stays text, so callers must parse any number or flag themselves.
 */
package com.dalretec.modellib.data.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FaceSignInfo implements Serializable {

    @SerializedName("code")
    public String                code;
    @SerializedName("info")
    public String                info;
    @SerializedName("version")
    public String                version;
    @SerializedName("userId")
    public String                userId;
    @SerializedName("sign")
    public String                sign;
    @SerializedName("order_id")
    public String                orderId;
    @SerializedName("is_voice")
    public String                isVoice;
    @SerializedName("license")
    public String                license;
    /**
     * The key is wbappid; Gson binds by the annotation, so renaming the field keeps the JSON
     * format.
     */
    @SerializedName("wbappid")
    public String                wbAppId;
    @SerializedName("nonceStr")
    public String                nonceStr;
    @SerializedName("ticket")
    public String                ticket;
}
