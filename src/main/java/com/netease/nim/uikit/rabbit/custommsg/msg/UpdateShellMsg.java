package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.ChatShellInfo;

public class UpdateShellMsg extends BaseCustomMsg {
    public ChatShellInfo shellInfo;

    public UpdateShellMsg() {
        super("update_shell");
    }
}
