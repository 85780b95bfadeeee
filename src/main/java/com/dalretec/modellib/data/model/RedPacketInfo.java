package com.dalretec.modellib.data.model;

import java.io.Serializable;

import json.JsonKey;

/**
 * Wraps the Redpacket type from UserUpdateResp under the key redpacket.
 */
public class RedPacketInfo  implements Serializable {

    @JsonKey("redpacket")
    public UserUpdateResp.Redpacket redPacket;

}
