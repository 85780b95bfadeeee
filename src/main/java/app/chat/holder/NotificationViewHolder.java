/*
 * Renders a tip-style notification message as a single label. bindContentView reads the
 * TipsTextMsg attachment and turns its text into spanned text through TagSpanBuilder. It attaches
 * a report action only to attachments flagged as local reports.
 */
package app.chat.holder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;

import app.tag.TagSpanBuilder;

public class NotificationViewHolder extends MsgViewHolderBase {

    public TextView labelView;

    public NotificationViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    public void inflateContentView() {
        labelView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void bindContentView() {
        // Falls back to the localized unknown-tip string when the attachment text is null or
        // empty.
        String content = context.getString(R.string.unknown_tips_msg);
        TipsTextMsg attachment = (TipsTextMsg) message.getAttachment();
        if (!TextUtils.isEmpty(attachment.msg)) {
            content = attachment.msg;
        }
        if (attachment.isLocalReport) {
            labelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the label starts a report only when the hosting context is a
                    // P2PMessageActivity; in any other host the click does nothing.
                    if (context instanceof P2PMessageActivity) {
                        ((P2PMessageActivity) context).report();
                    }
                }
            });
        } else {
            // Clears the listener for other tips because holders are reused across messages, and a
            // listener set for an earlier report tip would otherwise stay attached.
            labelView.setOnClickListener(null);
        }
        labelView.setText(TagSpanBuilder.buildText(NimUIKit.getContext(), content, true));
        // LinkMovementMethod lets clickable spans inside the built text receive taps; without it
        // the spans are drawn but ignore touches.
        labelView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }
}
