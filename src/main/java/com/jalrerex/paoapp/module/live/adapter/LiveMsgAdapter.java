/*
 * Renders live-room chat messages as styled text in one TextView per row. convert picks a branch
 * by message class and builds a SpannableStringBuilder through appendUserName, appendGiftMessage
 * and appendIcons. Tag icons are looked up in the club-level list loaded by the constructor.
 * Nicknames become clickable spans that open a personal info dialog, using the provider and
 * listener stored by setCallbacks. Without those callbacks a tap still opens the dialog, but with
 * role 0, empty room ids and no result listener.
 */
package com.jalrerex.paoapp.module.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jpushlib.R;
import com.netease.nim.demo.avchat.UrlImageSpan;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveRemindMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftInfo;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;

import app.analytics.ClubLevelIcons;

import java.util.List;

import app.model.TagInfo;

import app.util.ScreenUtils;

/**
 * Description: 直播间消息适配器
 */
public class LiveMsgAdapter extends BaseQuickAdapter<BaseCustomMsg, BaseViewHolder> {

    /**
     * Indexed by dice point minus one, so points 1 to 6 map to positions 0 to 5.
     */
    public int[] diceDrawables = {
            R.drawable.ic_dice_1,
            R.drawable.ic_dice_2,
            R.drawable.ic_dice_3,
            R.drawable.ic_dice_4,
            R.drawable.ic_dice_5,
            R.drawable.ic_dice_6
    };

    /**
     * Passed to the personal info dialog when a nickname is tapped; it is null until setCallbacks
     * runs.
     */
    public BaseDialogFragment.DialogResultListener resultListener;
    /**
     * Read when a nickname is clicked rather than at bind time, so the dialog gets the room and
     * role current at the tap.
     */
    public LiveInfoProvider liveInfoProvider;
    /**
     * Loaded once in the constructor and searched by findIconInfo; when it is null, no tag icons
     * are appended anywhere.
     */
    public List<TagInfo> iconList;

    /**
     * Supplies the current room info and the viewer's live role for the personal info dialog.
     */
    public interface LiveInfoProvider {
        LiveCommonInfo getLiveInfo();
        int getLiveRole();
    }

    public LiveMsgAdapter() {
        super(com.fuxing.jalrerex.R.layout.item_live_msg);
        iconList = ClubLevelIcons.getInstance().getIcons();
    }

    /**
     * 设置一些回调
     *
     * @param resultListener  点击昵称弹出的个人信息框结果回调
     */
    public void setCallbacks(LiveInfoProvider liveInfoProvider,
                             BaseDialogFragment.DialogResultListener resultListener) {
        this.resultListener = resultListener;
        this.liveInfoProvider = liveInfoProvider;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseCustomMsg item) {
        SpannableStringBuilder msgBuilder = new SpannableStringBuilder();
        TextView tvContent = helper.getView(com.fuxing.jalrerex.R.id.tv_msg_content);
        // Colour is reset on every bind because rows are recycled; the tips and fallback branches
        // then override it.
        tvContent.setTextColor(Color.WHITE);
        // LinkMovementMethod is what makes the ClickableSpan on nicknames respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        if (item instanceof TipsTextMsg) {  // 文字提示消息

            tvContent.setText(((TipsTextMsg)item).msg);
            tvContent.setTextColor(Color.parseColor("#4EFFFE"));

        } else if (item instanceof GiftChatMsg) {  // 礼物信息

            GiftChatMsg chatMsg = (GiftChatMsg) item;
            if (chatMsg == null) return;
            // The returned builder is the same instance that was passed in, now holding the sender
            // name and gift text.
            msgBuilder = appendGiftMessage(tvContent, chatMsg, msgBuilder);
            tvContent.setText(msgBuilder);

        } else if (item instanceof LiveTextMsg) {  // 文字消息
            LiveTextMsg textMsg = (LiveTextMsg) item;
            // appendUserName returns null for a null user, so this check keeps msgBuilder non-null
            // for the append that follows.
            if (textMsg.fromUser != null) {
                msgBuilder = appendUserName(tvContent, textMsg.fromUser, msgBuilder);
            }
            msgBuilder.append(textMsg.msg);
            tvContent.setText(msgBuilder);

        } else if (item instanceof LiveDiceMsg) {  // 摇筛子消息
            LiveDiceMsg diceMsg = (LiveDiceMsg) item;
            msgBuilder = appendUserName(tvContent, diceMsg.fromUser, msgBuilder);
            // Points outside 1 to 6 show only the sender, which keeps the diceDrawables index in
            // range. For example, point 3 uses index 2, ic_dice_3.
            if (diceMsg.dicePoint > 0 && diceMsg.dicePoint < 7) {
                Drawable drawable = mContext.getResources().getDrawable(diceDrawables[diceMsg.dicePoint-1]);
                int width = ScreenUtils.dp2px(25.0F);
                drawable.setBounds(0, 0, width, width);
                UrlImageSpan imageSpan = new UrlImageSpan(drawable);
                // The digit text is covered by the image span, so the dice shows as a 25dp square
                // picture; the digit is the span's underlying text.
                SpannableString imageSpanned = new SpannableString(String.valueOf(diceMsg.dicePoint));
                imageSpanned.setSpan(imageSpan, 0, imageSpanned.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                msgBuilder.append(imageSpanned);
            }
            tvContent.setText(msgBuilder);

        } else if (item instanceof LiveRemindMsg) {  // 提醒消息
            LiveRemindMsg remindMsg = (LiveRemindMsg) item;
            List<String> iconKeys = remindMsg.icons;
            // Tag icons, when present, come before the reminder text.
            if (iconKeys != null && !iconKeys.isEmpty()) {
                appendIcons(tvContent, msgBuilder, remindMsg.icons);
            }
            // On API 24 and above, the two-argument fromHtml is used with flags 0, the legacy
            // mode; older versions only have the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                msgBuilder.append(Html.fromHtml(remindMsg.tipMsg, 0));
            } else {
                msgBuilder.append(Html.fromHtml(remindMsg.tipMsg));
            }
            tvContent.setText(msgBuilder);

        } else {
            tvContent.setText("不支持的消息类型");
            tvContent.setTextColor(ContextCompat.getColor(mContext, com.fuxing.jalrerex.R.color.gray_aaaaaa));
        }
    }

    /**
     * Appends the sender's tag icons, then the nickname as a clickable span, then a full-width
     * colon. The nickname is blue when gender is 1 and pink otherwise. An empty nickname leaves
     * only the icons. The same builder is returned, or null when userInfo is null.
     */
    public final SpannableStringBuilder appendUserName(TextView tvContent, MsgUserInfo userInfo, SpannableStringBuilder msgBuilder) {
        if (userInfo == null) return null;
        appendIcons(tvContent, msgBuilder, userInfo.icons);
        if (!TextUtils.isEmpty(userInfo.nickname)) {
            SpannableString spannableString = new SpannableString(userInfo.nickname);
            String colorStr = userInfo.gender == 1 ? "#51CDFF" : "#FFC2DC";
            int color = Color.parseColor(colorStr);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // With no provider, role falls back to 0 and the room and message ids below
                    // become empty strings.
                    int role = liveInfoProvider == null ? 0 : liveInfoProvider.getLiveRole();
                    LiveCommonInfo liveInfo = liveInfoProvider == null ? null : liveInfoProvider.getLiveInfo();

                    // The cast means mContext must be a FragmentActivity for the dialog to be
                    // shown.
                    new PersonalInfoDialog().setFriendId(userInfo.userId).
                            setScene(2).
                            setRoomId(liveInfo != null ? liveInfo.id : "").
                            setMessageId(liveInfo != null ? liveInfo.msgRoomId : "").
                            setLiveRole(role).
                            setResultListener(resultListener)
                            .show(((FragmentActivity)mContext).getSupportFragmentManager(), null);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The paint keeps the gender colour and drops the underline that ClickableSpan
                    // draws by default.
                    super.updateDrawState(ds);
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            msgBuilder.append(spannableString);
            msgBuilder.append("：");
        }
        return msgBuilder;
    }

    /**
     * 拼接礼物信息
     *
     * @param msgBuilder 原文字
     * @param chatMsg    Java Bean
     * @return 拼接后的文字
     */
    public final SpannableStringBuilder appendGiftMessage(TextView tvContent, GiftChatMsg chatMsg, SpannableStringBuilder msgBuilder) {
        // Reads chatMsg.info without a null check. The sender is added only when it has a
        // nickname. With a receiver the text reads like "送给Bob Rose x3", and without one like
        // "送出Rose x3". With no gift, only the sender is appended.
        GiftInfo info = chatMsg.info;
        MsgUserInfo fromUser = info.fromUserInfo;
        MsgUserInfo toUser = info.toUserInfo;
        if (fromUser != null && !TextUtils.isEmpty(fromUser.nickname)) {  // 赠送人昵称
            msgBuilder = appendUserName(tvContent, fromUser, msgBuilder);
        }
        GiftInMsg giftInMsg = info.gift;
        if (giftInMsg != null) {
            if (toUser != null) {  // 接收人昵称
                String msg = String.format("送给%s %s x%s", toUser.nickname, giftInMsg.getName(), info.number);
                msgBuilder.append(msg);
            } else {  // 无接收人
                msgBuilder.append(String.format("送出%s x%s", giftInMsg.getName(), info.number));
            }
        }
        return msgBuilder;
    }

    /**
     * 加载标签图片资源
     *
     * @param url      标签标识
     * @param tvContent 用于刷新加载出来的图片
     * @return 图片span
     */
    public final SpannableString createIconSpan(String url, TextView tvContent) {
        // Returns null when the key is not in the tag list. The span's text is the icon URL
        // itself, so the image replaces the whole URL, and tvContent is handed over so the span
        // can refresh the view once the image loads.
        IconInfo iconInfo = findIconInfo(url);
        SpannableString iconSpanString = null;
        if (iconInfo != null) {
            iconSpanString = new SpannableString(iconInfo.getUrl());
            UrlImageSpan urlImageSpan = new UrlImageSpan(mContext, iconInfo.getUrl(), tvContent);
            iconSpanString.setSpan(urlImageSpan, 0, iconInfo.getUrl().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return iconSpanString;
    }

    /**
     * Linear search in which the first entry whose key matches wins. An empty key or a missing
     * list gives null.
     */
    public final IconInfo findIconInfo(String key) {
        if (!TextUtils.isEmpty(key) && iconList != null) {
            for (int i = 0; i < iconList.size(); i++) {
                if (key.equals(iconList.get(i).getKey())) {
                    return iconList.get(i).getIcon();
                }
            }
        }
        return null;
    }

    /**
     * Keys with no matching tag are skipped, and each icon that is found is followed by a space to
     * separate it from the next.
     */
    public final void appendIcons(TextView tvContent, SpannableStringBuilder msgBuilder, List<String> icons) {
        if (iconList != null && icons != null) {
            SpannableString spannableString;
            for (int i=0; i<icons.size(); i++) {
                spannableString = createIconSpan(icons.get(i), tvContent);
                if (spannableString != null) {
                    msgBuilder.append(spannableString);
                    msgBuilder.append(" ");
                }
            }
        }
    }
}
