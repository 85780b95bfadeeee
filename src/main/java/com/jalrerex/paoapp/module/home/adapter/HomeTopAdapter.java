/*
 * Binds a row of user tiles, each sized to one fifth of the screen width after 52dp of spacing.
 * Each tile shows the avatar, nickname and city, plus an optional club icon looked up from the
 * user's first icon id.
 */
package com.jalrerex.paoapp.module.home.adapter;

import app.util.ImageLoader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.IconInfo;

import app.analytics.ClubLevelIcons;
import app.model.LiveUser;
import app.util.ScreenUtils;

public class HomeTopAdapter extends BaseQuickAdapter<LiveUser, BaseViewHolder> {
    public int itemWidth;

    public HomeTopAdapter() {
        super(R.layout.item_search_top);
        // Computed once, e.g. a 1080px screen at density 3 gives (1080 - 156) / 5 = 184px, with
        // the remainder dropped.
        itemWidth = (ScreenUtils.screenWidth - ScreenUtils.dp2px(52)) / 5;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveUser item) {
        View bgView = helper.getView(R.id.bg_head);
        // New RelativeLayout params replace the ones from the layout file on each bind, which
        // makes the background, tile and avatar exactly itemWidth wide.
        bgView.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemWidth));
        View itemView = helper.getView(R.id.itemView);
        itemView.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView headIv = helper.getView(R.id.iv_head);
        headIv.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemWidth));
        ImageLoader.loadDefault(item.getAvatar(), (ImageView) helper.getView(R.id.iv_head));

        helper.setText(R.id.tv_nick, item.getNickname())
                .setText(R.id.tv_city, item.getCity());

        ImageView ivTag = helper.getView(R.id.iv_tag);
        // Only the first icon id is used. The tag is hidden when there is no id, when the lookup
        // returns null, or when the icon has a zero dimension, and that last check also guards the
        // division below.
        if (item.getIconIds() == null || item.getIconIds().isEmpty()) {
            ivTag.setVisibility(View.GONE);
        } else {
            IconInfo iconInfo = ClubLevelIcons.getInstance().getIcon(item.getIconIds().get(0));
            if (iconInfo == null || iconInfo.getWidth() == 0 || iconInfo.getHeight() == 0) {
                ivTag.setVisibility(View.GONE);
            } else {
                //等比例缩放
                int width = ScreenUtils.dp2px(12 * iconInfo.getWidth() / iconInfo.getHeight());
                int height = ScreenUtils.dp2px(12);
                ViewGroup.LayoutParams lp = ivTag.getLayoutParams();
                lp.width = width;
                lp.height = height;
                ivTag.setLayoutParams(lp);
                ImageLoader.loadDefault(iconInfo.getUrl(), ivTag);
                ivTag.setVisibility(View.VISIBLE);
            }
        }
    }
}
