package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.ButtonInfo;

public class ClubAutoBrokenMsg extends BaseCustomMsg {
    public String code;
    public String content;
    public ButtonInfo button;

    public ClubAutoBrokenMsg() {
        super("club_auto_broken");
    }
}
