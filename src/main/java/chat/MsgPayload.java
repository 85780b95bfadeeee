package chat;

/**
 * The payload of a club message send answer.
 */
public class MsgPayload {
    public MsgContent content;
}
