package com.dalretec.modellib.data.model;

import java.io.Serializable;

import json.JsonKey;

/**
 * 守护信息
 */
public class Guardian implements Serializable {
    /**
     * freeCall is a long, while guardScore and isAngel are ints. JSON values must fit those
     * ranges.
     */
    @JsonKey("guardscore")
    public int          guardScore;
    @JsonKey("freecall")
    public long         freeCall;
    @JsonKey("guardian_detail")
    public ChatShellInfo  guardianDetail;
    @JsonKey("is_angel")
    public    int                isAngel;//天使  守护状态

}
