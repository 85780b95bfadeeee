package com.netease.nim.uikit.rabbit.custommsg.msg;

import app.model.NoticeInfo;

public class ClubNoticeMsg extends BaseCustomMsg {
    public NoticeInfo noticeInfo;

    public ClubNoticeMsg() {
        super("update_notice");
    }
}
