package com.dalretec.modellib.data.model;

import java.io.Serializable;

import json.JsonKey;

/**
 * Every value is a string, status included.
 */
public class FullLanguge implements Serializable {

    @JsonKey("mediatype")
    public String mediaType;
    @JsonKey("url")
    public String url;
    @JsonKey("content")
    public String content;
    @JsonKey("status")
    public String status;
    @JsonKey("id")
    public String id;
    /**
     * The JSON key delete is bound to deleteFlag.
     */
    @JsonKey("delete")
    public String deleteFlag;
}
