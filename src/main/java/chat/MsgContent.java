package chat;

public class MsgContent {
    public String msg;
    public String msgBody;
    public String datas;
    public String textExt;
}
