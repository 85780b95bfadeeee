/*
 * Binds custom chat messages to list rows using two layouts: type 0 rows show a gift, notice or
 * text message as one styled line, and every other type shows a dice row. Each line is built by
 * appending spans to the row's TextView in order: level and VIP icons looked up by key, a nickname
 * colored by gender, then the message body. Every bind first clears the TextView, because holders
 * are reused and the code only appends.
 */
package com.netease.nim.demo.avchat;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveNoticeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoTextMsg;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.GiftInfo;

import app.analytics.ClubLevelIcons;

import java.util.ArrayList;

import app.util.AnimHelper;
import app.util.ScreenUtils;
import router.AppRouter;
import router.ChatNavigatorHolder;

public class AvChatMsgAdapter extends BaseMultiItemQuickAdapter<BaseCustomMsg, BaseViewHolder> {

    private Context context;
    /**
     * The list starts empty. Type 0 maps to the text layout and type 1 to the dice layout.
     */
    public AvChatMsgAdapter(Context context) {
        super(new ArrayList<>());
        this.context = context;
        addItemType(0, R.layout.item_av_msg_layout);
        addItemType(1, R.layout.item_av_msg_dice);
    }

    /**
     * Looks up an icon by a key such as "vip_3". If one is found, it appends the URL text covered
     * by an image span that draws the image in place of those characters, then a space. An unknown
     * key appends nothing.
     */
    private void appendIcon(TextView contentView, String target) {
        IconInfo levelIcon = ClubLevelIcons.getInstance().getIcon(target);
        if (levelIcon != null) {
            SpannableString afterSpStr = new SpannableString(levelIcon.url);
            afterSpStr.setSpan(new UrlImageSpan(context, levelIcon.url, contentView),
                    0, levelIcon.url.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            contentView.append(afterSpStr);
            contentView.append(" ");
        }
    }
    /**
     * Appends a level icon chosen by gender (gender 1 uses the wealth key, any other value uses
     * the charm key), then the VIP icon, then the nickname in blue for gender 1 and pink
     * otherwise. Example: gender 1, wealth 5, vip 2 appends "wealth_5" and "vip_2" icons before
     * the name.
     */
    @NonNull
    private void appendUserSpannableStr(TextView contentView, MsgUserInfo info) {
        SpannableString spannableString = new SpannableString(info.nickname);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(info.gender == 1? "#51CDFF": "#FFC2DC")),
                0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (info.gender == 1) {
            appendIcon(contentView, String.format("wealth_%s", info.wealth));
        } else {
            appendIcon(contentView, String.format("charm_%s", info.charmLevel));
        }
        appendIcon(contentView, String.format("vip_%s", info.vip));
        contentView.append(spannableString);
    }
    /**
     * The sender is skipped when missing or when the nickname is empty. The gift text is appended
     * before its image span, so the picture follows "x" and the count.
     */
    private void dealAsGiftMsg(TextView contentView, GiftChatMsg chatMsg) {
        GiftInfo info = chatMsg.info;
        MsgUserInfo from = info.fromUserInfo;
        if (from != null && !TextUtils.isEmpty(from.nickname)) {
            appendUserSpannableStr(contentView, from);
        }
        if (info.gift != null) {
            SpannableString afterSpStr = new SpannableString(info.gift.src);
            contentView.append(String.format("：送出[%s] x%s", info.gift.name, info.number));
            afterSpStr.setSpan(new UrlImageSpan(context, info.gift.src, contentView),
                    0, info.gift.src.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            contentView.append(afterSpStr);
        }
    }

    public void addDice(BaseViewHolder helper, BaseCustomMsg item) {
        TextView contentView = helper.getView(R.id.tv_content);
        // Clears text left over from the message this recycled row last showed.
        contentView.setText("");

        ImageView diceView = helper.getView(R.id.diceView);
        if (item instanceof LiveDiceMsg) {
            LiveDiceMsg diceMsg = (LiveDiceMsg) item;
            MsgUserInfo from = diceMsg.fromUser;
            if (from != null) {
                appendUserSpannableStr(contentView, from);
            }

            // Clears the previous face so a recycled view never shows another message's roll. A
            // point of 0 leaves the view blank.
            diceView.setImageResource(0);
            final int diceResult = diceMsg.dicePoint;
            if (diceResult == 0) {
                return;
            }
            // The roll animation plays only once; afterwards the final face is shown directly
            if (diceMsg.isShown) {
                diceView.setImageResource(AnimHelper.getDiceIcon(diceResult));
            } else {
                // The animation is sized at 60dp converted to pixels. When the result is reached,
                // the message is marked as shown, so a later rebind takes the static branch.
                AnimHelper.showDiceRollOn(diceView, ScreenUtils.dp2px(60F), diceResult, new AnimHelper.DiceListener() {
                    @Override
                    public void onDiceAnimFinish() {

                    }

                    @Override
                    public void onDiceResult() {
                        diceMsg.isShown = true;
                    }
                });
            }
        }
    }
    public void dealDefault(BaseViewHolder helper, BaseCustomMsg item) {
        TextView contentView = helper.getView(R.id.tv_content);
        contentView.setText("");
        if (item instanceof GiftChatMsg) {
            dealAsGiftMsg(contentView, (GiftChatMsg)item);
        } else if (item instanceof LiveNoticeMsg) {
            LiveNoticeMsg msg = (LiveNoticeMsg)item;
            AppRouter router = ChatNavigatorHolder.getAppRouter();
            if (router != null) {
                // White is the fallback when the color string fails to parse. If no router is
                // available, the notice row stays empty.
                int color = Color.WHITE;
                try {
                    color = Color.parseColor(msg.color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                contentView.setText(router.formatStyledText(msg.msg, color, msg.href));
            }
        } else if (item instanceof VideoTextMsg) {
            VideoTextMsg msg = (VideoTextMsg)item;
            MsgUserInfo userInfo = msg.msgUserInfo;
            if (userInfo != null) {
                appendUserSpannableStr(contentView, userInfo);
            }
            // The full-width colon is appended even without user info, so such a line starts with
            // the separator.
            contentView.append("："+msg.msg);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, BaseCustomMsg item) {
        if (item == null) {
            return;
        }
        // Any non-zero type goes to the dice path. That path only clears the text for items that
        // are not dice messages.
        if (item.getItemType() == 0) {
            dealDefault(helper, item);
        } else {
            addDice(helper, item);
        }
    }
}
