/*
 * Pairs a gift count with its title and description, read from num, num_title and num_desc or set
 * directly through the constructor.
 */
package com.dalretec.modellib.data.model.gift;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class GiftNumInfo implements Serializable {
    @SerializedName("num")
    public int number;
    @SerializedName("num_title")
    public String title;
    @SerializedName("num_desc")
    public String desc;

    public GiftNumInfo(int number, String title, String desc) {
        this.number = number;
        this.title = title;
        this.desc = desc;
    }
}
