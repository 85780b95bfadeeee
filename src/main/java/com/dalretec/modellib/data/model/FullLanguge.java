/*
 * Carries one media item from JSON: its type, url, content, status and id, all as strings. The
 * JSON key delete is bound to deleteFlag.
 */
package com.dalretec.modellib.data.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FullLanguge implements Serializable {

    @SerializedName("mediatype")
    public String mediaType;
    @SerializedName("url")
    public String url;
    @SerializedName("content")
    public String content;
    @SerializedName("status")
    public String status;
    @SerializedName("id")
    public String id;
    @SerializedName("delete")
    public String deleteFlag;
}
