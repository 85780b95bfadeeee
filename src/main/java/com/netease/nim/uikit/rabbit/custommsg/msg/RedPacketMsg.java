package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.UserUpdateResp;

public class RedPacketMsg extends BaseCustomMsg {
    public String redpacketId;
    public String description;
    public String avatar;
    public String money;
    /** Where it was sent; the grab request sends it back as its key. */
    public String scene;
    public String nickname;

    public RedPacketMsg() {
        super("redpacket");
    }

    /** The red packet as the red-packet dialog shows it. */
    public UserUpdateResp.Redpacket toRedpacket() {
        UserUpdateResp.Redpacket redpacket = new UserUpdateResp.Redpacket();
        redpacket.id = redpacketId;
        redpacket.key = scene;
        redpacket.description = description;
        redpacket.remark = description;
        redpacket.avatar = avatar;
        redpacket.money = money;
        redpacket.nickname = nickname;
        return redpacket;
    }
}
