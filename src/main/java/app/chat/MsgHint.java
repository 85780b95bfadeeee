package app.chat;

/**
 * The input hint of a chat room, sent back after a message: the hint text, its type and a tip.
 */
public class MsgHint {
    public String hint;
    public int type;
    public String tip;
}
