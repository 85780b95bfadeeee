package com.dalretec.modellib.data.model;

import java.io.Serializable;

import json.JsonKey;

/**
 * Plain response holder. status is kept as text, not a number.
 */
public class NoticeTaskData implements Serializable{

    @JsonKey("status")
    public String status;
    @JsonKey("name")
    public String name;
    @JsonKey("image")
    public String image;
}
