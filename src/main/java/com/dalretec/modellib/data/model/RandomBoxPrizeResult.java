package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.model.msg.RandomBoxPrizeData;

import java.io.Serializable;
import java.util.List;

import json.JsonKey;

/**
 * The JSON key list is bound to prizes.
 */
public class RandomBoxPrizeResult implements Serializable {

    @JsonKey("button")
    public ButtonInfo button;
    @JsonKey("list")
    public List<RandomBoxPrizeData> prizes;

}
