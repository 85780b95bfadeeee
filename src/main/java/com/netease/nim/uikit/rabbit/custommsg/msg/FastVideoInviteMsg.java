package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.MsgUserInfo;

public class FastVideoInviteMsg extends BaseCustomMsg {
    public String channelid;
    public String type;
    public String room_name;
    public String msg;
    public MsgUserInfo caller;

    public FastVideoInviteMsg() {
        super("video_joinroom_invite");
    }
}
