package chat;

import com.dalretec.modellib.data.model.msg.ComMsgExtData;

/**
 * The content of a stored club message: text, extra data (the text style, a dice point) and text
 * extension.
 */
public class MsgContent {
    public String msgBody;
    public ComMsgExtData datas;
    public String textExt;
}
