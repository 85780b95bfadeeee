/*
 * Shows a RichTextMsg as a tappable, linkified text bubble. bindContentView applies the
 * side-specific bubble to the text view itself. It turns the message text into spans through
 * TagSpanBuilder.buildText, and forwards taps and long presses to the base holder's handlers.
 */
package app.chat.holder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.rabbit.custommsg.msg.RichTextMsg;

import app.tag.TagSpanBuilder;
import app.util.ScreenUtils;

public class RichTextHolder extends MsgViewHolderBase {

    public TextView textView;

    public RichTextHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        textView = findViewById(R.id.nim_message_item_text_body);
    }

    /**
     * The wider 15dp padding sits on the tail side, left for received messages and right for sent
     * ones, with 10dp on the opposite side. The bubble is the text view's own background, while
     * leftBackground and rightBackground return 0.
     */
    public final void layoutDirection() {
        if (isReceivedMessage()) {
            textView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            textView.setPadding(ScreenUtils.dp2px(15), ScreenUtils.dp2px(8), ScreenUtils.dp2px(10), ScreenUtils.dp2px(8));
        } else {
            textView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            textView.setPadding(ScreenUtils.dp2px(10), ScreenUtils.dp2px(8), ScreenUtils.dp2px(15), ScreenUtils.dp2px(8));
        }
        textView.setTextColor(Color.BLACK);
    }

    @Override
    public void bindContentView() {
        layoutDirection();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain tap on the bubble is handed to onItemClick like any other message.
                onItemClick();
            }
        });
        String text = ((RichTextMsg) message.getAttachment()).msg;

        textView.setText(TagSpanBuilder.buildText(NimUIKit.getContext(), text, true));
        // Without LinkMovementMethod, the clickable spans from TagSpanBuilder would not receive
        // taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setOnLongClickListener(longClickListener);
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }
}
