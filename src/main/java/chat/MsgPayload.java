package chat;

public class MsgPayload {
    public MsgContent content;
}
