/*
 * Groups a ButtonInfo from the button key with the prize list from the list key. prizes is null,
 * not empty, when list is absent.
 */
package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.model.msg.RandomBoxPrizeData;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RandomBoxPrizeResult implements Serializable {

    @SerializedName("button")
    public ButtonInfo button;
    @SerializedName("list")
    public List<RandomBoxPrizeData> prizes;

}
