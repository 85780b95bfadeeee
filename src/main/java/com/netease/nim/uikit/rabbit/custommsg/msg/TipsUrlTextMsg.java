package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.ChatRoomUrlMsg;

import java.util.List;

public class TipsUrlTextMsg extends BaseCustomMsg {
    public List<ChatRoomUrlMsg> tip;

    public TipsUrlTextMsg() {
        super("tips_url_text");
    }
}
