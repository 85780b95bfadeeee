package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;

/** A plain text message, a voice clip's length, and the fallback for kinds no holder is registered for. */
public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView bodyView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    public void inflateContentView() {
        bodyView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    public void bindContentView() {
        String text = message.getContent();
        if (message.getAttachment() instanceof AudioAttachment) {
            // A voice clip shows its length in seconds.
            text = context.getString(R.string.chat_audio_digest, ((AudioAttachment) message.getAttachment()).getDuration() / 1000);
        }
        bodyView.setText(TextUtils.isEmpty(text) ? context.getString(R.string.nim_unknown_message) : text);
    }
}
