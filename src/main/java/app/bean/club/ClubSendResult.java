package app.bean.club;

import chat.MsgPayload;

public class ClubSendResult {
    public String hint;
    public String content;
    public MsgPayload payload;
}
