/*
 * Holds status, name and image strings that Gson binds from keys of the same names.
 */
package com.dalretec.modellib.data.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class NoticeTaskData implements Serializable{

    @SerializedName("status")
    public String status;
    @SerializedName("name")
    public String name;
    @SerializedName("image")
    public String image;
}
