package com.dalretec.modellib.data.model.live;

import java.io.Serializable;

import json.JsonKey;

/**
 * 直播间分享信息
 */
public class LiveShareInfo implements Serializable {
    /**
     * Share title, body, image URL and link, all kept as strings.
     */
    @JsonKey("title")
    public String title;
    @JsonKey("body")
    public String body;
    @JsonKey("imgurl")
    public String imgUrl;
    @JsonKey("url")
    public String url;
}
