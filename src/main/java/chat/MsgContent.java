package chat;

/**
 * The content of a stored club message: text, extra data and text extension.
 */
public class MsgContent {
    public String msgBody;
    public String datas;
    public String textExt;
}
