package app.bean.club;

import app.chat.MsgHint;
import chat.MsgPayload;

public class ClubSendResult {
    public MsgHint hint;
    public String content;
    public MsgPayload payload;
}
