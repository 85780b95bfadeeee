/*
 * Renders one floating barrage message from a BarrageInfo. There are two forms: a gift message
 * with the gift image and colored receiver and gift names, or a text message with a nickname and
 * HTML content. setData picks the form from isGift. Then, for both forms, it sets the lower-corner
 * extra icon and the background (color, 60dp corners and inverted transparency, or a default
 * drawable). Last, it measures the info block with no size limit and copies that width to the
 * background and to measuredWidth, so measuredWidth is only meaningful after setData.
 */
package com.quaroro.apppublicmodule.anim;

import app.util.ImageLoader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaroro.apppublicmodule.R;
import com.dalretec.modellib.data.model.BarrageInfo;

import router.AppRouter;
import router.ChatNavigatorHolder;

import app.util.ScreenUtils;

/**
 * 弹幕子集
 */
public class BarrageItem extends FrameLayout {

    /**
     * 文本弹幕:昵称
     */
    public TextView nickView;
    /**
     * 描述
     */
    public TextView descView;
    /**
     * 礼物大图
     */
    public ImageView bigGiftView;
    /**
     * 扩展图片
     */
    public ImageView extView;
    /**
     * 头像
     */
    public ImageView headView;
    /**
     * 昵称+描述的ll
     */
    public LinearLayout infoLayout;
    /**
     * 背景
     */
    public View bgView;
    /**
     * 弹幕模型
     */
    public BarrageInfo info;
    /**
     * 礼物小图
     */
    public ImageView smallGiftView;
    /**
     * rowIndex, trackIndex, displayType, duration and content are neither read nor written by this
     * class; they are left for the code that places the item.
     */
    public int rowIndex;
    public int trackIndex;
    public int displayType;
    public int duration;
    public String content;
    /**
     * 测量后的宽度
     */
    public int measuredWidth;

    public BarrageItem(@NonNull Context context) {
        super(context);
        // Inflating with this view as the parent attaches the layout to it, so bindViews can find
        // every child from the returned root.
        bindViews(LayoutInflater.from(context).inflate(R.layout.item_barrage_layout, this));
    }

    public final void bindViews(View rootView) {
        nickView = rootView.findViewById(R.id.tv_nick);
        descView = rootView.findViewById(R.id.tv_desc);
        bigGiftView = rootView.findViewById(R.id.iv_gift_big);
        smallGiftView = rootView.findViewById(R.id.iv_gift_small);
        extView = rootView.findViewById(R.id.iv_ext);
        headView = rootView.findViewById(R.id.iv_head);
        infoLayout = rootView.findViewById(R.id.ll_info);
        bgView = rootView.findViewById(R.id.iv_bg);

    }

    public BarrageInfo getModel() {
        return info;
    }

    public void setData(BarrageInfo data) {
        // A null model leaves the previous content and info untouched.
        if (data == null) return;

        info = data;
        if (data.isGift) { // 多重礼物
            // 1.顶部背景,单/多礼物
            boolean haveExtInfo = !TextUtils.isEmpty(data.extIcon);
            bigGiftView.setVisibility(haveExtInfo ? View.GONE : View.VISIBLE);
            smallGiftView.setVisibility(haveExtInfo ? View.VISIBLE : View.GONE);

            // 设置背景图片
            if (haveExtInfo) {
                ImageLoader.loadDefault(data.extIcon, extView);
            }
            extView.setVisibility(haveExtInfo ? View.VISIBLE : View.GONE);

            // 2.礼物图片
            if (data.gift != null)
                ImageLoader.loadDefault(data.gift.icon, haveExtInfo ? smallGiftView : bigGiftView);
            // 3.头像
            if (data.fromUser != null)
                ImageLoader.loadDefault(data.fromUser.avatar, headView);
            // 4.昵称和内容
            if (data.toUser != null && data.gift != null) {
                // The text is cleared first because the nickname and gift parts are appended
                // below; without this, a reused item would accumulate older messages.
                descView.setText("");
                SpannableString nicknameText = new SpannableString(data.toUser.nickname);
                ForegroundColorSpan nicknameColor = new ForegroundColorSpan(Color.parseColor("#ffbebe"));
                UnderlineSpan underlineSpan = new UnderlineSpan();

                // Color and underline each cover the whole nickname, from 0 to its length.
                nicknameText.setSpan(nicknameColor, 0, nicknameText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                nicknameText.setSpan(underlineSpan, 0, nicknameText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                SpannableString giftNameText = new SpannableString(data.gift.name);
                ForegroundColorSpan giftNameColor = new ForegroundColorSpan(Color.parseColor("#7EBF68"));
                giftNameText.setSpan(giftNameColor, 0, giftNameText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                descView.append(nicknameText);
                // The result reads as nickname, the fixed phrase, then the green gift name in
                // brackets.
                descView.append("收到了一个[");
                descView.append(giftNameText);
                descView.append("]");
            }
        } else { //文本弹幕
            bigGiftView.setVisibility(View.GONE);
            smallGiftView.setVisibility(View.GONE);
            nickView.setText(data.nickname);

            AppRouter router = ChatNavigatorHolder.getAppRouter();
            SpannableString content;
            // API 24 and later use the two-argument fromHtml with legacy mode; older releases only
            // have the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                content = new SpannableString(Html.fromHtml(data.content, Html.FROM_HTML_MODE_LEGACY));
            } else {
                content = new SpannableString(Html.fromHtml(data.content));
            }

            // With a router, only the plain text goes on (toString drops the HTML styling) and the
            // router builds the spannable. Without a router, the HTML-styled text is shown as is.
            SpannableString spannableString = router != null ? router.buildSpannable(getContext(), content.toString(), false, -1) : content;
            descView.setText(spannableString);
            // Colors are applied only when given, so a reused item keeps its earlier color
            // otherwise. Color.parseColor throws IllegalArgumentException on a string it cannot
            // parse.
            if (!TextUtils.isEmpty(data.nicknameColor)) {
                nickView.setTextColor(Color.parseColor(data.nicknameColor));
            }
            if (!TextUtils.isEmpty(data.contentColor)) {
                descView.setTextColor(Color.parseColor(data.contentColor));
            }

            ImageLoader.loadDefault(data.avatar, headView);
        }

        // 礼物左下角图片
        if (!TextUtils.isEmpty(data.extIcon)) {
            ImageLoader.loadDefault(data.extIcon, extView);
            extView.setVisibility(View.VISIBLE);
        } else {
            extView.setVisibility(View.GONE);
        }

        // 背景
        if (!TextUtils.isEmpty(data.bgColor)) {
            // A 60dp radius rounds the short sides of the strip into a pill shape.
            float radius = ScreenUtils.dp2px(60.0F);
            int colorInt = Color.parseColor(data.bgColor);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(colorInt);
            drawable.setCornerRadius(radius);
            bgView.setBackgroundDrawable(drawable);

            float alpha = data.transparency;
            // Transparency is inverted into alpha: 0.3 gives alpha 0.7, and 0 gives fully opaque.
            // Values outside 0..1, such as 5, fall back to fully opaque.
            if (alpha >= 0 && alpha <= 1) {
                bgView.setAlpha(1 - alpha);
            } else {
                bgView.setAlpha(1);
            }
        } else {
            bgView.setBackgroundResource(R.drawable.bg_multi_gift_layout);
            // Alpha is reset here so a transparency from an earlier colored message does not carry
            // over to the default background.
            bgView.setAlpha(1);
        }

        // info布局宽高
        int specW = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int specH = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        infoLayout.measure(specW, specH);

        // The background is sized to the text block so it exactly wraps the nickname and
        // description.
        bgView.getLayoutParams().width = infoLayout.getMeasuredWidth();
        measuredWidth = infoLayout.getMeasuredWidth();

    }
}
