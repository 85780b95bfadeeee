package com.dalretec.modellib.data.model.gift;

import java.io.Serializable;

import json.JsonKey;

/**
 * A gift count together with its title and description, read from num, num_title and num_desc.
 */
public class GiftNumInfo implements Serializable {
    @JsonKey("num")
    public int number;
    @JsonKey("num_title")
    public String title;
    @JsonKey("num_desc")
    public String desc;

    public GiftNumInfo(int number, String title, String desc) {
        this.number = number;
        this.title = title;
        this.desc = desc;
    }
}
