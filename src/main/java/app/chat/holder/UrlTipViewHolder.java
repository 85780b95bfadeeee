/*
 * Renders a centered tip message from a TipsUrlTextMsg attachment. Each ChatRoomUrlMsg segment
 * becomes a clickable span with its own color and url, and the segments are joined into one label.
 * Tapping a segment whose url is non-empty hands that url to UriRouter with the holder's context.
 * For example, the segments "Tap " with no url and "here" with a url read as "Tap here", and only
 * "here" navigates.
 */
package app.chat.holder;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsUrlTextMsg;
import com.dalretec.modellib.data.model.ChatRoomUrlMsg;

import java.util.List;

import app.tag.UriRouter;

public class UrlTipViewHolder extends MsgViewHolderBase {

    public TextView tipTextView;

    public UrlTipViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // Looked up on the holder's view; this is the label that bindContentView fills.
        tipTextView = view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void bindContentView() {
        // A new builder for each bind, so no segments carry over from an earlier message.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        TipsUrlTextMsg urlTextMsg = (TipsUrlTextMsg) message.getAttachment();
        List<ChatRoomUrlMsg> list = urlTextMsg.tip;
        // With a null or empty list the label is cleared, so a recycled row does not keep its
        // previous text.
        if (list != null && list.size() > 0) {
            for (ChatRoomUrlMsg chatRoomUrlMsg : list) {
                SpannableString spannableString = new SpannableString(chatRoomUrlMsg.text);
                ClickableSpan span = createLinkSpan(chatRoomUrlMsg.color, chatRoomUrlMsg.url);
                // The span covers the whole segment, and EXCLUSIVE_EXCLUSIVE keeps it from
                // spreading onto text appended next to it.
                spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
            }
            tipTextView.setText(builder);
            // Without LinkMovementMethod, taps on the label would not reach the ClickableSpan's
            // onClick.
            tipTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tipTextView.setText("");
        }
    }

    @NonNull
    public final ClickableSpan createLinkSpan(final String color, final String url) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                // Needs the holder's context to be an Activity; any other context makes the cast
                // throw ClassCastException.
                UriRouter.handleUri((Activity) context, url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The superclass applies the default link color and underline first; both may then
                // be overridden below.
                super.updateDrawState(ds);
                // A missing or unparseable color string keeps the default link color.
                if (!TextUtils.isEmpty(color)) {
                    try {
                        ds.setColor(Color.parseColor(color));
                    } catch (IllegalArgumentException e) {
                        // keep the default link color
                    }
                }
                // Links are drawn without an underline whatever the color.
                ds.setUnderlineText(false);
            }
        };
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    public boolean isMiddleItem() {
        // Returning true marks this row as a middle item rather than a left or right bubble.
        return true;
    }
}
