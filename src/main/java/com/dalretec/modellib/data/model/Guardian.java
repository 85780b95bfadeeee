/*
 * Binds a guardian block from JSON: intimacy and guard score as ints, freecall as a long, a nested
 * ChatShellInfo and an is_angel status int.
 */
package com.dalretec.modellib.data.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 守护信息
 */
public class Guardian implements Serializable {
    @SerializedName("intimacy")
    public int intimacy;

    @SerializedName("guardscore")
    public int          guardScore;
    @SerializedName("freecall")
    public long         freeCall;
    @SerializedName("guardian_detail")
    public ChatShellInfo  guardianDetail;
    @SerializedName("is_angel")
    public    int                isAngel;//天使  守护状态

}
