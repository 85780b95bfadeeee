/*
 * Wraps the redpacket key, reusing UserUpdateResp's nested Redpacket type as its only field.
 */
package com.dalretec.modellib.data.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RedPacketInfo  implements Serializable {

    @SerializedName("redpacket")
    public UserUpdateResp.Redpacket redPacket;

}
