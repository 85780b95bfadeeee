package com.netease.nim.uikit.rabbit.custommsg.msg;

import java.util.List;

public class UpdateSessionDataMsg extends BaseCustomMsg {
    public List<String> targetUsers;

    public UpdateSessionDataMsg() {
        super("update_session_data");
    }
}
