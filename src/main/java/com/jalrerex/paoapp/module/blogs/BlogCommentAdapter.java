/*
 * Binds comment entries (BlogCommentInfo) to item_blog_comment rows: avatar, nickname, time, age
 * with a gender icon, content, and a reply block that is shown only for replies. Both the content
 * and the reply text are passed through NIM's MoonUtil after being set as plain text. The level
 * and VIP icons are sized to a 16dp height with the same rules as the feed adapter.
 */
package com.jalrerex.paoapp.module.blogs;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;

import app.util.DensityUtils;

import app.util.ImageLoader;

import app.analytics.ClubLevelIcons;

import app.config.UserDataManager;

import app.model.AppConfig;

import app.util.ScreenUtils;

public class BlogCommentAdapter extends BaseQuickAdapter<BlogCommentInfo, BaseViewHolder> {

    /**
     * gradeShow is read once from the app config; a missing config or status leaves it at 0.
     */
    public BlogCommentAdapter() {
        super(R.layout.item_blog_comment);
        int type = 0;
        AppConfig user = UserDataManager.getInstance().getAppConfig();
        if(user != null && user.getStatus() != null){
            type = user.getStatus().getGradeShow();
        }
        userType = type;
    }

    public int userType;
    /**
     * The head tap is registered as a child click so the adapter's listener can handle it; the
     * gender icon follows the feed rule, where 1 is male and any other value is female.
     */
    @Override
    public void convert(BaseViewHolder holder, BlogCommentInfo item) {
        ImageView iv_head = holder.getView(R.id.iv_head);
        ImageLoader.loadDefault(item.getAvatar(), iv_head);
        TextView tv_age = holder.getView(R.id.tv_age);
        // The reply block is visible only when the reply user id is non-empty. Its title is built
        // as "回复@nick:", and a null nickname prints as "null".
        BaseViewHolder holder1 = holder.setText(R.id.tv_nick, item.getNickname())
                .setText(R.id.tv_time, item.getTimeText())
                .setText(R.id.tv_age, item.getAge())
                .setBackgroundRes(R.id.tv_age, R.drawable.bg_age)
                .setText(com.jpushlib.R.id.tv_content, item.getContent())
                .addOnClickListener(R.id.iv_head)
                .setGone(R.id.cl_reply, !TextUtils.isEmpty(item.getReplyUserId()))
                .setText(R.id.tv_reply_title, String.format("回复@%s:", item.getReplyNickname()))
                .setText(R.id.tv_reply_content, item.getReplyContent());

        TextView contentView = holder.getView(com.jpushlib.R.id.tv_content);
        TextView replyContentView = holder.getView(R.id.tv_reply_content);

        Drawable leftmale = ContextCompat.getDrawable(mContext, R.drawable.ic_sex_male);
        if(leftmale != null) {
            leftmale.setBounds(0, 0, DensityUtils.dp2px(mContext, 11), DensityUtils.dp2px(mContext, 11));
        }
        Drawable leftfemale = ContextCompat.getDrawable(mContext, R.drawable.ic_sex_female);
        if(leftfemale != null) {
            leftfemale.setBounds(0, 0, DensityUtils.dp2px(mContext, 11), DensityUtils.dp2px(mContext, 11));
        }
        tv_age.setCompoundDrawables(item.getGender() == 1 ? leftmale : leftfemale, null, null, null);

        // Runs after setText, so MoonUtil's output replaces the plain text in both the content and
        // reply views.
        MoonUtil.identifyFaceExpression(mContext, contentView, item.getContent(), 0);
        MoonUtil.identifyFaceExpression(mContext, replyContentView, item.getReplyContent(), 0);
        // The level icon appears only when gradeShow is 1. Users with gender 1 and wealth data get
        // "wealth_<level>", others with charm data get "charm_<level>", and anyone else gets an
        // empty key.
        if(userType == 1){
            String icon = "";
            if(item.getGender() == 1 && item.getWealth() != null) {
                icon = String.format("wealth_%s", item.getWealth().getLevel());
            }else if(item.getCharm() != null) {
                icon = String.format("charm_%s", item.getCharm().getLevel());
            }
            IconInfo iconInfo = ClubLevelIcons.getInstance().getIcon(icon);
            bindIcon(iconInfo, holder.getView(R.id.iv_label));
        }
        ImageView iv_vip = holder.getView(R.id.iv_vip);
        bindIcon(ClubLevelIcons.getInstance().getIcon(String.format("vip_%s", item.getVipLevel())), iv_vip);
    }

    /**
     * Height is fixed at 16dp and the width follows the aspect ratio, for example 30×15 → 32dp; a
     * height of 0 falls back to 40dp.
     */
    public final void bindIconSize(IconInfo iconInfo, ImageView imageView, ViewGroup.LayoutParams layoutParams) {
        float rate = (float) iconInfo.getWidth() / (float) iconInfo.getHeight();
        int fixedHeight = 16;
        layoutParams.height = ScreenUtils.dp2px(fixedHeight);
        layoutParams.width = ScreenUtils.dp2px(iconInfo.getHeight() == 0 ? 40 : rate * fixedHeight);
        ImageLoader.loadDefault(iconInfo.getUrl(), imageView);
    }

    /**
     * A missing icon hides the view, so a recycled row does not keep the previous comment's badge.
     */
    public final void bindIcon(IconInfo iconInfo, ImageView iv) {
        if(iconInfo == null){
            iv.setVisibility(View.GONE);
        }else {
            iv.setVisibility(View.VISIBLE);
            // 动态调整宽度
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            bindIconSize(iconInfo, iv, layoutParams);
        }
    }

}
