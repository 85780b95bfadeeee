package app.bean.club;

import app.chat.MsgHint;
import chat.MsgPayload;

/**
 * Answer of a club message send: the new input hint and the message as the server stored it.
 */
public class ClubSendResult {
    public MsgHint hint;
    public String content;
    public MsgPayload payload;
}
