/*
 * Share content for a room: title, body text, image URL and link. It is read from JSON inside room
 * and start-live replies.
 */
package com.dalretec.modellib.data.model.live;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 直播间分享信息
 */
public class LiveShareInfo implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("body")
    public String body;
    @SerializedName("imgurl")
    public String imgUrl;
    @SerializedName("url")
    public String url;
}
