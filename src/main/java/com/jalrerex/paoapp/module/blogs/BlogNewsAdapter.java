/*
 * Renders one interaction message per row. Each row shows the sender's avatar, name and time, a
 * thumbnail from the post's first image, and either the message text or a praise image. A
 * video-play mark appears when there is a video URL. A "sent to you" label appears for type "3"
 * items. Taps on the avatar reach the activity's item-child handler.
 */
package com.jalrerex.paoapp.module.blogs;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

import java.util.List;

import app.util.ImageLoader;
import app.util.ScreenUtils;
import app.blog.model.BlogInfo;

public class BlogNewsAdapter extends BaseQuickAdapter<BlogInfo, BaseViewHolder> {


    public BlogNewsAdapter() {
        super(R.layout.item_blog_news);

    }

    @Override
    public void convert(BaseViewHolder helper, BlogInfo item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_content = helper.getView(com.jpushlib.R.id.tv_content);
        ImageView iv_content = helper.getView(R.id.iv_content);
        TextView tv_flower = helper.getView(R.id.tv_flower);
        ImageLoader.loadDefault(item.avatar, iv_head);
        List<String> images = item.images;
        if (images != null && !images.isEmpty()) {
            // Only the first image becomes the thumbnail. With no images, iv_content is
            // cleared.
            ImageLoader.loadRoundedImage(item.images.get(0), iv_content, 5);
        } else {
            // Rows are recycled, so the old thumbnail must be cleared or it would show on a post
            // without images.
            iv_content.setImageDrawable(null);
        }
        // setGone switches between VISIBLE and GONE, while setVisible uses INVISIBLE, so the
        // hidden text still keeps its space when a praise image is shown.
        helper.setText(R.id.tv_nick, item.nickname)
                .setText(R.id.tv_time, item.time)
                .setGone(R.id.iv_praise,item.praise != null)
                .setVisible(com.jpushlib.R.id.tv_content,item.praise == null)
        .setGone(R.id.iv_video_play,!TextUtils.isEmpty(item.videoUrl))
        .addOnClickListener(R.id.iv_head);

        // The content is set with emoji rendering whether or not the text view is visible.
        MoonUtil.identifyFaceExpression(mContext,tv_content,item.content,0);

        if(item.praise != null){
            ImageView iv_praise = helper.getView(R.id.iv_praise);
            ViewGroup.LayoutParams params = iv_praise.getLayoutParams();
            // Float division, so a zero total does not throw; the ratio is then not used, because
            // the width falls back to 40 dp. For example, 2 of 4 gives 0.5 and a width of 8 dp.
            float scroll = (float)item.praise.getPraiseNum()/(float)item.praise.getPraiseTotal();
            params.height = ScreenUtils.dp2px(mContext,16.0F);
            params.width = ScreenUtils.dp2px(item.praise.getPraiseTotal() == 0 ? 40.0F : 16.0F*scroll);
            ImageLoader.loadDefault(item.praise.getImageUrl(),iv_praise);
        }

        // Comparing with the constant first avoids a NullPointerException when type is null.
        if("3".equals(item.type)){
            tv_flower.setVisibility(View.VISIBLE);
            tv_flower.setText("送给你：");
        }else {
            tv_flower.setVisibility(View.GONE);
        }

    }

}
