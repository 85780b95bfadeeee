/*
 * Describes one share request for the QQ and WeChat activities. Gson maps JSON keys such as
 * share_type and target_url onto the fields, and Serializable lets it travel as an intent extra.
 */
package com.jalrerex.paoapp.thirdparty.wx;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ShareInfo implements Serializable {

    /**
     * Left unset, type stays DEFAULT (1), which the share code of both activities rejects with a
     * failure toast.
     */
    @SerializedName("type")
    public int type = ShareScene.DEFAULT;

    @SerializedName("share_type")
    public int shareType;

    @SerializedName("img")
    public String img;

    @SerializedName("target_url")
    public String targetUrl;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    public interface ShareType {
        int WECHAT = 0;
        int WECHAT_MOMENTS = 1;
        int QQ = 2;
        int QZONE = 3;
    }

    public interface ShareScene {
        int IMAGE = 0;
        int DEFAULT = 1;
        int WEBPAGE = 2;
    }
}
