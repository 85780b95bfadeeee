package app.chat.holder;

import android.widget.TextView;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;

/**
 * The record of an audio or video call in a chat: its kind, and how long it lasted when it was
 * answered.
 */
public class NetCallViewHolder extends MsgViewHolderBase {

    public TextView textView;

    public NetCallViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    public void inflateContentView() {
        textView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    public void bindContentView() {
        NetCallAttachment attachment = (NetCallAttachment) message.getAttachment();
        String kind = context.getString(attachment.getType() == AVChatType.VIDEO.getValue()
                ? R.string.net_call_video : R.string.net_call_audio);
        long seconds = attachment.getDuration();
        textView.setText(seconds > 0
                ? context.getString(R.string.net_call_duration, kind, String.format("%02d:%02d", seconds / 60, seconds % 60))
                : kind);
    }
}
