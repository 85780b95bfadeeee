/*
 * Shows a CommonTextMsg as a linkified text bubble whose look depends on a style code from its
 * ComMsgExtData. inflateContentView reads the style, which defaults to 1, and bindContentView and
 * the bubble resolvers read it later. Style 1 gives the plain bubbles, style 2 barrage bubbles,
 * and style 3 top bubbles with yellow text and white links. The resolvers also set padding and
 * text colour on textView as they pick the drawable.
 */
package app.chat.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.dalretec.modellib.data.model.msg.ComMsgExtData;

import app.tag.TagSpanBuilder;
import app.util.ScreenUtils;

/**
 * 接收消息和发送消息的
 */
public class TextMsgHolder extends MsgViewHolderBase {

    public TextView textView;
    public CommonTextMsg textMsg;
    /**
     * Only 1, 2 and 3 change the look; any other value, whether empty or null, falls back to the
     * style 1 appearance.
     */
    public String style = "1";

    public TextMsgHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        textView = findViewById(R.id.nim_message_item_text_body);
        // The style comes from the message held when inflateContentView runs, so message must
        // already be set and must carry a CommonTextMsg.
        textMsg = (CommonTextMsg) message.getAttachment();
        Object obj = textMsg.datas;
        if (obj != null && obj instanceof ComMsgExtData) {
            ComMsgExtData extData = (ComMsgExtData) obj;
            style = extData.getStyle();
        }
    }

    @Override
    public void bindContentView() {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        String text = textMsg.msg;

        // Link spans are blue for every style except 3, where they are white.
        int color = Color.BLUE;
        if ("3".equals(style)) {
            color = Color.WHITE;
        }
        textView.setText(TagSpanBuilder.buildSpannable(NimUIKit.getContext(), text, true, color));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setOnLongClickListener(longClickListener);
    }

    @Override
    public int leftBackground() {
        return resolveLeftBubble();
    }

    @Override
    public int rightBackground() {
        return resolveRightBubble();
    }

    /**
     * Besides returning the left drawable, it sets 15dp horizontal padding on both sides and the
     * text colour, black by default or yellow for style 3. textView must therefore be inflated
     * before leftBackground is called.
     */
    public final int resolveLeftBubble() {
        int bubbleRes = R.drawable.nim_message_left_white_bg;
        int themeColor = Color.BLACK;

        if (!TextUtils.isEmpty(style)) {
            switch (style) {
                case "1":
                    break;
                case "2":
                    bubbleRes = R.drawable.bg_msg_barrage_left;
                    break;
                case "3":
                    bubbleRes = R.drawable.bg_msg_top_left;
                    themeColor = ContextCompat.getColor(context, com.jpushlib.R.color.yellow_F0C987);
                    break;
            }
        }

        textView.setPadding(ScreenUtils.dp2px(15), ScreenUtils.dp2px(8), ScreenUtils.dp2px(15), ScreenUtils.dp2px(8));
        textView.setTextColor(themeColor);

        return bubbleRes;
    }

    /**
     * Mirrors resolveLeftBubble for sent messages: blue bubble with white text by default, with
     * 10dp padding on the left and 15dp on the right.
     */
    public final int resolveRightBubble() {
        int bubbleRes = R.drawable.nim_message_right_blue_bg;
        int themeColor = Color.WHITE;
        if (!TextUtils.isEmpty(style)) {
            switch (style) {
                case "1":
                    break;
                case "2":
                    bubbleRes = R.drawable.bg_msg_barrage_right;
                    break;
                case "3":
                    bubbleRes = R.drawable.bg_msg_top_right;
                    themeColor = ContextCompat.getColor(context, com.jpushlib.R.color.yellow_F0C987);
                    break;
            }
        }

        textView.setPadding(ScreenUtils.dp2px(10), ScreenUtils.dp2px(8), ScreenUtils.dp2px(15), ScreenUtils.dp2px(8));
        textView.setTextColor(themeColor);

        return bubbleRes;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }
}
