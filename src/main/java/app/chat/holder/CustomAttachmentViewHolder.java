package app.chat.holder;

import android.widget.TextView;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A chat-demo custom attachment that has no holder of its own; it shows as a plain notice.
 */
public class CustomAttachmentViewHolder extends MsgViewHolderBase {

    public TextView textView;

    public CustomAttachmentViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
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
        textView.setText(R.string.custom_msg_unsupported);
    }
}
