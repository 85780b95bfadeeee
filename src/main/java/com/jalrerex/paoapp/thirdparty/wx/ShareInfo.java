package com.jalrerex.paoapp.thirdparty.wx;

import java.io.Serializable;

import json.JsonKey;

/**
 * Serializable so it travels as the shareInfo intent extra. type starts at DEFAULT, which neither
 * share activity sends.
 */
public class ShareInfo implements Serializable {

    @JsonKey("type")
    public int type = ShareScene.DEFAULT;

    @JsonKey("share_type")
    public int shareType;

    @JsonKey("img")
    public String img;

    @JsonKey("target_url")
    public String targetUrl;

    @JsonKey("title")
    public String title;

    @JsonKey("content")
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
