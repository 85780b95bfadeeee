// Stand-in for the NetEase NIM SDK (com.netease.nimlib): payload of a team notification message.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationAttachment implements MsgAttachment {
    private final int type;

    public NotificationAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("id", type).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
